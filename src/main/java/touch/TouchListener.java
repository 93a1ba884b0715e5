/*
 * Callback contract for pointer events: press, release and move carry x and y, and cancel carries
 * none.
 */
package touch;

public interface TouchListener {
    void onDown(float x, float y);
    void onUp(float x, float y);
    void onMove(float x, float y);
    void onCancel();
}
