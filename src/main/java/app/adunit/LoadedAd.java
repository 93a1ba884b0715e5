package app.adunit;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * A native ad a screen is showing; the screen destroys it when it goes.
 */
public final class LoadedAd {

    public final NativeAd nativeAd;

    public LoadedAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void destroy() {
        nativeAd.destroy();
    }
}
