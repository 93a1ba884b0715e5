package app.common;

/**
 * Told once a native ad is on a screen.
 */
public interface AdLoadedListener {
    void onAdLoaded(String fromScreen);
}
