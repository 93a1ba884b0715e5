package speedtest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.IOException
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Ping test: after one request that opens the connection, [COUNT] timed requests to the server's
 * ping address. Each round trip in milliseconds is reported (onIntermediate) with the average so
 * far (onProgress, so the last one is the ping); the result is the jitter, the mean difference
 * between consecutive round trips, in milliseconds. Callbacks come on the caller's dispatcher.
 */
class PingTest private constructor(private val url: String, private val callback: Callback) {

    interface Callback {
        fun onStart()
        fun onProgress(progress: Double)
        fun onIntermediate(progress: Double)
        fun onResult(result: Int)
        fun onError(error: String)
    }

    class Builder(private val url: String) {
        private var callback: Callback? = null

        fun callback(callback: Callback) = apply { this.callback = callback }
        fun build() = PingTest(url, requireNotNull(callback) { "callback" })
    }

    suspend fun start() {
        callback.onStart()
        val samples = ArrayList<Double>()
        try {
            withContext(Dispatchers.IO) { roundTrip() }
            repeat(COUNT) {
                val ms = withContext(Dispatchers.IO) { roundTrip() }
                samples.add(ms)
                callback.onIntermediate(ms)
                callback.onProgress(samples.average())
            }
            callback.onResult(jitter(samples).roundToInt())
        } catch (e: IOException) {
            callback.onError(e.message ?: e.javaClass.simpleName)
        } catch (e: IllegalArgumentException) {
            callback.onError(e.message ?: e.javaClass.simpleName)
        }
    }

    private fun roundTrip(): Double {
        val request = Request.Builder().url("${url}ping").build()
        val begin = System.nanoTime()
        SpeedTestHttp.client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body?.bytes()
        }
        return (System.nanoTime() - begin) / 1e6
    }

    companion object {
        const val COUNT = 10

        /** The mean absolute difference between consecutive samples; 0 for fewer than two. */
        fun jitter(samples: List<Double>): Double =
            if (samples.size < 2) 0.0 else samples.zipWithNext { a, b -> abs(b - a) }.average()
    }
}
