package speedtest

import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer

/** Where loading the server list stands: loading, loaded with the servers, or failed with a message. */
sealed class ServersState {
    object Loading : ServersState()

    data class Success(val servers: List<STServer>) : ServersState()

    data class Error(val message: String) : ServersState()
}
