package speedtest

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * What the download and upload tests share: [connections] transfers against one server, at most
 * [threads] of them at once. While they run, the rate so far (bytes over elapsed time, in Mbit/s)
 * is reported every [RATE_INTERVAL_MS]; at the end the total bytes over the time from the start to
 * the last transfer's end. Callbacks come on the caller's dispatcher; none after stop or cancel.
 */
abstract class TransferTest internal constructor(
    protected val url: String,
    private val callback: Callback,
    private val connections: Int,
    private val threads: Int
) {
    interface Callback {
        fun onStart()
        fun onRate(rate: Double, elapsedTime: Double)
        fun onFinish(elapsedTime: Double, bytes: Int, rate: Double)
        fun onError(msg: String)
    }

    /** Builds a test: its callback, how many transfers in all and how many at once (1 and 1 by default). */
    open class Builder<C : Callback, T : TransferTest>(private val url: String, private val make: (String, C, Int, Int) -> T) {
        private var callback: C? = null
        private var connections = 1
        private var threads = 1

        fun callback(callback: C) = apply { this.callback = callback }
        fun connections(connections: Int) = apply { this.connections = connections }
        fun threads(threads: Int) = apply { this.threads = threads }
        fun build() = make(url, requireNotNull(callback) { "callback" }, connections, threads)
    }

    private val bytes = AtomicLong()
    private val endNanos = AtomicLong()
    private val calls = ConcurrentHashMap.newKeySet<Call>()

    @Volatile
    private var job: Job? = null

    @Volatile
    private var stopped = false

    /**
     * Makes one transfer with a call passed through [track] (so that cancel can break it off),
     * passing the size of each piece to [count] as it moves.
     */
    protected abstract fun transfer(track: (Call) -> Call, count: (Int) -> Unit)

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun start() {
        if (stopped) return
        val startNanos = System.nanoTime()
        callback.onStart()
        try {
            coroutineScope {
                job = coroutineContext[Job]
                val lanes = Dispatchers.IO.limitedParallelism(threads.coerceAtLeast(1))
                val transfers = List(connections.coerceAtLeast(1)) { launch(lanes) { transferOnce() } }
                val ticker = launch {
                    while (true) {
                        delay(RATE_INTERVAL_MS)
                        val seconds = (System.nanoTime() - startNanos) / 1e9
                        if (!stopped) callback.onRate(SpeedTestHttp.mbps(bytes.get(), seconds), seconds)
                    }
                }
                transfers.forEach { it.join() }
                ticker.cancel()
            }
            val seconds = (endNanos.get() - startNanos) / 1e9
            if (!stopped) callback.onFinish(seconds, bytes.get().toInt(), SpeedTestHttp.mbps(bytes.get(), seconds))
        } catch (e: CancellationException) {
            cancel()
            throw e
        } catch (e: Exception) {
            val report = !stopped
            cancel()
            if (report) callback.onError(e.message ?: e.javaClass.simpleName)
        }
    }

    private fun transferOnce() {
        if (stopped) return
        var call: Call? = null
        try {
            transfer({ call = it; calls.add(it); it }) { bytes.addAndGet(it.toLong()) }
            endNanos.accumulateAndGet(System.nanoTime(), ::maxOf)
        } catch (e: Exception) {
            // One failed transfer fails the test: the others are broken off rather than awaited.
            calls.forEach { it.cancel() }
            throw e
        } finally {
            call?.let { calls.remove(it) }
        }
    }

    /** Ends the test: no further transfer starts and no further callback comes. */
    fun stop() {
        stopped = true
        job?.cancel()
    }

    /** Ends the test and breaks off the transfers under way. */
    fun cancel() {
        stop()
        calls.forEach { it.cancel() }
    }

    companion object {
        const val RATE_INTERVAL_MS = 100L
    }
}
