package ads.banner;

import b8.c_2;

/**
 * Empty listener installed after a banner is shown, replacing the logging one.
 */
public final class CollapsibleAdListener extends c_2 {
}
