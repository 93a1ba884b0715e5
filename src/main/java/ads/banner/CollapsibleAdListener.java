package ads.banner;

import com.google.android.gms.ads.AdListener;

/**
 * Installed on a shown banner in place of the logging listener: it hands on only clicks and
 * impressions to that listener.
 */
public final class CollapsibleAdListener extends AdListener {
    private final AdListener logging;

    public CollapsibleAdListener(AdListener logging) {
        this.logging = logging;
    }

    @Override
    public void onAdClicked() {
        logging.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        logging.onAdImpression();
    }
}
