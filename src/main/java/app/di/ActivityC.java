/*
 * Sets the fields of the app's screens from a single object per activity. An activity injector
 * runs injectBase for the BaseActivity fields, then sets the screen's own binding, adapters,
 * helpers and system services. The fragments without a base class of their own start with
 * injectBaseFragment. The blocker pages and device info pages get only their own fields, because
 * their bases call super.injectIfNeeded() before casting the component. Bindings, adapters and
 * helpers are made with new, or with a provider call on the held activity, on each inject call;
 * the other services are asked of AppComponent.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;
import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationBlockerActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity;
import com.elbero.phone.cleaner.ui.activity.TaskResultActivity;
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;
import com.elbero.phone.cleaner.ui.activity.AppManagerActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;
import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;
import com.elbero.phone.cleaner.ui.activity.BatteryDrainingAppsActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryInformationActivity;
import com.elbero.phone.cleaner.ui.activity.BatteryScanningActivity;
import com.elbero.phone.cleaner.ui.activity.SpeakerCleanActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.TemperatureMonitorActivity;

import adapters.AppUsageAdapter;
import app.adapter.AppListAdapter;
import app.adapter.AppListAdapter2;
import appreport.AppReportInjector;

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
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartFragment;
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartInjector;
import com.elbero.phone.cleaner.ui.activity.speed_test.testmain.SpeedTestFragment;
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
import app.adapter.JunkAdapter;
import app.adapter.JunkFileAdapter;
import app.adapter.JunkFileAdapter2;
import app.adapter.ResidualFileAdapter;
import app.adapter.TempFileAdapter;
import app.config.ConfigLoader;
import app.inject.JunkCleanerInjector;
import app.inject.JunkCleanerMembersInjector;
import app.inject.JunkScanningInjector;
import app.inject.JunkScanningMembersInjector;
import app.inject.SplashInjector;
import app.adapter.LargePhotoAdapter;
import app.adapter.PhotoAdapter;
import app.adapter.VideoListAdapter;
import app.config.FetchHelper;
import app.inject.CleanedAnimationsInjector;
import app.inject.CleanedAnimationsMembersInjector;
import app.inject.ExoPlayerInjector;
import app.inject.ExoPlayerMembersInjector;
import app.inject.LargePhotosInjector;
import app.inject.LargePhotosMembersInjector;
import app.inject.LargeVideosInjector;
import app.inject.LargeVideosMembersInjector;
import app.inject.MediaLoaderInjector;
import app.inject.MediaLoaderMembersInjector;
import app.inject.PhotoViewerInjector;
import app.inject.PhotoViewerMembersInjector;
import app.inject.WACleanInjector;
import app.inject.WACleanMembersInjector;
import app.service.ActivityExoPlayerBindingProvider;
import app.service.AppViewModelProvider;
import app.service.AudioManagerProvider;
import app.service.GlideRequestManagerProvider;
import app.service.MediaLoaderBindingProvider;
import app.service.PhotoCleanBindingProvider;
import app.service.PhotoVideoViewerBindingProvider;
import app.service.ViewBindingFactory;
import app.service.WhatsappCleanBindingProvider;
import app.system.AudioFocusHandler;
import com.elbero.phone.cleaner.ui.activity.CleanedAnimationsActivity;
import com.elbero.phone.cleaner.ui.activity.ExoPlayerActivity;
import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;
import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;
import com.elbero.phone.cleaner.ui.activity.MediaLoaderActivity;
import com.elbero.phone.cleaner.ui.activity.PhotoViewerActivity;
import com.elbero.phone.cleaner.ui.activity.WACleanActivity;
import kotlinx.coroutines.CoroutineScopeKt;
import com.elbero.phone.cleaner.R;
import ui.binding.PhotoCleanBinding;
import app.inject.SplashMembersInjector;
import app.inject.TaskAlreadyDoneInjector;
import app.inject.TaskResultInjector;
import app.inject.TaskResultMembersInjector;
import app.mireria.inject.MireRiaInjections;
import app.mireria.inject.MireRiaInjector;
import app.service.ActivityMireRiaBindingProvider;
import app.service.GlideRequestManagerProvider;
import app.service.JunkCleanerBindingProvider;
import app.service.JunkScanningBindingProvider;
import app.service.NextStepsBindingProvider;
import app.inject.AppManagerInjector;
import app.inject.AppManagerMembersInjector;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.service.AppManagerBindingProvider;
import app.service.AppReportBindingProvider;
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
import app.service.TaskAlreadyDoneBindingProvider;
import app.service.ActivitySpeedTestBindingProvider;
import app.service.FragmentSpeedTestBindingProvider;
import app.service.SpeedStartBindingProvider;
import base.SpeedTestActivityInjector;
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
import app.adapter.FilterableListAdapter;
import app.adapter.WidgetsAdapter;
import app.config.ConfigLoader;
import app.config.MemoryStats;
import app.inject.LanguageInjector;
import app.inject.LanguageMembersInjector;
import app.inject.SplashInjector;
import app.inject.SplashMembersInjector;
import app.inject.WelcomeInjector;
import app.inject.WelcomeMembersInjector;
import app.service.ActivityManagerProvider;
import app.service.AppOpsManagerProvider;
import app.service.GlideRequestManagerProvider;
import app.service.HomeFragmentBindingProvider;
import app.service.LanguageBindingProvider;
import app.service.MainBindingProvider;
import app.service.NotificationManagerProvider;
import app.service.SplashBindingProvider;
import app.service.WelcomeBindingProvider;
import app.system.LanguageListProvider;
import app.system.NotificationHelper;
import app.system.AppsListHelper;
import app.system.AudioController;
import app.system.VibratorController;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import speedtest.SpeedTestInjector;
import main.MainActivityInjector;
import tools.ToolsFragment;

/**
 * The component of one activity, written by hand as Hilt would generate it. It also serves the
 * activity's fragments (no binding depends on the fragment itself): it is their builder and their
 * component. Bindings and adapters are made per activity; the rest comes from the application.
 */
