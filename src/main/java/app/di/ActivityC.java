package app.di;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity;
import com.elbero.phone.cleaner.ui.activity.PremiumActivity;
import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;
import com.elbero.phone.cleaner.ui.activity.SettingActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoDetailFragment;
import com.elbero.phone.cleaner.ui.fragments.device_info.DeviceInfoMainFragment;

import app.adapter.DeviceListAdapter;
import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
import app.config.ConfigLoader;
import app.config.MemoryStats;
import app.deviceinfo.DeviceInfoFragmentInjector;
import app.deviceinfo.DeviceInfoProvider;
import app.inject.DeviceInformationInjector;
import app.inject.PremiumInjector;
import app.inject.PremiumMembersInjector;
import app.inject.PrivacyPolicyInjector;
import app.inject.PrivacyPolicyMembersInjector;
import app.inject.SettingInjector;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.service.ActivityDeviceInformationBindingProvider;
import app.service.ActivityManagerProvider;
import app.service.ActivitySettingBindingProvider;
import app.service.CameraManagerProvider;
import app.service.DeviceInfoDetailBindingProvider;
import app.service.DeviceInfoMainBindingProvider;
import app.service.NotificationManagerProvider;
import app.service.SplashBindingProvider;
import app.service.ViewBindingFactory;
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
        DeviceInformationInjector,
        DeviceInfoFragmentInjector,
        SettingInjector,
        PremiumInjector,
        PrivacyPolicyInjector {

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
    public void injectDeviceInformation(DeviceInformationActivity target) {
        injectBase(target);
        target.setBinding(ActivityDeviceInformationBindingProvider.provideActivityDeviceInformationBinding(activity));
        target.setAdHelper(memoryStats());
    }

    @Override
    public void injectDeviceInfoMain(DeviceInfoMainFragment target) {
        target.binding = DeviceInfoMainBindingProvider.provideDeviceInfoMainBinding(activity);
        target.listProvider = deviceInfoProvider();
        target.infoAdapter = new DeviceListAdapter();
    }

    @Override
    public void injectDeviceInfoDetail(DeviceInfoDetailFragment target) {
        target.binding = DeviceInfoDetailBindingProvider.provideDeviceInfoDetailBinding(activity);
        target.listProvider = deviceInfoProvider();
        target.infoAdapter = new DeviceListAdapter();
    }

    private MemoryStats memoryStats() {
        return new MemoryStats(activity, ActivityManagerProvider.provideActivityManager(activity));
    }

    private DeviceInfoProvider deviceInfoProvider() {
        return new DeviceInfoProvider(activity, CameraManagerProvider.provideCameraManager(activity),
                (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                activity.getWindowManager(), memoryStats());
    }

    @Override
    public void injectSetting(SettingActivity target) {
        injectBase(target);
        target.binding = ActivitySettingBindingProvider.provideActivitySettingBinding(activity);
    }

    @Override
    public void injectPremium(PremiumActivity target) {
        injectBase(target);
        PremiumMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePremium(activity));
    }

    @Override
    public void injectPrivacyPolicy(PrivacyPolicyActivity target) {
        injectBase(target);
        PrivacyPolicyMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePrivacyPolicy(activity));
    }
}
