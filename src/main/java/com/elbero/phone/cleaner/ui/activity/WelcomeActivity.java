/*
 * Shows the welcome screen, whose cards each store a destination in targetTab and call
 * showInterstitialOrNavigate. That method either skips the ad or waits for it to complete, then
 * navigateToTarget releases the ad controller and opens the screen that targetTab selects. Junk
 * clean first needs storage access and app report needs usage access; each opens a dialog or
 * settings, sets a flag, and onResume or the permission result picks up the flow afterwards. Back
 * is ignored for the first 3000 ms and afterwards goes to the home tab.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.AppOpsManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elbero.phone.cleaner.ui.activity.app_report.AppReportActivity;
import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;

import app.ads.AdPlacement;
import ui.binding.WelcomeBinding;
import app.config.RemoteFlags;
import app.system.Analytics;
import app.utils.AppUtils;
import app.utils.ConsentType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.AdCallback;
import ads.InterstitialSplashController;

import kotlin.Unit;

public final class WelcomeActivity extends WelcomeBaseActivity {
    // Back handling stays inactive until the initial delay has passed.
    public boolean splashDelayActive = true;
    /**
     * Read through getOpsManager to check usage access before opening the app report.
     */
    public AppOpsManager opsManager;
    public WelcomeBinding binding;
    /**
     * Decides whether an interstitial is skipped, shows it, and is marked completed and released
     * on every navigation.
     */
    public InterstitialSplashController interstitialSplashController;
    // Negative values pick a single tool screen, other values are MainActivity tab positions.
    public int targetTab;
    /**
     * Set when the user is sent to usage access settings; onResume clears it and opens the app
     * report only if access is granted by then.
     */
    public boolean usageAccessRequested;
    /**
     * Set when the user accepts the storage dialog. It is cleared by the permission result, by the
     * clean button finding storage access already granted, or by the next onResume.
     */
    public boolean junkPermissionPending;

    // Storage permission request; continues to the selected screen once granted.
    public ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), result -> {
                // Cleared on every result, so the pending check in onResume no longer fires for
                // this request.
                junkPermissionPending = false;
                try {
                    // A null result fails checkNotNull and is caught like any other exception, so
                    // nothing navigates; a denial also leaves the user on this screen.
                    Boolean granted = (Boolean) result;
                    Intrinsics.checkNotNull(granted);
                    if (granted) {
                        showInterstitialOrNavigate();
                    }
                } catch (Exception e) {
                }
            });

    /**
     * Receives the storage dialog's choice as a Number; any nonzero choice marks the junk
     * permission pending and asks AppUtils for all-files access, and StorageTypeCallback handles
     * the kind of consent it reports.
     */
    public static final class StorageGrantCallback extends Lambda<Unit> implements Function1<Object, Unit> {
        public final WelcomeActivity activity;

        public StorageGrantCallback(WelcomeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object obj) {
            onStorageChoice(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void onStorageChoice(int choice) {
            if (choice != 0) {
                this.activity.junkPermissionPending = true;
                AppUtils.INSTANCE.requestAllFilesAccess(this.activity.getActivity(), new StorageTypeCallback(this.activity));
            }
        }
    }

    /**
     * Only ConsentType.SIMPLE launches the runtime WRITE_EXTERNAL_STORAGE request; any other type
     * leaves junkPermissionPending set, so onResume checks access when the user returns.
     */
    public static final class StorageTypeCallback extends Lambda<Unit> implements Function1<Object, Unit> {
        public final WelcomeActivity activity;

        public StorageTypeCallback(WelcomeActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public Unit invoke(Object obj) {
            onStorageType((ConsentType) obj);
            return Unit.INSTANCE;
        }

        public final void onStorageType(ConsentType consentType) {
            // Throws if the reported type is null.
            Intrinsics.checkNotNullParameter(consentType, "type");
            if (consentType == ConsentType.SIMPLE) {
                this.activity.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
    }

    /**
     * Finishes this screen only when startActivity returns normally; if it throws, for example
     * because no activity handles the intent, the welcome screen stays open.
     */
    public final void startActivitySafely(Intent intent) {
        try {
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    public final void navigateToTarget() {
        // Completes and releases the ad controller before leaving, whichever branch runs below.
        getInterstitialSplashController().setCompleted(true);
        getInterstitialSplashController().release();
        // Maps targetTab to a destination: -3 opens junk clean, -2 speed test, -1 app report, and
        // any other value opens MainActivity with it as "tabPos", so 1 opens tab 1 and 0 the home
        // tab.
        int i = this.targetTab;
        if (i == -3) {
            startActivity(new Intent(this, CleanJunksActivity.class));
            finish();
        } else if (i == -2) {
            startActivity(new Intent(getActivity(), SpeedTestActivity.class));
            finish();
        } else if (i != -1) {
            startActivity(new Intent(this, MainActivity.class).putExtra("tabPos", this.targetTab));
            finish();
        } else if (AppUtils.INSTANCE.hasUsageAccess(getOpsManager(), getActivity())) {
            startActivitySafely(new Intent(getActivity(), AppReportActivity.class));
        } else {
            // A nonzero choice sets usageAccessRequested so onResume rechecks on return, then
            // opens usage access settings for this package, retrying without the package data if
            // that intent throws.
            final class UsageAccessChoiceCallback extends Lambda<Unit> implements Function1<Object, Unit> {
                UsageAccessChoiceCallback() {
                    super(1);
                }

                @Override
                public Unit invoke(Object obj) {
                    onChoice(((Number) obj).intValue());
                    return Unit.INSTANCE;
                }

                public final void onChoice(int choice) {
                    if (choice != 0) {
                        WelcomeActivity.this.usageAccessRequested = true;
                        try {
                            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.setData(Uri.parse("package:" + WelcomeActivity.this.getActivity().getPackageName()));
                            WelcomeActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            try {
                                WelcomeActivity.this.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
            AppUtils.INSTANCE.showStoragePermissionDialog(getActivity(), false, new UsageAccessChoiceCallback());
        }
    }

    public final void showInterstitialOrNavigate() {
        // All cards, back and the permission paths come here; when the controller says to skip,
        // navigation is immediate, otherwise it waits for onComplete and onShown does nothing.
        if (getInterstitialSplashController().shouldSkipAd()) {
            navigateToTarget();
        } else {
            getInterstitialSplashController().showAd(getActivity(), "Welcome_screen", RemoteFlags.getWelcomeInterstitialConfig(), new AdCallback() {
                @Override
                public void onShown() {
                }

                @Override
                public void onComplete() {
                    WelcomeActivity.this.navigateToTarget();
                }
            });
        }
    }

    @Override
    public void onScreenBack() {
        // Inside the first 3000 ms back does nothing; afterwards it picks the home tab (0) and
        // takes the same ad path as a card.
        if (!this.splashDelayActive) {
            this.targetTab = 0;
            showInterstitialOrNavigate();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        setScreenInfo("Welcome_Screen", "WelcomeActivity");
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());

        // Finishes this screen each time the shared loading state turns true; a null value fails
        // checkNotNull.
        final class FinishWhenLoadedCallback extends Lambda<Unit> implements Function1<Object, Unit> {
            FinishWhenLoadedCallback() {
                super(1);
            }

            @Override
            public Unit invoke(Object obj) {
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            }

            public final void onLoadingChanged(Boolean bool) {
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    WelcomeActivity.this.finish();
                }
            }
        }
        app.system.AppUtils.getLoadingState().observe(this, new FunctionObserver(new FinishWhenLoadedCallback()));

        WelcomeBinding binding = getBinding();
        // Lifts the back-button block 3000 ms after creation.
        getBaseHandler().postDelayed(() -> {
            splashDelayActive = false;
        }, 3000L);

        boolean nativeEnabled = RemoteFlags.isWelcomeNativeEnabled();
        LinearLayout nativeContainer = binding.nativeContainer;
        Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
        // The native ad uses the top or the bottom call-to-action medium layout, depending on a
        // remote flag.
        setupAd("native_key_for_welcome", nativeEnabled, nativeContainer, true, RemoteFlags.isNativeCtaOnTop() ? AdPlacement.MEDIUM_TOP_CTA_2 : AdPlacement.MEDIUM_BOTTOM_CTA_2, "Welcome_Activity");
        // Tools and home pass 1 and 0, which navigateToTarget hands to MainActivity as tab
        // positions.
        binding.toolsCard.setOnClickListener(view -> {
            Analytics.INSTANCE.logEvent(getActivity(), "welcome_tool_btn");
            targetTab = 1;
            showInterstitialOrNavigate();
        });
        binding.homeCard.setOnClickListener(view -> {
            Analytics.INSTANCE.logEvent(getActivity(), "welcome_home_btn");
            targetTab = 0;
            showInterstitialOrNavigate();
        });
        // App report and speed test use the negative codes -1 and -2, which navigateToTarget turns
        // into their own screens.
        binding.appReportsCard.setOnClickListener(view -> {
            Analytics.INSTANCE.logEvent(getActivity(), "welcome_app_report_btn");
            targetTab = -1;
            showInterstitialOrNavigate();
        });
        binding.speedTestCard.setOnClickListener(view -> {
            Analytics.INSTANCE.logEvent(getActivity(), "welcome_speed_test_btn");
            targetTab = -2;
            showInterstitialOrNavigate();
        });
        binding.cleanBtn.setOnClickListener(view -> {
            targetTab = -3;
            Analytics.INSTANCE.logEvent(getActivity(), "welcome_junk_clean_btn");
            // With storage access already present, any pending flag is cleared and navigation
            // proceeds at once.
            if (AppUtils.INSTANCE.hasStorageAccess(getActivity())) {
                junkPermissionPending = false;
                showInterstitialOrNavigate();
                return;
            }
            // Below API 30, when a rationale should be shown, only the all-files dialog appears
            // and its answer is not acted on; otherwise the storage dialog and
            // StorageGrantCallback drive the request.
            if (Build.VERSION.SDK_INT < 30 && shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                AppUtils.INSTANCE.showAllFilesPermissionDialog(getActivity(), EmptyBooleanCallback.INSTANCE);
            } else {
                AppUtils.INSTANCE.showStoragePermissionDialog(getActivity(), true, new StorageGrantCallback(this));
            }
        });
    }

    public final WelcomeBinding getBinding() {
        WelcomeBinding welcomeBinding = this.binding;
        if (welcomeBinding != null) {
            return welcomeBinding;
        }
        // With no binding assigned, this throws UninitializedPropertyAccessException naming the field.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Not reached, since the call above always throws.
        return null;
    }

    public final InterstitialSplashController getInterstitialSplashController() {
        InterstitialSplashController interstitialSplashController = this.interstitialSplashController;
        if (interstitialSplashController != null) {
            return interstitialSplashController;
        }
        // Throws UninitializedPropertyAccessException naming the field when no controller has been
        // assigned.
        Intrinsics.throwUninitializedPropertyAccessException("interstitialSplashController");
        return null;
    }

    public final AppOpsManager getOpsManager() {
        AppOpsManager appOpsManager = this.opsManager;
        if (appOpsManager != null) {
            return appOpsManager;
        }
        // Throws UninitializedPropertyAccessException naming the field when no AppOpsManager has
        // been assigned.
        Intrinsics.throwUninitializedPropertyAccessException("opsManager");
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A return from usage access settings is handled first: the flag is cleared either way,
        // and the app report opens only if access is now granted.
        if (this.usageAccessRequested) {
            this.usageAccessRequested = false;
            if (AppUtils.INSTANCE.hasUsageAccess(getOpsManager(), getActivity())) {
                startActivitySafely(new Intent(getActivity(), AppReportActivity.class));
            }
        } else if (this.junkPermissionPending) {
            this.junkPermissionPending = false;
            if (AppUtils.INSTANCE.hasStorageAccess(getActivity())) {
                this.targetTab = -3;
                showInterstitialOrNavigate();
            }
        }
    }
}
