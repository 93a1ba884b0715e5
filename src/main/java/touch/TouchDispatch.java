/*
 * Static helpers that take a TouchListener: one for a cancel and one for a press at x, y.
 */
package touch;

public abstract class TouchDispatch {
    public static void dispatchCancel(TouchListener listener) {
    }

    public static void dispatchDown(TouchListener listener, float x, float y) {
    }
}
