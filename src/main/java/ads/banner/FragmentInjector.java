/*
 * HiltBaseDialogFragment casts its generated component to this type and passes itself to inject.
 */
package ads.banner;

public interface FragmentInjector {
    void inject(CollapsibleBannerFragment fragment);
}
