package app.service;

public abstract class IoScopeProvider implements sg.a_2 {

    public static sh.i0_2 provideIoScope() {
        // Takes no arguments; the scope comes entirely from ServiceLookup.getIoScope.
        return rg.b_2.d(ServiceLookup.INSTANCE.getIoScope());
    }
}
