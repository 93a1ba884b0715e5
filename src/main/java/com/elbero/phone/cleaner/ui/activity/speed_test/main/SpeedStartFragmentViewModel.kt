/*
 * Loads the speed-test server list for the start screen, exposes it as stateFlow, and posts the
 * provider to LiveData. observeUrl collects the visibility setting, stores each new value and then
 * calls fetchServers. That call builds a client from the configured servers URL and the stored
 * visibility. Loading, success and failure all end up in stateFlow, and so does any uncaught
 * coroutine exception that has a message. A network callback that is set from outside is
 * unregistered when the model is cleared.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.main

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer
import com.elbero.phone.cleaner.ui.activity.speed_test.components.ServersResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import speedtest.ServersClient
import speedtest.ServersState
import speedtest.SpeedTestSettings
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SpeedStartFragmentViewModel(
    private val mConnectivityManager: ConnectivityManager,
    private val mContext: Application,
    private val mSettings: SpeedTestSettings
) : ViewModel() {
    val providerLiveData by lazy { MutableLiveData<STProvider?>(null) }
    val stateFlow by lazy { MutableStateFlow<ServersState>(ServersState.Loading) }
    val serverLiveData by lazy { MutableLiveData<STServer?>(null) }

    /**
     * Only exceptions with a non-null message change the state, so any other exception leaves the
     * state as it was.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(coroutineContext: CoroutineContext, exception: Throwable) {
            exception.message?.let {
                stateFlow.value = ServersState.Error(it)
            }
        }
    }

    var servers: List<STServer>? = null
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Starts as "public" and is replaced by each settings emission before fetchServers reads it.
     */
    private var visibility: String = "public"

    override fun onCleared() {
        super.onCleared()
        networkCallback?.let {
            mConnectivityManager.unregisterNetworkCallback(it)
        }
    }

    // Reloads the server list each time the stored setting emits a new value.
    fun observeUrl(): Job = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
        mSettings.visibilityFlow().collect(object : FlowCollector<String> {
            override suspend fun emit(value: String) {
                visibility = value
                fetchServers()
            }
        })
    }

    /**
     * Every call launches its own fetch and nothing cancels an earlier one, so with overlapping
     * calls whichever callback arrives last sets the state.
     */
    fun fetchServers(): Job =
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            ServersClient.Builder().url(mSettings.serversUrl).visibility(visibility).build().fetch(object : ServersClient.Callback {
                override fun onSuccess(response: ServersResponse) {
                    providerLiveData.postValue(response.provider)
                    // If servers is null, the provider is still posted but the state stays as it
                    // was, for example still Loading.
                    response.servers?.let {
                        stateFlow.value = ServersState.Success(it)
                    }
                }

                override fun onLoading() {
                    stateFlow.value = ServersState.Loading
                }

                // The client's error text is dropped and replaced by a fixed internet-error
                // string.
                override fun onError(error: String) {
                    stateFlow.value = ServersState.Error(
                        mContext.getString(R.string.error_internet)
                    )
                }
            })
        }
}
