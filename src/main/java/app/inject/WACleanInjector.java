/*
 * Declares the single call that injects a WACleanActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.WACleanActivity;

public interface WACleanInjector {
    void injectWAClean(WACleanActivity mainApp);
}
