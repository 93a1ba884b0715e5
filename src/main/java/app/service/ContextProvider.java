/*
 * Returns the Context that ServiceLookup.getContext derives from the incoming context; Dagger's
 * provides null check rejects a null one.
 */
package app.service;

import android.content.Context;

public abstract class ContextProvider {

    public static Context provideContext(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getContext(context));
    }
}
