package speedtest

/**
 * Where a speed test stands: a transfer of a type ("download" or "upload") running (visible once it
 * has started), that transfer completed, the test failed, nothing running, or the screen reset for a
 * new test.
 */
sealed class SpeedTestState {
    data class Running(val visible: Boolean, val type: String) : SpeedTestState()

    data class Completed(val type: String) : SpeedTestState()

    data class Error(val message: String) : SpeedTestState()

    object Idle : SpeedTestState()

    object Reset : SpeedTestState()
}
