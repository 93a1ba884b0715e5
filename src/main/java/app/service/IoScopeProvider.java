/*
 * Takes no inputs and returns the CoroutineScope from ServiceLookup.getIoScope, after Dagger's
 * provides null check.
 */
package app.service;

public abstract class IoScopeProvider {

    public static kotlinx.coroutines.CoroutineScope provideIoScope() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getIoScope());
    }
}
