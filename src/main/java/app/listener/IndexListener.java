/*
 * Callback interface that reports a new int index to its implementer.
 */
package app.listener;

public interface IndexListener {
    void onIndexChanged(int index);
}
