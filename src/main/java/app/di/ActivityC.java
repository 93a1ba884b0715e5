package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;

import app.adapter.BlockListAdapter;
import app.adapter.BlockListAdapterAccessor;
import app.adapter.BlockListAdapterFactory;
import app.adapter.StorageAdapter;
import app.blocking.AppBlockingFragment;
import app.blocking.BlockingPagesInjector;
import app.inject.NotificationBlockerInjector;
import app.inject.NotificationManageInjector;
import app.inject.NotificationManageMembersInjector;
import app.service.GlideRequestManagerProvider;
import app.service.HiddenNotificationsBindingProvider;
import app.service.InputMethodManagerProvider;
import app.service.NotificationBindingProvider;
import app.service.NotificationCleanerBindingProvider;
import app.service.NotificationsAppManageBindingProvider;
import blocking.NotificationListFragment;

import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
import app.config.ConfigLoader;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.service.NotificationManagerProvider;
import app.service.SplashBindingProvider;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity, written by hand as Hilt would generate it. It also serves the
 * activity's fragments (no binding depends on the fragment itself): it is their builder and their
 * component. Bindings and adapters are made per activity; the rest comes from the application.
 */
public final class ActivityC implements GeneratedComponent, FragmentComponent, FragmentComponentBuilder,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector,
        SplashInjector,
        NotificationBlockerInjector,
        NotificationManageInjector,
        BlockingPagesInjector {

    public final AppComponent app;
    public final Activity activity;

    public ActivityC(AppComponent app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.viewModels.keySet(), app);
    }

    private void injectBase(BaseActivity target) {
        ActivityMembersInjector.injectInternetController(target, app.internetController());
        ActivityMembersInjector.injectAddSingleNativeRequestConfig(target, app.adLoader());
        ActivityMembersInjector.injectBannerAdController(target, app.bannerAdHelper());
        ActivityMembersInjector.injectAppPreferences(target, app.preferences());
        ActivityMembersInjector.injectProductsPurchaseHelper(target, app.adsKt());
        ActivityMembersInjector.injectMediaPlayerController(target, app.mediaPlayerController());
        ActivityMembersInjector.injectServiceHandler(target, app.processStatusHelper());
        ActivityMembersInjector.injectMainCoroutineDispatcher(target, app.mainDispatcher());
    }

    @Override
    public void injectBaseFragment(BaseFragment target) {
        FragmentMembersInjector.injectSharePreference(target, app.preferences());
        FragmentMembersInjector.injectInternetController(target, app.internetController());
        FragmentMembersInjector.injectProductsPurchaseHelper(target, app.adsKt());
        FragmentMembersInjector.injectBannerAdController(target, app.bannerAdHelper());
        FragmentMembersInjector.injectMainCoroutineDispatcher(target, app.mainDispatcher());
        FragmentMembersInjector.injectBatteryController(target, app.batteryController());
    }

    @Override
    public void injectSplash(SplashActivity target) {
        injectBase(target);
        SplashMembersInjector.setSecondDependency(target, SplashBindingProvider.provideSplashBinding(activity));
        SplashMembersInjector.setThirdDependency(target, new ConfigLoader());
        SplashMembersInjector.setFourthDependency(target, app.splashController());
        SplashMembersInjector.setNotificationManager(target, NotificationManagerProvider.provideNotificationManager(activity));
    }

    @Override
    public void injectNotificationBlocker(NotificationBlockerActivity target) {
        injectBase(target);
        target.binding = NotificationCleanerBindingProvider.provideNotificationCleanerBinding(activity);
        target.inputMethodManager = InputMethodManagerProvider.provideInputMethodManager(activity);
        target.coroutineScope = app.ioScope();
    }

    @Override
    public void injectNotificationManage(NotificationManageActivity target) {
        injectBase(target);
        NotificationManageMembersInjector.setDependency(target, NotificationBindingProvider.provideNotificationBinding(activity));
    }

    private BlockListAdapter blockListAdapter() {
        BlockListAdapter adapter = BlockListAdapterFactory.create(GlideRequestManagerProvider.provideGlideRequestManager(activity), app.blockController());
        BlockListAdapterAccessor.setItemCallback(adapter, app.ioScope());
        BlockListAdapterAccessor.setRemoveCallback(adapter, app.mainDispatcher());
        return adapter;
    }

    @Override
    public void injectAppBlocking(AppBlockingFragment target) {
        target.binding = NotificationsAppManageBindingProvider.provideNotificationsAppManageBinding(activity);
        target.settingsRepo = app.blockedAppsRepository();
        target.blockController = app.blockController();
        target.scope = app.ioScope();
        target.blockedAppsAdapter = blockListAdapter();
        target.unBlockedAppsAdapter = blockListAdapter();
    }

    @Override
    public void injectNotificationList(NotificationListFragment target) {
        target.binding = HiddenNotificationsBindingProvider.provideHiddenNotificationsBinding(activity);
        target.repository = app.blockedAppsRepository();
        target.storageAdapter = new StorageAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity));
    }
}
