/*
 * Callback that hands one untyped Object value to its implementer.
 */
package app.listener;

public interface ValueListener {
    void onValue(Object value);
}
