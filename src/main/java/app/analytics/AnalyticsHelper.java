package app.analytics;

/**
 * Process-wide switch for analytics collection; Analytics logs events only while it is on.
 */
public final class AnalyticsHelper {

    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    private boolean enabled;

    public static AnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
