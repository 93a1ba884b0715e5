package ads

/**
 * What a screen hands to the ad code: told when an ad shows, and the continuation to run once the
 * ad is gone or when none shows (bought, offline, switched off, failed). The screens name that
 * continuation differently (onProceed, onAdFinished, onAdClosed, onComplete, onAdDismissed,
 * onNext); each name leads to the next, so overriding any one of them receives it.
 */
interface AdCallback {
    fun onAdShown() {}

    fun onShown() = onAdShown()

    fun onAdLoaded() {}

    fun onAdFailed() {}

    fun onAdLoadingCancelled() {}

    fun onProceed() = onAdFinished()

    fun onAdFinished() = onAdClosed()

    fun onAdClosed() = onComplete()

    fun onComplete() = onAdDismissed()

    fun onAdDismissed() = onNext()

    fun onNext() {}
}
