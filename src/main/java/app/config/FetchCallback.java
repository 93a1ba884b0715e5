package app.config;

/**
 * Told once ConfigLoader has the remote config, or gave up waiting for it.
 */
public interface FetchCallback {
    void onFinished();
}
