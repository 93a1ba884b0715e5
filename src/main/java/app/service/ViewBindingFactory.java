/*
 * Creates the view bindings for the providers that accept any Context, plus the Play Core
 * AppUpdateManager behind HelperProvider. Each inflate method runs the same path: a Kotlin null
 * check on the context, inflation through LayoutInflater.from(context), and a Kotlin null check on
 * the binding before it is returned; the calling provider then adds Dagger's provides null check
 * on top. Nothing here casts the context, so unlike ActivityViewBindingFactory an application
 * context is accepted. The class holds no state beyond INSTANCE, so the calls need no ordering.
 */
package app.service;

import android.content.Context;
import android.view.LayoutInflater;
import ui.binding.ActivityDeepCleanBinding;
import ui.binding.ActivityDeviceInformationBinding;
import ui.binding.ActivityExoPlayerBinding;
import ui.binding.ActivityMireRiaBinding;
import ui.binding.ActivitySettingBinding;
import ui.binding.ActivitySpeakerCleanBinding;
import ui.binding.ActivitySpeedTestBinding;
import ui.binding.AppReportBinding;
import ui.binding.BatteryBinding;
import ui.binding.BatteryDrainingAppsBinding;
import ui.binding.BatterySaverBinding;
import ui.binding.JunkCleanerBinding;
import ui.binding.JunkScanningBinding;
import ui.binding.LanguageBinding;
import ui.binding.MainBinding;
import ui.binding.MediaLoaderBinding;
import ui.binding.NextStepsBinding;
import ui.binding.NotificationBinding;
import ui.binding.NotificationCleanerBinding;
import ui.binding.PhoneCoolerBinding;
import ui.binding.PhotoCleanBinding;
import ui.binding.PhotoVideoDeleteBinding;
import ui.binding.PhotoVideoViewerBinding;
import ui.binding.PremiumBinding;
import ui.binding.PrivacyPolicyBinding;
import ui.binding.SplashBinding;
import ui.binding.TaskAlreadyDoneBinding;
import ui.binding.WelcomeBinding;
import ui.binding.WhatsappCleanBinding;

/**
 * Final, with stateless methods; every call builds its result from its context argument alone.
 */
public final class ViewBindingFactory {

    /**
     * The shared object through which every provider here reaches the factory; the class has no
     * other fields, so callers share nothing mutable through it.
     */
    public static final ViewBindingFactory INSTANCE = new ViewBindingFactory();

