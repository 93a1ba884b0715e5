package app.service;

import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class ModelProvider {

    public static MainCoroutineDispatcher provideModel() {
        // Named provideModel, but it returns the value of ServiceLookup.getCoroutineContext, typed
        // MainCoroutineDispatcher.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getCoroutineContext());
    }
}
