/*
 * Collects the fragment view model's state into a ShowResultCollector and suspends until
 * collection ends.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

/** 观察速度测试状态 */
suspend fun ObserveSpeedTestState(fragment: SpeedTestFragment) {
    fragment.fragmentViewModel.state.collect(ShowResultCollector(fragment))
}
