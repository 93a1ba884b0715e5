package app.service;

import sh.b2_2;

public abstract class ModelProvider implements sg.a_2 {

    public static b2_2 provideModel() {
        // Named provideModel, but it returns the value of ServiceLookup.getCoroutineContext, typed
        // b2_2.
        return rg.b_2.d(ServiceLookup.INSTANCE.getCoroutineContext());
    }
}
