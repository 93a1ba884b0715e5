/*
 * Implemented by the generated component; HiltFragmentBase casts generatedComponent() to it and
 * calls injectBaseFragment once at attach.
 */
package app.base;

public interface FragmentInjector {
    void injectBaseFragment(BaseFragment baseFragment);
}
