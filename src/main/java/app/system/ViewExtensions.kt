package app.system

import android.view.View

// Receiver-style forms of the view helpers in AppUtils, for Kotlin callers (`view.setGone()`).

fun View.setGone() = AppUtils.setGone(this)

fun View.setVisible() = AppUtils.setVisible(this)

fun View.setInvisible() = AppUtils.setInvisible(this)

fun android.app.Activity.applyStatusBarColor(color: Int) = AppUtils.applyStatusBarColor(this, color)

fun android.app.Activity.setKeepScreenOn() = AppUtils.setKeepScreenOn(this)

fun android.app.Activity.clearKeepScreenOn() = AppUtils.clearKeepScreenOn(this)

// The two-argument form of AppUtils.showToast: a short toast.
fun showToast(context: android.content.Context, text: String, duration: Int = 0) = AppUtils.showToast(context, text, duration)