    /**
     * Backs ActivitySpeakerCleanBindingProvider. The inflate methods below all repeat this
     * pattern: for a null context the first check fails and nothing is inflated; otherwise the
     * binding is inflated and is returned only after a second non-null check passes.
     */
    public final ActivitySpeakerCleanBinding inflateActivitySpeakerClean(Context context) {
        // Fails with Kotlin's parameter message naming context when the caller passes null, before
        // LayoutInflater.from is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // LayoutInflater.from asks the context for its inflater service, so the views inherit
        // whatever theme that context carries; an Activity and an application context can
        // therefore style the same layout differently.
        ActivitySpeakerCleanBinding binding = ActivitySpeakerCleanBinding.inflate(
                LayoutInflater.from(context)
        );
        // The string is just the label in Kotlin's failure message; a null binding fails here,
        // before the provider's Dagger check sees it.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs SplashBindingProvider and follows the three checked steps described for
     * inflateActivitySpeakerClean.
     */
    public final SplashBinding inflateSplash(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SplashBinding binding = SplashBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs AppManagerBindingProvider. It returns ActivityDeepCleanBinding, the same class
     * inflateActivityDeepClean returns, so both providers receive a binding of that one layout
     * class.
     */
    public final ActivityDeepCleanBinding inflateAppManager(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivityDeepCleanBinding binding = ActivityDeepCleanBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs WelcomeBindingProvider with the same order: null check, inflate, null check.
     */
    public final WelcomeBinding inflateWelcome(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        WelcomeBinding binding = WelcomeBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs WhatsappCleanBindingProvider; a null context stops at the first check and nothing is
     * inflated.
     */
    public final WhatsappCleanBinding inflateWhatsappClean(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        WhatsappCleanBinding binding = WhatsappCleanBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs TaskAlreadyDoneBindingProvider through the shared checked inflate path.
     */
    public final TaskAlreadyDoneBinding inflateTaskAlreadyDone(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TaskAlreadyDoneBinding binding = TaskAlreadyDoneBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs BatteryBindingProvider; BatteryDetail instead comes from ActivityViewBindingFactory
     * and needs an Activity.
     */
    public final BatteryBinding inflateBattery(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BatteryBinding binding = BatteryBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs BatteryDrainingAppsBindingProvider and accepts any Context, because no Activity cast
     * occurs.
     */
    public final BatteryDrainingAppsBinding inflateBatteryDrainingApps(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BatteryDrainingAppsBinding binding = BatteryDrainingAppsBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs BatterySaverBindingProvider with the standard checked inflation.
     */
    public final BatterySaverBinding inflateBatterySaver(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        BatterySaverBinding binding = BatterySaverBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ActivityDeepCleanBindingProvider; its body matches inflateAppManager step for step.
     */
    public final ActivityDeepCleanBinding inflateActivityDeepClean(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivityDeepCleanBinding binding = ActivityDeepCleanBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ActivityExoPlayerBindingProvider; the only argument handed to inflate is the inflater
     * obtained from the context.
     */
    public final ActivityExoPlayerBinding inflateActivityExoPlayer(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivityExoPlayerBinding binding = ActivityExoPlayerBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs AppReportBindingProvider through the same checked path from
     * LayoutInflater.from(context).
     */
    public final AppReportBinding inflateAppReport(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        AppReportBinding binding = AppReportBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ActivityDeviceInformationBindingProvider; a null binding fails at the expression check
     * with the inflate(...) label.
     */
    public final ActivityDeviceInformationBinding inflateActivityDeviceInformation(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivityDeviceInformationBinding binding = ActivityDeviceInformationBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs JunkCleanerBindingProvider; the JunkScanning method below is built the same way.
     */
    public final JunkCleanerBinding inflateJunkCleaner(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        JunkCleanerBinding binding = JunkCleanerBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs JunkScanningBindingProvider with the standard three steps.
     */
    public final JunkScanningBinding inflateJunkScanning(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        JunkScanningBinding binding = JunkScanningBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs LanguageBindingProvider; the inflated views take their theme from whichever context is
     * passed.
     */
    public final LanguageBinding inflateLanguage(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        LanguageBinding binding = LanguageBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs NotificationCleanerBindingProvider through the standard checked inflation.
     */
    public final NotificationCleanerBinding inflateNotificationCleaner(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        NotificationCleanerBinding binding = NotificationCleanerBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs PhotoVideoViewerBindingProvider; the null checks run before and after inflation, as in
     * the other methods.
     */
    public final PhotoVideoViewerBinding inflatePhotoVideoViewer(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PhotoVideoViewerBinding binding = PhotoVideoViewerBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ActivitySpeedTestBindingProvider; FragmentSpeedTest comes from
     * ActivityViewBindingFactory instead and requires an Activity.
     */
    public final ActivitySpeedTestBinding inflateActivitySpeedTest(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivitySpeedTestBinding binding = ActivitySpeedTestBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs MainBindingProvider with the standard checked inflation from any Context.
     */
    public final MainBinding inflateMain(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        MainBinding binding = MainBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * This is the one method here that inflates no layout. It returns com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context), and
     * HelperProvider delegates to it.
     */
    public final com.google.android.play.core.appupdate.AppUpdateManager createHelper(Context context) {
        // Uses the same context null check as the inflate methods, so HelperProvider fails early
        // on a null context.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The Play Core factory receives the caller's context directly, whereas the inflate
        // methods pass only an inflater derived from it.
        com.google.android.play.core.appupdate.AppUpdateManager helper = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context);
        // Here the failure label is create(...), matching the factory call, rather than
        // inflate(...).
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(helper, "create(...)");
        return helper;
    }

    /**
     * Backs ActivityMireRiaBindingProvider.
     */
    public final ActivityMireRiaBinding inflateActivityMireRia(Context context) {
        // A null context fails here, before ActivityMireRiaBinding.inflate is reached.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivityMireRiaBinding binding = ActivityMireRiaBinding.inflate(
                LayoutInflater.from(context)
        );
        // Labels a null binding as inflate(...), like the other inflate methods.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs MediaLoaderBindingProvider through the standard checked inflation.
     */
    public final MediaLoaderBinding inflateMediaLoader(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        MediaLoaderBinding binding = MediaLoaderBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs NextStepsBindingProvider with the same null check, inflate, null check order.
     */
    public final NextStepsBinding inflateNextSteps(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        NextStepsBinding binding = NextStepsBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs NotificationBindingProvider; NotificationCleaner is a separate binding class produced
     * above.
     */
    public final NotificationBinding inflateNotification(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        NotificationBinding binding = NotificationBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs PhoneCoolerBindingProvider with the standard checked inflation from any Context.
     */
    public final PhoneCoolerBinding inflatePhoneCooler(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PhoneCoolerBinding binding = PhoneCoolerBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs PhotoCleanBindingProvider through the same checked path.
     */
    public final PhotoCleanBinding inflatePhotoClean(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PhotoCleanBinding binding = PhotoCleanBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Returns a PhotoVideoDeleteBinding by the same order of null check, inflate and null check,
     * and accepts any Context.
     */
    public final PhotoVideoDeleteBinding inflatePhotoVideoDelete(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PhotoVideoDeleteBinding binding = PhotoVideoDeleteBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Returns a PremiumBinding through the standard checked inflation from
     * LayoutInflater.from(context).
     */
    public final PremiumBinding inflatePremium(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PremiumBinding binding = PremiumBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Returns a PrivacyPolicyBinding the same way; a null context fails before inflation.
     */
    public final PrivacyPolicyBinding inflatePrivacyPolicy(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PrivacyPolicyBinding binding = PrivacyPolicyBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Backs ActivitySettingBindingProvider and follows the same checked inflation as every inflate
     * method here.
     */
    public final ActivitySettingBinding inflateActivitySetting(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        ActivitySettingBinding binding = ActivitySettingBinding.inflate(
                LayoutInflater.from(context)
        );
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
