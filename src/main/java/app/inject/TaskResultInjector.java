/*
 * Declares the single call that injects a TaskResultActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;

public interface TaskResultInjector {
    void injectTaskResult(TaskResultActivity mainApp);
}
