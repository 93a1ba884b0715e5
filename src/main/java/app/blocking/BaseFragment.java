package app.blocking;

import blocking.NotificationListFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of the notification blocker's two pages, written by hand as Hilt would generate
 * it: after app.base.BaseFragment's fields, the page's own are filled once per instance.
 */
public abstract class BaseFragment extends app.base.BaseFragment {
    public boolean pageInjected = false;

    @Override
    public void injectIfNeeded() {
        super.injectIfNeeded();
        if (!this.pageInjected) {
            pageInjected = true;
            BlockingPagesInjector injector = (BlockingPagesInjector) generatedComponent();
            Object page = UnsafeCasts.unsafeCast(this);
            if (page instanceof AppBlockingFragment) injector.injectAppBlocking((AppBlockingFragment) page);
            else injector.injectNotificationList((NotificationListFragment) page);
        }
    }
}
