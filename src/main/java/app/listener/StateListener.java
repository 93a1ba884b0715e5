/*
 * Callback that reports a boolean enabled flag paired with an int value.
 */
package app.listener;

public interface StateListener {
    void onStateChanged(boolean enabled, int value);
}
