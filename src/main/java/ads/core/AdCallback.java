package ads.core;

/**
 * What BannerAdHelper tells the screen that waits for its banner.
 */
public interface AdCallback {
    /** A banner has loaded and can be shown. */
    void onReady();

    /** Another screen now waits for the banner instead. */
    void onReplaced();

    /** No banner will come (bought, offline, declined or failed). */
    void onUnavailable();
}
