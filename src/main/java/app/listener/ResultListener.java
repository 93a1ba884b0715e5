/*
 * Callback that receives a single result as an untyped Object.
 */
package app.listener;

public interface ResultListener {
    void onResult(Object result);
}
