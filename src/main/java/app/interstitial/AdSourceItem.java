package app.interstitial;

/**
 * Pairs an interstitial controller with the key screens ask it by (AppUtils.selectedItems).
 */
public final class AdSourceItem {

    public final InterstitialController controller;

    public final String key;

    public AdSourceItem(InterstitialController controller, String key) {
        this.controller = controller;
        this.key = key;
    }

    public final String getKey() {
        return key;
    }

    public final InterstitialController getController() {
        return controller;
    }
}
