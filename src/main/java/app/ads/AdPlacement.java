/*
 * Each constant holds the layout NativeAdManager inflates for it. Any layout listed here must
 * contain the headline, body, call-to-action and icon views that NativeAdManager fills; the media
 * view may be absent.
 */
package app.ads;

import com.elbero.phone.cleaner.R;

/**
 * The native ad layouts a screen can ask for.
 */
public enum AdPlacement {
    SMALL(R.layout.small_native_small_layout),
    MEDIUM_CTA_SMALL_TOP(R.layout.small_native_small_layout_top_cta),
    MEDIUM_BOTTOM_CTA(R.layout.native_admob_medium),
    MEDIUM_BOTTOM_CTA_2(R.layout.native_admob_medium_bottom_cta_2),
    MEDIUM_TOP_CTA_2(R.layout.native_admob_medium_top_cta_2),
    MEDIUM_JAZZ_AD_TOP_CTA(R.layout.native_admob_small_native_jazz_top_cta);

    public final int layout;

    AdPlacement(int layout) {
        this.layout = layout;
    }
}
