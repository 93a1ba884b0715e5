package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import com.elbero.phone.cleaner.ui.activity.SplashActivity;
import com.elbero.phone.cleaner.ui.activity.WelcomeActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.elbero.phone.cleaner.ui.fragments.home.HomeFragment;

import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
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
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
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
        LanguageInjector,
        WelcomeInjector,
        MainActivityInjector {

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
        if (target instanceof HomeFragment) injectHome((HomeFragment) target);
        if (target instanceof ToolsFragment) ((ToolsFragment) target).setOpsManager(AppOpsManagerProvider.provideAppOpsManager(activity));
    }

    private void injectHome(HomeFragment target) {
        target.setBinding(HomeFragmentBindingProvider.provideHomeFragmentBinding(activity));
        target.setDashboardWidgetsAdapter(new WidgetsAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity),
                new MemoryStats(activity, ActivityManagerProvider.provideActivityManager(activity)), app.batteryController()));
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
    public void injectLanguage(LanguageActivity target) {
        injectBase(target);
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
        WelcomeMembersInjector.setAppOpsManager(target, AppOpsManagerProvider.provideAppOpsManager(activity));
    }

    @Override
    public void inject(MainActivity target) {
        injectBase(target);
        target.setBinding(MainBindingProvider.provideMainBinding(activity));
        target.setAppOpenManager(app.appOpenManager());
        target.setNotificationManager(NotificationManagerProvider.provideNotificationManager(activity));
        target.setNotificationController(new NotificationHelper(target.getNotificationManager(), app.preferences()));
        target.setGlide(GlideRequestManagerProvider.provideGlideRequestManager(activity));
        target.setMySHaredPrefs(app.preferences());
    }
}