public final class ActivityC implements GeneratedComponent, FragmentComponent, FragmentComponentBuilder,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint, FragmentInjector,
        SplashInjector,
        JunkScanningInjector,
        MireRiaInjector,
        JunkCleanerInjector,
        TaskResultInjector,
        TaskAlreadyDoneInjector,
        NotificationBlockerInjector,
        NotificationManageInjector,
        BlockingPagesInjector,
        SpeedTestActivityInjector,
        SpeedStartInjector,
        SpeedTestInjector,
        DeviceInformationInjector,
        DeviceInfoFragmentInjector,
        SettingInjector,
        PremiumInjector,
        PrivacyPolicyInjector,
        AppManagerInjector,
        AppReportInjector,
        MediaLoaderInjector,
        LargePhotosInjector,
        LargeVideosInjector,
        PhotoViewerInjector,
        ExoPlayerInjector,
        WACleanInjector,
        CleanedAnimationsInjector,
        LanguageInjector,
        WelcomeInjector,
        MainActivityInjector,
        BatteryInformationInjector,
        BatteryFragmentInjector,
        BatteryScanningInjector,
        BatteryDrainingAppsInjector,
        TemperatureMonitorInjector,
        SpeakerCleanInjector {

    /**
     * Source of every application-level service used here, and of the view-model map read by
     * getHiltInternalFactoryFactory.
     */
    public final AppComponent app;
    /**
     * Every binding, adapter and system service made below is built from this activity, including
     * those handed to its fragments.
     */
    public final Activity activity;

    /**
     * One instance serves one activity and holds no state besides these two references.
     */
    public ActivityC(AppComponent app, Activity activity) {
        this.app = app;
        this.activity = activity;
    }

    /**
     * Returning this here, together with fragment() and build() below, makes each fragment's
     * component this same activity component, so nothing is kept per fragment.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return this;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // The fragment is dropped, because no binding made here depends on which fragment asked.
        return this;
    }

    @Override
    public FragmentComponent build() {
        return this;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The factory gets the key set of app.viewModels and the app component itself, so view
        // model lookup goes through the application's bindings rather than through anything held
        // here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app.viewModels.keySet(), app);
    }

    private void injectBase(BaseActivity target) {
        // injectBase fills the fields every BaseActivity declares. Each activity injector below
        // calls it before setting the screen's own fields, so a screen's fields can rely on the
        // base ones being set.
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
        // The SpeedStart, SpeedTest and Battery fragment injectors call this directly, before
        // their own fields. HomeFragment and ToolsFragment have no injector method in this class,
        // so their extra fields are set at the end of this method.
        FragmentMembersInjector.injectSharePreference(target, app.preferences());
        FragmentMembersInjector.injectInternetController(target, app.internetController());
        FragmentMembersInjector.injectProductsPurchaseHelper(target, app.adsKt());
        FragmentMembersInjector.injectBannerAdController(target, app.bannerAdHelper());
        FragmentMembersInjector.injectMainCoroutineDispatcher(target, app.mainDispatcher());
        FragmentMembersInjector.injectBatteryController(target, app.batteryController());
        // A fragment that is neither Home nor Tools gets only the six base fields above.
        if (target instanceof HomeFragment) injectHome((HomeFragment) target);
        // ToolsFragment's AppOpsManager comes from the activity, the same way Welcome and
        // BatteryInformation get theirs below.
        if (target instanceof ToolsFragment) ((ToolsFragment) target).setOpsManager(AppOpsManagerProvider.provideAppOpsManager(activity));
    }

    private void injectHome(HomeFragment target) {
        target.setBinding(HomeFragmentBindingProvider.provideHomeFragmentBinding(activity));
        // The widgets adapter gets a MemoryStats of its own, built like memoryStats() below but
        // inline. It also gets the same battery controller call that injectBaseFragment used for
        // the fragment.
        target.setDashboardWidgetsAdapter(new WidgetsAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity),
                new MemoryStats(activity, ActivityManagerProvider.provideActivityManager(activity)), app.batteryController()));
    }

    /**
     * Splash, Language and Welcome all take their controller from app.splashController(), whereas
     * the ConfigLoader is created new on each injection.
     */
    @Override
    public void injectSplash(SplashActivity target) {
        injectBase(target);
        SplashMembersInjector.setSecondDependency(target, SplashBindingProvider.provideSplashBinding(activity));
        SplashMembersInjector.setThirdDependency(target, new ConfigLoader());
        SplashMembersInjector.setFourthDependency(target, app.splashController());
        SplashMembersInjector.setNotificationManager(target, NotificationManagerProvider.provideNotificationManager(activity));
    }

    @Override
    public void injectJunkScanning(JunkScanningActivity target) {
        injectBase(target);
        JunkScanningMembersInjector.setDependency(target, JunkScanningBindingProvider.provideJunkScanningBinding(activity));
    }

    @Override
    public void inject(CleanJunksActivity target) {
        injectBase(target);
        MireRiaInjections.setBinding(target, ActivityMireRiaBindingProvider.provideActivityMireRiaBinding(activity));
        MireRiaInjections.setCoroutineScope(target, app.ioScope());
        MireRiaInjections.setNotificationManager(target, NotificationManagerProvider.provideNotificationManager(activity));
        MireRiaInjections.setTempFileAdapter(target, new TempFileAdapter(activity, app.preferences(), GlideRequestManagerProvider.provideGlideRequestManager(activity)));
        MireRiaInjections.setJunkAdapter(target, new JunkAdapter(activity));
        MireRiaInjections.setJunkListAdapter(target, new JunkFileAdapter2(activity, app.preferences(), GlideRequestManagerProvider.provideGlideRequestManager(activity)));
        MireRiaInjections.setResidualFileAdapter(target, new ResidualFileAdapter(activity));
        MireRiaInjections.setJunkFileAdapter(target, new JunkFileAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectJunkCleaner(JunkCleanerActivity target) {
        injectBase(target);
        JunkCleanerMembersInjector.setDependency(target, JunkCleanerBindingProvider.provideJunkCleanerBinding(activity));
    }

    @Override
    public void injectTaskResult(TaskResultActivity target) {
        injectBase(target);
        TaskResultMembersInjector.setDependency(target, app.batteryController());
        TaskResultMembersInjector.setSecondDependency(target, NextStepsBindingProvider.provideNextStepsBinding(activity));
    }

    @Override
    public void injectTaskAlreadyDone(TaskAlreadyDoneActivity target) {
        injectBase(target);
        // This screen has no members-injector helper, so its binding field is assigned directly,
        // as in several injectors below.
        target.binding = TaskAlreadyDoneBindingProvider.provideTaskAlreadyDoneBinding(activity);
    }

    @Override
    public void injectNotificationBlocker(NotificationBlockerActivity target) {
        injectBase(target);
        target.binding = NotificationCleanerBindingProvider.provideNotificationCleanerBinding(activity);
        // The blocker screen's input method manager comes from the activity, and its coroutine
        // scope comes from app.ioScope().
        target.inputMethodManager = InputMethodManagerProvider.provideInputMethodManager(activity);
        target.coroutineScope = app.ioScope();
    }

    @Override
    public void injectNotificationManage(NotificationManageActivity target) {
        injectBase(target);
        NotificationManageMembersInjector.setDependency(target, NotificationBindingProvider.provideNotificationBinding(activity));
    }

    private BlockListAdapter blockListAdapter() {
        // Creates a new adapter on each call, which injectAppBlocking relies on to give its
        // blocked and unblocked lists separate instances. Both adapters use the block controller
        // from app.blockController(). Going by the accessor names as they stand, the item callback
        // setter receives the IO scope and the remove callback setter receives the main
        // dispatcher.
        BlockListAdapter adapter = BlockListAdapterFactory.create(GlideRequestManagerProvider.provideGlideRequestManager(activity), app.blockController());
        BlockListAdapterAccessor.setItemCallback(adapter, app.ioScope());
        BlockListAdapterAccessor.setRemoveCallback(adapter, app.mainDispatcher());
        return adapter;
    }

    @Override
    public void injectAppBlocking(AppBlockingFragment target) {
        // There is no base-field step here: app.blocking.BaseFragment calls super.injectIfNeeded()
        // before casting the component to BlockingPagesInjector, so only the page's own fields are
        // set.
        target.binding = NotificationsAppManageBindingProvider.provideNotificationsAppManageBinding(activity);
        target.settingsRepo = app.blockedAppsRepository();
        // The page and both of its adapters each get the controller from a call to
        // app.blockController().
        target.blockController = app.blockController();
        target.scope = app.ioScope();
        target.blockedAppsAdapter = blockListAdapter();
        target.unBlockedAppsAdapter = blockListAdapter();
    }

    @Override
    public void injectNotificationList(NotificationListFragment target) {
        target.binding = HiddenNotificationsBindingProvider.provideHiddenNotificationsBinding(activity);
        target.repository = app.blockedAppsRepository();
        // The hidden-notifications page gets its own StorageAdapter, built from the activity and a
        // Glide request manager.
        target.storageAdapter = new StorageAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity));
    }

    @Override
    public void injectSpeedTestActivity(SpeedTestActivity target) {
        injectBase(target);
        target.setBinding(ActivitySpeedTestBindingProvider.provideActivitySpeedTestBinding(activity));
    }

    @Override
    public void injectSpeedStart(SpeedStartFragment target) {
        // This fragment's base fields are filled from here, before its binding. The speed test
        // fragment and BatteryFragment below follow the same order.
        injectBaseFragment(target);
        target.setBinding(SpeedStartBindingProvider.provideSpeedStartBinding(activity));
    }

    @Override
    public void inject(SpeedTestFragment target) {
        injectBaseFragment(target);
        // Unlike SpeedStart, which uses a setter, this fragment's binding field is assigned
        // directly.
        target.binding = FragmentSpeedTestBindingProvider.provideFragmentSpeedTestBinding(activity);
    }

    @Override
    public void injectDeviceInformation(DeviceInformationActivity target) {
        injectBase(target);
        target.setBinding(ActivityDeviceInformationBindingProvider.provideActivityDeviceInformationBinding(activity));
        // The setter named setAdHelper receives a fresh MemoryStats from memoryStats().
        target.setAdHelper(memoryStats());
    }

    /**
     * As with the detail page, the main page's base fields come from its base class's
     * super.injectIfNeeded() call. Each page gets its own DeviceInfoProvider and
     * DeviceListAdapter, because deviceInfoProvider() and the adapter constructor make a new one
     * on every call.
     */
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
        // Makes a new MemoryStats on each call. injectHome and injectBatteryDrainingApps build the
        // same object inline instead of calling this.
        return new MemoryStats(activity, ActivityManagerProvider.provideActivityManager(activity));
    }

    private DeviceInfoProvider deviceInfoProvider() {
        // Gathers what the device info pages read: the camera manager, the Wi-Fi manager taken
        // from the application context rather than the activity, the activity's window manager,
        // and a fresh MemoryStats.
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
        // The premium and privacy policy bindings come from ViewBindingFactory.INSTANCE instead of
        // a per-screen binding provider.
        PremiumMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePremium(activity));
    }

    @Override
    public void injectPrivacyPolicy(PrivacyPolicyActivity target) {
        injectBase(target);
        PrivacyPolicyMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePrivacyPolicy(activity));
    }

    @Override
    public void injectAppManager(AppManagerActivity target) {
        injectBase(target);
        // The app manager holds two adapters, AppListAdapter and AppListAdapter2, each created
        // here with its own call to the Glide provider.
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
        // These are two separate AppUsageAdapter instances, one per report list. Each keeps its
        // own display mode, period and items, so setting the mode on one leaves the other's rows
        // unchanged.
        target.appsReportAdapter = new AppUsageAdapter(activity);
        target.countReportAdapter = new AppUsageAdapter(activity);
    }

    // The scan and the deleting animation drive their views from the scope: it runs on the main thread.
    @Override
    public void injectMediaLoader(MediaLoaderActivity target) {
        injectBase(target);
        MediaLoaderMembersInjector.setDependency(target, MediaLoaderBindingProvider.provideMediaLoaderBinding(activity));
        // A new MainScope is made each time; unlike screenScope below, it is not tied to the
        // activity's lifecycle.
        MediaLoaderMembersInjector.setSecondDependency(target, CoroutineScopeKt.MainScope());
    }

    @Override
    public void injectLargePhotos(LargePhotosActivity target) {
        injectBase(target);
        LargePhotosMembersInjector.setDependency(target, PhotoCleanBindingProvider.providePhotoCleanBinding(activity));
        LargePhotosMembersInjector.setSecondDependency(target, app.ioScope());
        // Large photos and large videos both get app.ioScope() as their second dependency, and a
        // photo or video adapter as their third.
        LargePhotosMembersInjector.setThirdDependency(target, new LargePhotoAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectLargeVideos(LargeVideosActivity target) {
        injectBase(target);
        // The videos screen reuses the PhotoCleanBinding class but binds it onto its own
        // activity_large_videos layout, inflated with no parent. bind fails unless that layout
        // holds every view PhotoCleanBinding requires.
        LargeVideosMembersInjector.setDependency(target, PhotoCleanBinding.bind(activity.getLayoutInflater().inflate(R.layout.activity_large_videos, null)));
        LargeVideosMembersInjector.setSecondDependency(target, app.ioScope());
        LargeVideosMembersInjector.setThirdDependency(target, new VideoListAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectPhotoViewer(PhotoViewerActivity target) {
        injectBase(target);
        PhotoViewerMembersInjector.setDependency(target, PhotoVideoViewerBindingProvider.providePhotoVideoViewerBinding(activity));
        // PhotoAdapter takes only the Glide request manager and no activity.
        PhotoViewerMembersInjector.setSecondDependency(target, new PhotoAdapter(GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectExoPlayer(ExoPlayerActivity target) {
        injectBase(target);
        ExoPlayerMembersInjector.setDependency(target, new AudioFocusHandler(AudioManagerProvider.provideAudioManager(activity)));
        ExoPlayerMembersInjector.setSecondDependency(target, AppViewModelProvider.provideViewModel(activity));
        ExoPlayerMembersInjector.setThirdDependency(target, ActivityExoPlayerBindingProvider.provideActivityExoPlayerBinding(activity));
    }

    @Override
    public void injectWAClean(WACleanActivity target) {
        injectBase(target);
        WACleanMembersInjector.setDependency(target, WhatsappCleanBindingProvider.provideWhatsappCleanBinding(activity));
        WACleanMembersInjector.setSecondDependency(target, app.ioScope());
        // FetchHelper launches its WhatsApp media walk in app.ioScope() and invokes the callback
        // inside that coroutine. This is the same scope the screen gets as its second dependency,
        // so the file list and total size arrive on whatever dispatcher that scope uses.
        WACleanMembersInjector.setThirdDependency(target, new FetchHelper(app.ioScope()));
    }

    @Override
    public void injectCleanedAnimations(CleanedAnimationsActivity target) {
        injectBase(target);
        CleanedAnimationsMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePhotoVideoDelete(activity));
        CleanedAnimationsMembersInjector.setSecondDependency(target, CoroutineScopeKt.MainScope());
    }

    @Override
    public void injectLanguage(LanguageActivity target) {
        injectBase(target);
        // One provider instance goes to both the list adapter and the activity, so both work from
        // the same language list object.
        LanguageListProvider listProvider = new LanguageListProvider(activity);
        LanguageMembersInjector.setDependency(target, LanguageBindingProvider.provideLanguageBinding(activity));
        LanguageMembersInjector.setSecondDependency(target, app.splashController());
        LanguageMembersInjector.setThirdDependency(target, new FilterableListAdapter(activity, listProvider, app.preferences()));
        LanguageMembersInjector.setFourthDependency(target, listProvider);
    }

    @Override
    public void injectWelcome(WelcomeActivity target) {
        injectBase(target);
        WelcomeMembersInjector.setDependency(target, WelcomeBindingProvider.provideWelcomeBinding(activity));
        WelcomeMembersInjector.setSecondDependency(target, app.splashController());
        // Welcome also gets an AppOpsManager from the activity, which Language does not.
        WelcomeMembersInjector.setAppOpsManager(target, AppOpsManagerProvider.provideAppOpsManager(activity));
    }

    @Override
    public void inject(MainActivity target) {
        injectBase(target);
        target.setBinding(MainBindingProvider.provideMainBinding(activity));
        target.setAppOpenManager(app.appOpenManager());
        target.setNotificationManager(NotificationManagerProvider.provideNotificationManager(activity));
        // NotificationHelper is built from the manager set on the line above, read back through
        // getNotificationManager(). The two calls must therefore stay in this order.
        target.setNotificationController(new NotificationHelper(target.getNotificationManager(), app.preferences()));
        target.setGlide(GlideRequestManagerProvider.provideGlideRequestManager(activity));
        target.setMySHaredPrefs(app.preferences());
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
        // The cast requires the activity to be a LifecycleOwner and throws ClassCastException
        // otherwise. Only the BatteryScanning and TemperatureMonitor injectors call this method.
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
    }

    @Override
    public void injectBatteryScanning(BatteryScanningActivity target) {
        injectBase(target);
        // The scanning screen and the temperature monitor each get their own AppsListHelper over
        // the activity's ActivityManager.
        BatteryScanningMembersInjector.setDependency(target, new AppsListHelper(ActivityManagerProvider.provideActivityManager(activity)));
        BatteryScanningMembersInjector.setSecondDependency(target, BatterySaverBindingProvider.provideBatterySaverBinding(activity));
        BatteryScanningMembersInjector.setThirdDependency(target, screenScope());
        // Scanning also gets a Glide request manager, whereas the temperature monitor injector
        // gives none.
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
        // The speaker cleaner gets a new AudioController over the audio manager and a new
        // VibratorController for the activity.
        SpeakerCleanMembersInjector.setDependency(target, new AudioController(AudioManagerProvider.provideAudioManager(activity)));
        SpeakerCleanMembersInjector.setSecondDependency(target, ActivitySpeakerCleanBindingProvider.provideActivitySpeakerCleanBinding(activity));
        SpeakerCleanMembersInjector.setThirdDependency(target, new VibratorController(activity));
    }
}
