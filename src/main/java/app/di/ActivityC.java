package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;

import adapters.AppUsageAdapter;
import app.adapter.AppListAdapter;
import app.adapter.AppListAdapter2;
import appreport.AppReportInjector;

import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
import app.config.ConfigLoader;
import app.inject.AppManagerInjector;
import app.inject.AppManagerMembersInjector;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.service.AppManagerBindingProvider;
import app.service.AppReportBindingProvider;
import app.service.GlideRequestManagerProvider;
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
        AppManagerInjector,
        AppReportInjector {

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
    public void injectAppManager(AppManagerActivity target) {
        injectBase(target);
        AppManagerMembersInjector.setDependency(target, new AppListAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
        AppManagerMembersInjector.setSecondDependency(target, AppManagerBindingProvider.provideAppManagerBinding(activity));
        AppManagerMembersInjector.setThirdDependency(target, app.ioScope());
        AppManagerMembersInjector.setFourthDependency(target, new AppListAdapter2(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void inject(AppReportActivity target) {
        injectBase(target);
        target.binding = AppReportBindingProvider.provideAppReportBinding(activity);
        target.coroutineScope = app.ioScope();
        target.appsReportAdapter = new AppUsageAdapter(activity);
        target.countReportAdapter = new AppUsageAdapter(activity);
    }
}
