/*
 * Declares the single call that injects an AppManagerActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;

public interface AppManagerInjector {
    void injectAppManager(AppManagerActivity mainApp);
}
