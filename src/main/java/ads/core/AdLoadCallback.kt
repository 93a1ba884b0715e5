package ads.core

import com.google.android.gms.ads.LoadAdError

/** The outcome of one banner load, as AdLoadListener passes it on. */
interface AdLoadCallback {
    fun onLoaded()

    fun onLoadFailed(loadAdError: LoadAdError)

    fun onAdClicked() {}
}
