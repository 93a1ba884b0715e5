package speedtest

import okhttp3.Call
import okhttp3.Request
import java.io.IOException

/** Download test: each transfer fetches [SIZE] bytes from the server's download address. */
class DownloadTest private constructor(url: String, callback: Callback, connections: Int, threads: Int) :
    TransferTest(url, callback, connections, threads) {

    interface Callback : TransferTest.Callback

    class Builder(url: String) : TransferTest.Builder<Callback, DownloadTest>(url, ::DownloadTest)

    override fun transfer(track: (Call) -> Call, count: (Int) -> Unit) {
        val request = Request.Builder().url("${url}download?size=$SIZE").build()
        track(SpeedTestHttp.client.newCall(request)).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val source = response.body!!.byteStream()
            val buffer = ByteArray(16 * 1024)
            while (true) {
                val read = source.read(buffer)
                if (read < 0) break
                count(read)
            }
        }
    }

    companion object {
        const val SIZE = 256 * 1024
    }
}
