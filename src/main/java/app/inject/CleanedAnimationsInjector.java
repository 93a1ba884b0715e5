/*
 * Declares the single call that injects a CleanedAnimationsActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;

public interface CleanedAnimationsInjector {
    void injectCleanedAnimations(CleanedAnimationsActivity mainApp);
}
