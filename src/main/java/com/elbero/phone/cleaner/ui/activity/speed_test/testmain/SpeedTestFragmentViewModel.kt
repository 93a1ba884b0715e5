/*
 * Runs network download, upload and ping tests and publishes their progress as observable state
 * for a screen. Each start method launches a coroutine in viewModelScope that builds a test with a
 * callback object, and those callbacks write into the shared LiveData and StateFlow fields: the
 * status flow gets Running, Completed or Error, the speed flow gets the latest rate, and the rate
 * LiveData get chart points. Connection and thread counts are kept in mutable fields fed from
 * settings flows and are read only when a test is built, so a change applies to the next start.
 * cancelTests stops and cancels both tasks and sets the status to Idle, and onCleared calls it.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chart.ChartEntry
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import speedtest.SpeedTestState
import speedtest.DownloadTest
import speedtest.PingTest
import speedtest.SpeedTestSettings
import speedtest.UploadTest

class SpeedTestFragmentViewModel(
    private val mContext: Application,
    private val mSettings: SpeedTestSettings
) : ViewModel() {

    /**
     * Starts as null and is reset to null at the start of each download, so observers can tell a
     * new run from leftover points.
     */
    val downloadRateLiveData: MutableLiveData<ChartEntry?> by lazy { MutableLiveData<ChartEntry?>(null) }
    val uploadRateLiveData: MutableLiveData<ChartEntry?> by lazy { MutableLiveData<ChartEntry?>(null) }
    val pingProgressLiveData by lazy { MutableStateFlow<Int>(0) }
    val pingValueLiveData by lazy { MutableStateFlow<Int>(0) }

    val speedValueLiveData by lazy { MutableStateFlow<Double>(0.0) }

    private var uploadTask: UploadTest? = null
    private var downloadTask: DownloadTest? = null
    /**
     * Defaults to 12 and follows the settings flow only after observeConnectionCount has been
     * called.
     */
    var connectionCount = 12
    private var threadCount = 2
    /**
     * Starts as Running(false, ""), which the test callbacks replace.
     */
    val statusLiveData by lazy { MutableStateFlow<SpeedTestState>(SpeedTestState.Running(false, "")) }

    /** The test's state as the result and error panels follow it: the status flow. */
    val state get() = statusLiveData

    init {
        // Only the thread count is collected at construction.
        observeThreadCount()
    }

    /**
     * Uncaught exceptions in the download coroutine become an Error state, but only when the
     * exception carries a message; otherwise the status is left as it was.
     */
    private val downloadErrorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message?.let {
            statusLiveData.value = SpeedTestState.Error(it)

        }
    }

    private val uploadErrorHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.message?.let {
            statusLiveData.value = SpeedTestState.Error(it)
        }
    }

    fun startDownload(url: String) =
        viewModelScope.launch(Dispatchers.Main + downloadErrorHandler) {

            downloadRateLiveData.value = null
            downloadTask = DownloadTest.Builder(url = url)
                .callback(
                    object : DownloadTest.Callback {
                        override fun onError(msg: String) {
                            statusLiveData.value = SpeedTestState.Error(msg)
                        }

                        override fun onStart() {
                            statusLiveData.value = SpeedTestState.Running(true, "download")

                        }

                        override fun onFinish(elapsedTime: Double, bytes: Int, rate: Double) {
                            statusLiveData.value = SpeedTestState.Completed("download")
                        }

                        override fun onRate(rate: Double, elapsedTime: Double) {
                            speedValueLiveData.value = rate
                            // Setting null first means every point is emitted as a fresh value; an
                            // elapsedTime of 1.5 becomes a chart x value of 1500.
                            downloadRateLiveData.value = null
                            downloadRateLiveData.value = ChartEntry(
                                elapsedTime.times(1000).toFloat(),
                                rate.toFloat()
                            )
                        }
                    }
                )
                .connections(connectionCount)
                .threads(threadCount)
                .build()
            downloadTask?.start()
        }

    fun observeConnectionCount() = viewModelScope.launch(Dispatchers.Main) {
        // collect suspends until the flow completes or viewModelScope is cancelled, and each call
        // starts one more collector.
        mSettings.connectionCountFlow.collect { connections ->
            connectionCount = connections
        }
    }

    fun observeThreadCount() = viewModelScope.launch(Dispatchers.Main) {
        mSettings.threadCountFlow.collect { threads ->
            threadCount = threads
        }
    }

    /**
     * Starts the upload test.
     */
    fun startUpload(url: String) = viewModelScope.launch(Dispatchers.Main + uploadErrorHandler) {
        delay(2000)
        val uploadUrl = "${url}upload.php"
        uploadTask = UploadTest.Builder(uploadUrl)
            .callback(
                object : UploadTest.Callback {
                    override fun onError(msg: String) {

                        statusLiveData.value = SpeedTestState.Error(msg)
                    }

                    override fun onStart() {
                        statusLiveData.value = SpeedTestState.Running(true, "upload")
                    }

                    override fun onFinish(elapsedTime: Double, bytes: Int, rate: Double) {
                        statusLiveData.value = SpeedTestState.Completed("upload")
                    }

                    override fun onRate(rate: Double, elapsedTime: Double) {
                        speedValueLiveData.value = rate
                        uploadRateLiveData.value = null
                        // Same null-then-entry pattern as the download chart, with elapsedTime
                        // scaled by 1000 for the x value.
                        uploadRateLiveData.value =
                            ChartEntry(elapsedTime.times(1000).toFloat(), rate.toFloat())
                    }
                }
            )
            .connections(connectionCount)
            .threads(threadCount)
            .build()
        uploadTask?.start()

    }

    /**
     * Cancels the ongoing speed tests.
     */
    fun cancelTests() {
        // Idle is set before the tasks are stopped; each task is stopped and then cancelled, and
        // null tasks are skipped.
        statusLiveData.value = SpeedTestState.Idle
        downloadTask?.stop()
        uploadTask?.stop()
        uploadTask?.cancel()
        downloadTask?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Tears down any running tests when the ViewModel is destroyed.
        cancelTests()
    }


    /**
     * No error handler is attached, and ping errors are not written to the status flow, so a
     * failed ping leaves the status unchanged.
     */
    fun startPing(url: String) = viewModelScope.launch {
        val ping = PingTest.Builder(url)
            .callback(
                object : PingTest.Callback {
                    override fun onError(error: String) {
                    }

                    override fun onStart() {

                    }

                    override fun onProgress(progress: Double) {
                        // Progress is truncated, not rounded: 42.9 becomes 42.
                        pingProgressLiveData.value = progress.toInt()
                    }

                    override fun onResult(result: Int) {
                        pingValueLiveData.value = result
                    }

                    override fun onIntermediate(progress: Double) {


                    }

                }
            ).build()
        ping.start()

    }
}
