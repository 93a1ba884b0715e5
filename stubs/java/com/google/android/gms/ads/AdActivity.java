package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads' AdActivity: the activity full-screen ads run in (this stand-in never starts it). */
public final class AdActivity extends Activity {
}
