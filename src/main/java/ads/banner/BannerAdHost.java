/*
 * Declares a single callback that hands a BaseBannerScreen to whoever implements it.
 */
package ads.banner;

public interface BannerAdHost {

    void onBannerAttached(BaseBannerScreen screen);
}
