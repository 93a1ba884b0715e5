package model

/** Which screen of the speed test shows: the start screen, or the running test (back then asks first). */
enum class SpeedTestStep {
    SPEED_TEST_FIRST_FRAGMENT,
    SPEED_TEST_FRAGMENT
}
