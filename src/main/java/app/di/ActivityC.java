package app.di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elbero.phone.cleaner.ui.activity.SplashActivity;

import app.base.ActivityMembersInjector;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.FragmentInjector;
import app.base.FragmentMembersInjector;
import app.config.ConfigLoader;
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
        MediaLoaderInjector,
        LargePhotosInjector,
        LargeVideosInjector,
        PhotoViewerInjector,
        ExoPlayerInjector,
        WACleanInjector,
        CleanedAnimationsInjector {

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

    // The scan and the deleting animation drive their views from the scope: it runs on the main thread.
    @Override
    public void injectMediaLoader(MediaLoaderActivity target) {
        injectBase(target);
        MediaLoaderMembersInjector.setDependency(target, MediaLoaderBindingProvider.provideMediaLoaderBinding(activity));
        MediaLoaderMembersInjector.setSecondDependency(target, CoroutineScopeKt.MainScope());
    }

    @Override
    public void injectLargePhotos(LargePhotosActivity target) {
        injectBase(target);
        LargePhotosMembersInjector.setDependency(target, PhotoCleanBindingProvider.providePhotoCleanBinding(activity));
        LargePhotosMembersInjector.setSecondDependency(target, app.ioScope());
        LargePhotosMembersInjector.setThirdDependency(target, new LargePhotoAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectLargeVideos(LargeVideosActivity target) {
        injectBase(target);
        LargeVideosMembersInjector.setDependency(target, PhotoCleanBinding.bind(activity.getLayoutInflater().inflate(R.layout.activity_large_videos, null)));
        LargeVideosMembersInjector.setSecondDependency(target, app.ioScope());
        LargeVideosMembersInjector.setThirdDependency(target, new VideoListAdapter(activity, GlideRequestManagerProvider.provideGlideRequestManager(activity)));
    }

    @Override
    public void injectPhotoViewer(PhotoViewerActivity target) {
        injectBase(target);
        PhotoViewerMembersInjector.setDependency(target, PhotoVideoViewerBindingProvider.providePhotoVideoViewerBinding(activity));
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
        WACleanMembersInjector.setThirdDependency(target, new FetchHelper(app.ioScope()));
    }

    @Override
    public void injectCleanedAnimations(CleanedAnimationsActivity target) {
        injectBase(target);
        CleanedAnimationsMembersInjector.setDependency(target, ViewBindingFactory.INSTANCE.inflatePhotoVideoDelete(activity));
        CleanedAnimationsMembersInjector.setSecondDependency(target, CoroutineScopeKt.MainScope());
    }
}
