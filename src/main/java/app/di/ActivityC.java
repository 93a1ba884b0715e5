package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartFragment;
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartInjector;
import com.elbero.phone.cleaner.ui.activity.speed_test.testmain.SpeedTestFragment;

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
import app.service.ActivitySpeedTestBindingProvider;
import app.service.FragmentSpeedTestBindingProvider;
import app.service.SpeedStartBindingProvider;
import base.SpeedTestActivityInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import speedtest.SpeedTestInjector;

/**
 * The component of one activity, written by hand as Hilt would generate it. It also serves the
 * activity's fragments (no binding depends on the fragment itself): it is their builder and their
 * component. Bindings and adapters are made per activity; the rest comes from the application.
 */
public final class ActivityC implements GeneratedComponent, FragmentComponent, FragmentComponentBuilder,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector,
        SplashInjector,
        SpeedTestActivityInjector,
        SpeedStartInjector,
        SpeedTestInjector {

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
    public void injectSpeedTestActivity(SpeedTestActivity target) {
        injectBase(target);
        target.setBinding(ActivitySpeedTestBindingProvider.provideActivitySpeedTestBinding(activity));
    }

    @Override
    public void injectSpeedStart(SpeedStartFragment target) {
        injectBaseFragment(target);
        target.setBinding(SpeedStartBindingProvider.provideSpeedStartBinding(activity));
    }

    @Override
    public void inject(SpeedTestFragment target) {
        injectBaseFragment(target);
        target.binding = FragmentSpeedTestBindingProvider.provideFragmentSpeedTestBinding(activity);
    }
}
