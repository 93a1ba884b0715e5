package ads.banner;

import com.google.android.gms.ads.AdListener;

/**
 * Empty listener installed after a banner is shown, replacing the logging one.
 */
public final class CollapsibleAdListener extends AdListener {
}
