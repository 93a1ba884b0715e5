/*
 * Builds and caches the app's shared objects by hand, in the shape of a Hilt application
 * component. Each synchronized getter creates its object on first call, building any dependencies
 * through the other getters, and returns that same instance afterwards. The inject methods copy
 * these objects into the base app, the notification cleaner service and the boot receiver. The
 * same instance also acts as the view-model component builder and component, and hands Hilt's
 * factory a map from view-model class name to a provider that builds that view model. No call
 * order is needed, because every getter builds whatever it depends on when it is first asked.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.elbero.phone.cleaner.MyBaseApp;
import com.elbero.phone.cleaner.ads.openAd.AppOpenManager;
import com.elbero.phone.cleaner.data.room.AppDatabase;
import com.elbero.phone.cleaner.services.NotificationCleanerService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import ads.InterstitialSplashController;
import ads.banner.BannerAdHelper;
import app.ads.AdLoader;
import app.blocking.BlockController;
import app.network.InternetController;
import app.purchase.AdsKt;
import app.service.ActivityManagerProvider;
import app.service.AppDaoProvider;
import app.service.AppDatabaseProvider;
import app.service.BatteryManagerProvider;
import app.service.ConnectivityManagerProvider;
import app.service.IoScopeProvider;
import app.service.ModelProvider;
import app.service.NotificationManagerProvider;
import app.service.NotificationProvider;
import app.system.AppPreferences;
import app.system.BatteryController;
import app.system.MediaPlayerController;
import app.system.ProcessStatusHelper;
import com.elbero.phone.cleaner.ui.activity.speed_test.main.SpeedStartFragmentViewModel;
import com.elbero.phone.cleaner.ui.activity.speed_test.testmain.SpeedTestFragmentViewModel;
import speedtest.SpeedTestSettings;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import repository.BlockedAppsRepository;

/**
 * The application component, written by hand as Hilt would generate it: the app-wide singletons,
 * made on first use, and the view models built through Hilt's default factory.
 */
