/*
 * Declares the one method that injects a TaskAlreadyDoneActivity's fields.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity;

public interface TaskAlreadyDoneInjector {
    void injectTaskAlreadyDone(TaskAlreadyDoneActivity mainApp);
}
