package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ads.BaseDialogFragment;
import dagger.hilt.android.internal.managers.g_2;
import lg.a_2;
import qg.c_2;
import qg.d_2;
import qg.e_2;

/**
 * Wraps the fragment's context once and injects once per instance, whichever onAttach overload
 * runs.
 */
public abstract class HiltBaseDialogFragment extends BaseDialogFragment {

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    /**
     * Built lazily and only once. Later calls keep the first wrapper and flag.
     */
    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity. Otherwise d_2.d reports that the
        // fragment was retained.
        d_2.d(componentContext == null || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless disableGetContextFix was set when the wrapper was
        // built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the context from g_2.c, not the plain one.
        return layoutInflater.cloneInContext(g_2.c(layoutInflater, this));
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this. The flag keeps FragmentInjector.inject to a single
        // call.
        if (!injected) {
            injected = true;
            ((FragmentInjector) ((c_2) e_2.a(this)).h())
                    .inject((CollapsibleBannerFragment) e_2.a(this));

        }

    }
}
