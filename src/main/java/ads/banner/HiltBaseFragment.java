/*
 * Gives a fragment the same Hilt context and inflater wiring as HiltBaseDialogFragment. Both
 * onAttach overloads build the wrapper once and then call injectIfNeeded. Here injectIfNeeded
 * casts the generated component to BannerAdHost and calls onBannerAttached with this instance cast
 * to BaseBannerScreen. The injected flag keeps that call to one per instance.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBaseFragment extends BaseFragment {

    /**
     * Stays null until the first attach or the first getContext call with a context. After that it
     * is reused as it is.
     */
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, together with the first wrapper, from the plain context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity. Otherwise checkState reports that the
        // fragment was retained.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // No same-activity check here, unlike the Activity overload above.
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Returns null while the plain context is null, unless the fix was disabled when the
        // wrapper was made. In that case the earlier wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the context from createContextWrapper, not the plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void injectIfNeeded() {
        if (!injected) {
            // Marked before the call, so a failed cast or a throwing onBannerAttached is not
            // retried on a later attach.
            injected = true;
            ((BannerAdHost) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .onBannerAttached((BaseBannerScreen) UnsafeCasts.unsafeCast(this));

        }
    }
}
