package speedtest

import android.content.Context
import com.elbero.phone.cleaner.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The speed test's settings, kept in their own preferences: the address of the server list
 * (default: the speed_test_servers_url string), which servers it lists, and how many transfers a
 * test makes and how many of them run at once.
 */
class SpeedTestSettings(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    val serversUrl: String
        get() = prefs.getString(KEY_SERVERS_URL, null) ?: context.getString(R.string.speed_test_servers_url)

    fun visibilityFlow(): Flow<String> = flowOf(prefs.getString(KEY_VISIBILITY, null) ?: "public")

    val connectionCountFlow: Flow<Int> get() = flowOf(prefs.getInt(KEY_CONNECTIONS, 12))

    val threadCountFlow: Flow<Int> get() = flowOf(prefs.getInt(KEY_THREADS, 2))

    companion object {
        const val PREFS = "speed_test_settings"
        const val KEY_SERVERS_URL = "servers_url"
        const val KEY_VISIBILITY = "visibility"
        const val KEY_CONNECTIONS = "connections"
        const val KEY_THREADS = "threads"
    }
}
