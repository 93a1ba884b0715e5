package app.ads;

/**
 * Pairs a native ad manager with the key screens share it by (AppUtils.cachedItems).
 */
public final class AdEntry {

    public final NativeAdManager manager;

    public final String key;

    public AdEntry(NativeAdManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final NativeAdManager getManager() {
        return manager;
    }
}
