/*
 * Supplies a TaskAlreadyDoneBinding inflated by ViewBindingFactory from the given context, guarded
 * by Dagger's provides null check.
 */
package app.service;

import android.content.Context;
import ui.binding.TaskAlreadyDoneBinding;

public abstract class TaskAlreadyDoneBindingProvider {

    public static TaskAlreadyDoneBinding provideTaskAlreadyDoneBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewBindingFactory.INSTANCE.inflateTaskAlreadyDone(context));
    }

}
