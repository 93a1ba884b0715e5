package speedtest

import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.IOException

/** Upload test: each transfer posts [SIZE] bytes to the upload address, which reads them all. */
class UploadTest private constructor(url: String, callback: Callback, connections: Int, threads: Int) :
    TransferTest(url, callback, connections, threads) {

    interface Callback : TransferTest.Callback

    class Builder(url: String) : TransferTest.Builder<Callback, UploadTest>(url, ::UploadTest)

    override fun transfer(track: (Call) -> Call, count: (Int) -> Unit) {
        val body = object : RequestBody() {
            override fun contentType() = "application/octet-stream".toMediaType()
            override fun contentLength() = SIZE.toLong()
            override fun writeTo(sink: BufferedSink) {
                val piece = ByteArray(16 * 1024)
                var left = SIZE
                while (left > 0) {
                    val n = minOf(left, piece.size)
                    sink.write(piece, 0, n)
                    sink.flush()
                    left -= n
                    count(n)
                }
            }
        }
        track(SpeedTestHttp.client.newCall(Request.Builder().url(url).post(body).build())).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        }
    }

    companion object {
        const val SIZE = 256 * 1024
    }
}
