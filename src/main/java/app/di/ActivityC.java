package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;

import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.adapter.AppListAdapter;
import app.battery.BatteryFragment;
import app.battery.BatteryFragmentInjector;
import app.battery.BatteryFragmentMembersInjector;
import app.config.ConfigLoader;
import app.config.MemoryStats;
import app.inject.BatteryDrainingAppsInjector;
import app.inject.BatteryDrainingAppsMembersInjector;
import app.inject.BatteryInformationInjector;
import app.inject.BatteryInformationMembersInjector;
import app.inject.BatteryScanningInjector;
import app.inject.BatteryScanningMembersInjector;
import app.inject.SpeakerCleanInjector;
import app.inject.SpeakerCleanMembersInjector;
import app.inject.TemperatureMonitorInjector;
import app.inject.TemperatureMonitorMembersInjector;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.service.ActivityManagerProvider;
import app.service.ActivitySpeakerCleanBindingProvider;
import app.service.AppOpsManagerProvider;
import app.service.AudioManagerProvider;
import app.service.BatteryBindingProvider;
import app.service.BatteryDetailBindingProvider;
import app.service.BatteryDrainingAppsBindingProvider;
import app.service.BatteryManagerProvider;
import app.service.BatterySaverBindingProvider;
import app.service.GlideRequestManagerProvider;
import app.service.NotificationManagerProvider;
import app.service.PhoneCoolerBindingProvider;
import app.service.SplashBindingProvider;
import app.system.AppsListHelper;
import app.system.AudioController;
import app.system.VibratorController;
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
        BatteryInformationInjector,
        BatteryFragmentInjector,
        BatteryScanningInjector,
        BatteryDrainingAppsInjector,
        TemperatureMonitorInjector,
        SpeakerCleanInjector {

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
    public void injectBatteryInformation(BatteryInformationActivity target) {
        injectBase(target);
        BatteryInformationMembersInjector.setDependency(target, BatteryBindingProvider.provideBatteryBinding(activity));
        BatteryInformationMembersInjector.setAppOpsManager(target, AppOpsManagerProvider.provideAppOpsManager(activity));
    }

    @Override
    public void injectFragment(BatteryFragment target) {
        injectBaseFragment(target);
        BatteryFragmentMembersInjector.setBatteryManager(target, BatteryManagerProvider.provideBatteryManager(activity));
        BatteryFragmentMembersInjector.setSharedPreferences(target, app.preferences());
        BatteryFragmentMembersInjector.setBinding(target, BatteryDetailBindingProvider.provideBatteryDetailBinding(activity));
    }

    /** The screens' coroutine scope: the activity's own, on the main thread, cancelled when it is destroyed. */
    private kotlinx.coroutines.CoroutineScope screenScope() {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
    }

    @Override
    public void injectBatteryScanning(BatteryScanningActivity target) {
        injectBase(target);
        BatteryScanningMembersInjector.setDependency(target, new AppsListHelper(ActivityManagerProvider.provideActivityManager(activity)));
        BatteryScanningMembersInjector.setSecondDependency(target, BatterySaverBindingProvider.provideBatterySaverBinding(activity));
        BatteryScanningMembersInjector.setThirdDependency(target, screenScope());
        BatteryScanningMembersInjector.setFourthDependency(target, GlideRequestManagerProvider.provideGlideRequestManager(activity));
    }

    @Override
    public void injectBatteryDrainingApps(BatteryDrainingAppsActivity target) {
        injectBase(target);
        BatteryDrainingAppsMembersInjector.setDependency(target, new MemoryStats(activity, ActivityManagerProvider.provideActivityManager(activity)));
        BatteryDrainingAppsMembersInjector.setSecondDependency(target, new AppListAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
        BatteryDrainingAppsMembersInjector.setThirdDependency(target, app.batteryController());
        BatteryDrainingAppsMembersInjector.setFourthDependency(target, BatteryDrainingAppsBindingProvider.provideBatteryDrainingAppsBinding(activity));
        BatteryDrainingAppsMembersInjector.setNotificationManager(target, NotificationManagerProvider.provideNotificationManager(activity));
    }

    @Override
    public void injectTemperatureMonitor(TemperatureMonitorActivity target) {
        injectBase(target);
        TemperatureMonitorMembersInjector.setDependency(target, new AppsListHelper(ActivityManagerProvider.provideActivityManager(activity)));
        TemperatureMonitorMembersInjector.setSecondDependency(target, PhoneCoolerBindingProvider.providePhoneCoolerBinding(activity));
        TemperatureMonitorMembersInjector.setThirdDependency(target, screenScope());
    }

    @Override
    public void injectSpeakerClean(SpeakerCleanActivity target) {
        injectBase(target);
        SpeakerCleanMembersInjector.setDependency(target, new AudioController(AudioManagerProvider.provideAudioManager(activity)));
        SpeakerCleanMembersInjector.setSecondDependency(target, ActivitySpeakerCleanBindingProvider.provideActivitySpeakerCleanBinding(activity));
        SpeakerCleanMembersInjector.setThirdDependency(target, new VibratorController(activity));
    }
}
