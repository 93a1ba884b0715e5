package com.elbero.phone.cleaner.ui.activity.speed_test.main

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.l0_2
import androidx.lifecycle.m0_2
import androidx.lifecycle.w_2
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer
import com.elbero.phone.cleaner.ui.activity.speed_test.components.ServersResponse
import sh.g0_2
import sh.q1_2
import sh.w0_2
import speedtest.ServersClient
import speedtest.ServersState
import speedtest.SpeedTestSettings
import vh.a0_2
import vh.d_2
import xg.g_2

class SpeedStartFragmentViewModel(
    private val mConnectivityManager: ConnectivityManager,
    private val mContext: Application,
    private val mSettings: SpeedTestSettings
) : l0_2() {
    val providerLiveData by lazy { w_2<STProvider?>(null) }
    val stateFlow by lazy { a0_2.a<ServersState>(ServersState.Loading) }
    val serverLiveData by lazy { w_2<STServer?>(null) }

    private val exceptionHandler = object : xg.a_2(g0_2.m), g0_2 {
        override fun L0(coroutineContext: g_2, exception: Throwable) {
            // An exception with a null message is dropped, and the state keeps its previous value.
            exception.message?.let {
                stateFlow.value = ServersState.Error(it)
            }
        }
    }

    var servers: List<STServer>? = null
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    private var visibility: String = "public"

    override fun f() {
        super.f()
        // Only unregisters when a callback was set.
        networkCallback?.let {
            mConnectivityManager.unregisterNetworkCallback(it)
        }
    }

    // Reloads the server list each time the stored setting emits a new value.
    fun observeUrl(): q1_2 = sh.d(m0_2.a(this), w0_2.b().A0(exceptionHandler)) {
        mSettings.visibilityFlow().a(object : d_2<String> {
            override suspend fun l(value: String) {
                // Stored before fetching so the new request uses the value just emitted.
                visibility = value
                fetchServers()
            }
        })
    }

    fun fetchServers(): q1_2 =
        sh.d(m0_2.a(this), w0_2.b().A0(exceptionHandler)) {
            ServersClient.Builder().visibility(visibility).build().fetch(object : ServersClient.Callback {
                override fun onSuccess(response: ServersResponse) {
                    providerLiveData.j(response.provider)
                    // A null server list leaves the previous state in place, even though the
                    // provider was already published.
                    response.servers?.let {
                        stateFlow.value = ServersState.Success(it)
                    }
                }

                override fun onLoading() {
                    stateFlow.value = ServersState.Loading
                }

                // The error text is ignored. A fixed string resource is always shown instead.
                override fun onError(error: String) {
                    stateFlow.value = ServersState.Error(
                        mContext.getString(R.string.error_internet)
                    )
                }
            })
        }
}
