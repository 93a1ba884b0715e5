package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for Google Mobile Ads' MediaContent: the main image or video of a native ad. */
public interface MediaContent {
    float getAspectRatio();

    boolean hasVideoContent();

    Drawable getMainImage();
}
