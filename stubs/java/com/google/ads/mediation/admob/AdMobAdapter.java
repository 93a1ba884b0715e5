package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/** Stand-in for Google Mobile Ads' AdMobAdapter: the key its network extras (e.g. "collapsible") are filed under. */
public class AdMobAdapter implements MediationExtrasReceiver {
}
