/*
 * Takes no inputs and returns ServiceLookup's default CoroutineScope, behind Dagger's provides
 * null check.
 */
package app.service;

public abstract class DefaultScopeProvider {

    public static kotlinx.coroutines.CoroutineScope provideDefaultScope() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getDefaultScope());
    }
}
