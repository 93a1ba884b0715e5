package ads.banner;

import b8.c_2;

/**
 * Empty listener set on a shown fragment banner, replacing the logging one.
 */
public final class CollapsibleFragmentAdListener extends c_2 {
}
