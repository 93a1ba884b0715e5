/*
 * Supplies a ToolsFragmentBinding from ActivityViewBindingFactory, so the context must be an
 * Activity; Dagger's provides null check follows.
 */
package app.service;

import android.content.Context;
import ui.binding.ToolsFragmentBinding;

public abstract class ToolsFragmentBindingProvider {

    public static ToolsFragmentBinding provideToolsFragmentBinding(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityViewBindingFactory.INSTANCE.inflateToolsFragment(context));
    }

}
