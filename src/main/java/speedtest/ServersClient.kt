package speedtest

import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.ServersResponse
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Fetches the test servers and the user's provider (a ServersResponse in JSON) from the server-list
 * address, asking for the servers of one visibility; each server gets its distance in km from the
 * provider. fetch blocks, so callers run it off the main thread.
 */
class ServersClient private constructor(private val url: String, private val visibility: String) {

    interface Callback {
        fun onSuccess(response: ServersResponse)
        fun onLoading()
        fun onError(error: String)
    }

    class Builder {
        private var url = ""
        private var visibility = "public"

        fun url(url: String) = apply { this.url = url }
        fun visibility(visibility: String) = apply { this.visibility = visibility }
        fun build() = ServersClient(url, visibility)
    }

    fun fetch(callback: Callback) {
        callback.onLoading()
        val response = try {
            val address = url.toHttpUrl().newBuilder().addQueryParameter("visibility", visibility).build()
            SpeedTestHttp.client.newCall(Request.Builder().url(address).build()).execute().use {
                if (!it.isSuccessful) throw IllegalStateException("HTTP ${it.code}")
                Gson().fromJson(it.body!!.charStream(), ServersResponse::class.java)
                    ?: throw IllegalStateException("empty server list")
            }
        } catch (e: Exception) {
            callback.onError(e.message ?: e.javaClass.simpleName)
            return
        }
        response.servers?.forEach { server ->
            distanceKm(response.provider, server.lat, server.lon)?.let { server.distance = it }
        }
        callback.onSuccess(response)
    }

    companion object {
        /** The great-circle distance in km between the provider and a point; null when a coordinate is missing. */
        fun distanceKm(provider: STProvider?, lat: String?, lon: String?): Int? {
            val lat1 = provider?.lat?.toDoubleOrNull() ?: return null
            val lon1 = provider.lon?.toDoubleOrNull() ?: return null
            val lat2 = lat?.toDoubleOrNull() ?: return null
            val lon2 = lon?.toDoubleOrNull() ?: return null
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return (2 * 6371.0 * asin(sqrt(a))).roundToInt()
        }
    }
}
