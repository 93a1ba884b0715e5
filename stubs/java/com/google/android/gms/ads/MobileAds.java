package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Stand-in for Google Mobile Ads' MobileAds: the SDK entry point. Every load in this stand-in answers
 * later on the main looper with a plain placeholder ad, or with a no-fill error after setLoadsFail(true).
 */
public class MobileAds {
    /** How long a load takes to answer, and how long a full-screen ad stays before it is closed. */
    public static final long LOAD_MS = 1000L;
    public static final long SHOWN_MS = 2000L;

    private static Handler main;
    private static volatile boolean loadsFail;

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    /** Stand-in only (for tests): true makes every later load fail with a no-fill LoadAdError. */
    public static void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    /** Stand-in only: answers a load later on the main looper, unless the answer is dropped first. */
    public static Runnable answerLoad(Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fail = loadsFail;
        Runnable answer = () -> {
            if (fail) {
                failed.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", AdError.UNDEFINED_DOMAIN));
            } else {
                loaded.run();
            }
        };
        main().postDelayed(answer, LOAD_MS);
        return answer;
    }

    /** Stand-in only: drops an answer that answerLoad posted and that has not run yet. */
    public static void dropAnswer(Runnable answer) {
        main().removeCallbacks(answer);
    }

    /**
     * Stand-in only: shows a full-screen ad without starting an activity: reports shown and impression
     * now, dismissed later (each logged under the tag "Ads"); a second show of the same ad fails.
     */
    public static void showFullScreen(String kind, android.app.Activity activity, boolean alreadyShown, FullScreenContentCallback callback) {
        if (callback == null) {
            return;
        }
        if (alreadyShown) {
            main().post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", AdError.UNDEFINED_DOMAIN)));
            return;
        }
        android.util.Log.i("Ads", kind + " ad shown over " + activity.getClass().getSimpleName());
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        main().postDelayed(() -> {
            android.util.Log.i("Ads", kind + " ad dismissed");
            callback.onAdDismissedFullScreenContent();
        }, SHOWN_MS);
    }

    /** One handler, so that dropAnswer finds what answerLoad posted; a new one if the main looper changed. */
    static synchronized Handler main() {
        if (main == null || main.getLooper() != Looper.getMainLooper()) {
            main = new Handler(Looper.getMainLooper());
        }
        return main;
    }
}
