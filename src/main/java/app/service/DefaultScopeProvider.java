package app.service;

public abstract class DefaultScopeProvider implements sg.a_2 {

    public static sh.i0_2 provideDefaultScope() {
        // Takes no parameters; the returned scope is whatever ServiceLookup.getDefaultScope
        // supplies.
        return rg.b_2.d(ServiceLookup.INSTANCE.getDefaultScope());
    }
}
