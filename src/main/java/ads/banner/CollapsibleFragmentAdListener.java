/*
 * An empty AdListener subclass: it overrides no callback, so each one keeps AdListener's default.
 */
package ads.banner;

import com.google.android.gms.ads.AdListener;

public final class CollapsibleFragmentAdListener extends AdListener {
}