public final class AppComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /** The view models built with constructor arguments, by class name. */
    public final Map<String, Provider<ViewModel>> viewModels = new HashMap<>();

    /**
     * The application passed to the constructor; every getter that needs a context or a system
     * service uses it.
     */
    public final Application app;
    /**
     * Each cached field stays null until its getter first runs, then holds that one instance for
     * the component's lifetime; all reads and writes go through the synchronized getters.
     */
    private AppPreferences preferences;
    private InternetController internetController;
    private BannerAdHelper bannerAdHelper;
    private AdLoader adLoader;
    private AdsKt adsKt;
    private MediaPlayerController mediaPlayerController;
    private ProcessStatusHelper processStatusHelper;
    private AppOpenManager appOpenManager;
    private InterstitialSplashController splashController;
    private BatteryController batteryController;
    private CoroutineScope ioScope;
    private AppDatabase database;
    private BlockedAppsRepository blockedAppsRepository;
    private BlockController blockController;
    private SpeedTestSettings speedTestSettings;

    public AppComponent(Application app) {
        this.app = app;
        // The lambdas do not run here; each time the factory asks for a view model, a new one is
        // built, but speedTestSettings() makes every one share a single settings object.
        viewModels.put(SpeedStartFragmentViewModel.class.getName(), () -> new SpeedStartFragmentViewModel(
                ConnectivityManagerProvider.provideConnectivityManager(app), app, speedTestSettings()));
        viewModels.put(SpeedTestFragmentViewModel.class.getName(), () -> new SpeedTestFragmentViewModel(app, speedTestSettings()));
    }

    /**
     * Every getter locks the same monitor, this component. Because Java locks are re-entrant, a
     * getter that calls another, such as bannerAdHelper calling internetController, takes the lock
     * again without deadlock. Two threads racing on a first call still end up with one instance.
     */
    public synchronized AppPreferences preferences() {
        if (preferences == null) preferences = new AppPreferences(app);
        return preferences;
    }

    public synchronized InternetController internetController() {
        if (internetController == null) {
            internetController = new InternetController(ConnectivityManagerProvider.provideConnectivityManager(app));
        }
        return internetController;
    }

    public synchronized BannerAdHelper bannerAdHelper() {
        // Arguments are evaluated left to right. On a first call with nothing cached, this builds
        // the InternetController, then the AppPreferences, then the helper; a later adLoader()
        // call reuses both.
        if (bannerAdHelper == null) bannerAdHelper = new BannerAdHelper(internetController(), preferences());
        return bannerAdHelper;
    }

    public synchronized AdLoader adLoader() {
        if (adLoader == null) adLoader = new AdLoader(preferences(), internetController());
        return adLoader;
    }

    public synchronized AdsKt adsKt() {
        if (adsKt == null) adsKt = new AdsKt(app, preferences());
        return adsKt;
    }

    public synchronized MediaPlayerController mediaPlayerController() {
        if (mediaPlayerController == null) mediaPlayerController = new MediaPlayerController(app);
        return mediaPlayerController;
    }

    public synchronized ProcessStatusHelper processStatusHelper() {
        if (processStatusHelper == null) {
            // The three system objects are fetched from their providers only while building the
            // helper, so later calls never query them again.
            processStatusHelper = new ProcessStatusHelper(ActivityManagerProvider.provideActivityManager(app),
                    NotificationProvider.provideNotification(app), NotificationManagerProvider.provideNotificationManager(app));
        }
        return processStatusHelper;
    }

    public synchronized AppOpenManager appOpenManager() {
        if (appOpenManager == null) appOpenManager = new AppOpenManager(internetController(), preferences());
        return appOpenManager;
    }

    public synchronized InterstitialSplashController splashController() {
        if (splashController == null) splashController = new InterstitialSplashController(internetController(), preferences());
        return splashController;
    }

    public synchronized BatteryController batteryController() {
        if (batteryController == null) batteryController = new BatteryController(app, BatteryManagerProvider.provideBatteryManager(app));
        return batteryController;
    }

    public synchronized CoroutineScope ioScope() {
        // This one scope is handed to both the base app and the notification service through the
        // inject methods, so their coroutines run in the same scope.
        if (ioScope == null) ioScope = IoScopeProvider.provideIoScope();
        return ioScope;
    }

    public synchronized AppDatabase database() {
        if (database == null) database = AppDatabaseProvider.provideAppDatabase(app);
        return database;
    }

    public synchronized BlockedAppsRepository blockedAppsRepository() {
        // database() runs first, so the DAO always comes from the single cached database instance.
        if (blockedAppsRepository == null) blockedAppsRepository = new BlockedAppsRepository(AppDaoProvider.provideAppDao(database()));
        return blockedAppsRepository;
    }

    public synchronized BlockController blockController() {
        if (blockController == null) blockController = new BlockController(preferences());
        return blockController;
    }

    public synchronized SpeedTestSettings speedTestSettings() {
        if (speedTestSettings == null) speedTestSettings = new SpeedTestSettings(app);
        return speedTestSettings;
    }

    /**
     * This getter is neither cached nor synchronized, so the provider is called on every call.
     */
    public MainCoroutineDispatcher mainDispatcher() {
        return ModelProvider.provideModel();
    }

    /**
     * The notification manager is fetched from its provider at injection time rather than cached
     * on the component; the other three values are the shared instances.
     */
    public void injectMyBaseApp(MyBaseApp myBaseApp) {
        myBaseApp.setCoroutineScope(ioScope());
        myBaseApp.setNotificationManager(NotificationManagerProvider.provideNotificationManager(app));
        myBaseApp.setMAppOpenManager(appOpenManager());
        myBaseApp.setSharePreference(preferences());
    }

    public void injectNotificationCleanerService(NotificationCleanerService service) {
        // The service shares blockedAppsRepository, ioScope and blockController with every other
        // caller of those getters.
        service.notificationManager = NotificationManagerProvider.provideNotificationManager(app);
        service.blockedAppsRepository = blockedAppsRepository();
        service.coroutineScope = ioScope();
        service.blockController = blockController();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Supplies no flag values.
        return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return this;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // Returns the live map, not a copy, so entries put into it after construction are seen by
        // the factory.
        return viewModels;
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
        // Empty, so no view model is built through assisted injection.
        return Collections.emptyMap();
    }

    public void injectBootReceiver(com.elbero.phone.cleaner.recievers.BootReceiver bootReceiver) {
        // The receiver gets the same cached ProcessStatusHelper that any other caller of
        // processStatusHelper() receives.
        bootReceiver.serviceHandler = processStatusHelper();
    }
}
