package app.blocking;

import blocking.NotificationListFragment;

/**
 * Fills the fields of the notification blocker's pages (BaseFragment casts the component to it).
 */
public interface BlockingPagesInjector {
    void injectAppBlocking(AppBlockingFragment fragment);

    void injectNotificationList(NotificationListFragment fragment);
}
