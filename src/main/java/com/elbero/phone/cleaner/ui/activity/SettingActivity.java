/*
 * Runs the settings screen: each card and the storage switch route to onClick, which starts the
 * language, premium, rating, notification, sharing, privacy and storage-access flows. The three
 * result launchers are registered in the constructor, and their callbacks feed back into the
 * screen by restarting to MainActivity, starting a purchase or updating the storage switch.
 * onCreate fills the language name, cleaned total and theme colours, and starts billing only when
 * no ad-free purchase is stored. The billing callbacks toggle the upgrade card and store the
 * product details in mProductDetails, which the premium click and the purchase result later read.
 * onResume refreshes the version name and the storage switch.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProductDetails;
import com.google.android.material.card.MaterialCardView;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;

import app.purchase.AdsKt;

import app.system.Analytics;

import app.config.RemoteFlags;

import ui.binding.ActivitySettingBinding;
import ui.binding.RateUsDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.utils.AppUtils;
import app.utils.ConsentType;

public final class SettingActivity extends SettingBaseActivity implements View.OnClickListener {

    public ActivityResultLauncher<Intent> languageLauncher;
    /**
     * Registered in the constructor, like the other two launchers, because AndroidX only allows
     * registerForActivityResult before the activity reaches the STARTED state. Otherwise it throws
     * IllegalStateException.
     */
    public final ActivityResultLauncher<Intent> premiumLauncher;
    /**
     * Stays null until the billing product callback delivers non-null details. While it is null,
     * the upgrade click and the purchase result both do nothing.
     */
    public ProductDetails mProductDetails;
    public ActivitySettingBinding binding;
    public ActivityResultLauncher<String> permissionLauncher;


    public SettingActivity() {
        // The callback receives the PremiumActivity result and may start the actual purchase flow.
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                onPurchaseResult(SettingActivity.this, (ActivityResult) obj);
            }
        });
        premiumLauncher = registerForActivityResult;

        ActivityResultLauncher<Intent> registerForActivityResult1 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                onLanguageResult(SettingActivity.this, (ActivityResult) obj);
            }
        });
        languageLauncher = registerForActivityResult1;

        // RequestPermission delivers a Boolean: true when the permission was granted.
        ActivityResultLauncher<String> registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object obj) {
                onStoragePermissionResult(SettingActivity.this, (Boolean) obj);
            }
        });
        permissionLauncher = registerForActivityResult2;
    }


    public final ActivitySettingBinding getBinding() {
        return binding;
    }

    public final void setupClickListeners() {
        ActivitySettingBinding binding = getBinding();
        binding.upgradePremiumCard.setOnClickListener(this);
        binding.rateUsCard.setOnClickListener(this);
        binding.notificationCard.setOnClickListener(this);
        binding.backArrow.setOnClickListener(this);
        binding.switchStorage.setOnClickListener(this);
        binding.shareAppCard.setOnClickListener(this);
        binding.privacyPolicyCard.setOnClickListener(this);
        binding.storageAccessCard.setOnClickListener(this);
        binding.soundsCard.setOnClickListener(this);
        binding.languageCard.setOnClickListener(this);
    }

    /**
     * On API 30 and above this opens the system all-files-access page for this package. The
     * request flag is recorded only if startActivity did not throw. On API 23 to 29 it opens the
     * app's settings page, and below 23 it does nothing.
     */
    public final void openAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory("android.intent.category.DEFAULT");
            Uri parse = Uri.parse("package:" + getPackageName());
            intent.setData(parse);
            try {
                startActivity(intent);
                RemoteFlags.setAllFilesAccessRequested(true);
            } catch (Exception unused) {
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            AppUtils.INSTANCE.launchAppSettings(getActivity());
        }
    }

    /**
     * Dismissal is scheduled on the main looper one second later whether or not the store page
     * opens. The store intent is started only if some activity resolves it, and failures are
     * swallowed.
     */
    public final void openPlayStoreRating(final Activity activity, final Dialog dialog) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                dismissDialogSafely(dialog);
            }
        }, 1000L);
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        try {
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Dark mode only sets the two backgrounds and returns early, so the text and arrow colours
     * stay as the layout defines them. Light mode sets the rectangle background plus blue and
     * black text and tint.
     */
    public final void applyThemeColors() {
        ActivitySettingBinding binding = getBinding();
        AppUtils appUtils = AppUtils.INSTANCE;
        if (appUtils.isDarkMode(getActivity())) {
            binding.rootLayout.setBackgroundResource(R.color.whiteToBlackAb);
            binding.constraintLayout2.setBackgroundResource(R.color.whiteToBlackAb);
            return;
        }
        binding.constraintLayout2.setBackgroundResource(R.drawable.white_rectangle);
        binding.totalCleaned.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
        binding.subtitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue));
        binding.title.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        binding.backArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black));
    }

    /**
     * The isShowing check and the catch let this run after the dialog was already closed or its
     * window detached, without crashing the delayed callback.
     */
    public static final void dismissDialogSafely(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a fresh dialog on each call, with the rate and dismiss buttons bound to the static
     * handlers below.
     */
    public final void showRatingDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity);
        final RateUsDialogBinding binding = RateUsDialogBinding.inflate(activity.getLayoutInflater());
        // It must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.btnRateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onRatingSubmit(binding, activity, SettingActivity.this, dialog, view);
            }
        });
        binding.tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onDialogCloseClicked(dialog, view);
            }
        });
        // The dialog takes 84% of the screen width, truncated to int: for example, 1080 px gives
        // 907 px.
        int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.84d);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
            // is visible around the content.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();
    }

    // Ratings above 3 go to the Play Store, lower ones only show the feedback message.
    public static final void onRatingSubmit(RateUsDialogBinding rateUsDialogBinding, Activity activity, SettingActivity settingActivity, Dialog dialog, View view) {
        // A rating of 0 means no star was chosen, so only a toast is shown and the dialog stays
        // open. For example, 3.5 goes to the Play Store, while 3.0 shows feedback.
        if (rateUsDialogBinding.ratingBar.getRating() == 0.0f) {
            app.system.AppUtils.showToastWithDefaults(activity, "Please select rating first", 0, 4, null);
        } else if (rateUsDialogBinding.ratingBar.getRating() > 3.0f) {
            settingActivity.openPlayStoreRating(activity, dialog);
        } else {
            settingActivity.showRatingSuccess(rateUsDialogBinding, dialog);
        }
    }

    public static final void onDialogCloseClicked(Dialog dialog, View view) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * INVISIBLE keeps the button's space in the layout while hiding it. The dialog closes one
     * second after the feedback appears.
     */
    public final void showRatingSuccess(RateUsDialogBinding rateUsDialogBinding, final Dialog dialog) {
        rateUsDialogBinding.tvFeedback.setVisibility(View.VISIBLE);
        rateUsDialogBinding.dividerFeedback.setVisibility(View.VISIBLE);
        rateUsDialogBinding.btnRateNow.setVisibility(View.INVISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public final void run() {
                dismissDialogAfterDelay(dialog);
            }
        }, 1000L);
    }

    public static final void dismissDialogAfterDelay(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * -1 equals Activity.RESULT_OK. The purchase is launched only when billing is ready and
     * product details have arrived; any other result is ignored.
     */
    public static final void onPurchaseResult(SettingActivity settingActivity, ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1 && settingActivity.getProductsPurchaseHelper().isBillingReady() && settingActivity.mProductDetails != null) {
            AdsKt billing = settingActivity.getProductsPurchaseHelper();
            Activity activity = settingActivity.getActivity();
            ProductDetails productDetails = settingActivity.mProductDetails;
            billing.launchPurchase(activity, productDetails);
        }
    }

    public static final void onLanguageResult(SettingActivity settingActivity, ActivityResult activityResult) {
        Intent intent;
        // The assignment inside the condition runs only when the result is OK, and a missing data
        // intent skips the restart.
        if (activityResult.getResultCode() == Activity.RESULT_OK && (intent = activityResult.getData()) != null) {
            try {
                // Only an explicit recreate=true restarts at MainActivity and finishes this screen
                // so the new language applies; other results leave the screen as is.
                if (intent.getBooleanExtra("recreate", false)) {
                    settingActivity.startActivity(new Intent(settingActivity.getActivity(), MainActivity.class));
                    settingActivity.finish();
                }
            } catch (Exception e) {
            }
        }
    }

    public static final void onStoragePermissionResult(SettingActivity settingActivity, Boolean granted) {
        // The switch always mirrors the grant result, even when it is denied.
        settingActivity.getBinding().switchStorage.setChecked(granted.booleanValue());
        if (!granted.booleanValue()) {
            // While the system can still show a rationale, the denial is treated as temporary and
            // nothing more happens.
            if (settingActivity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
                return;
            }
            // Permission denied for good: offer to open the app settings.
            AppUtils.INSTANCE.showStoragePermissionDialog(settingActivity, true, new StorageChoiceCallback(settingActivity));
        }
    }

    @Override
    public void onScreenBack() {
        finish();
    }

    @Override
    public void onClick(android.view.View v) {
        // Dispatch works by comparing the clicked id with each bound view's id; a null view or an
        // unknown id does nothing.
        if (v != null) {
            ActivitySettingBinding binding = getBinding();
            int id = v.getId();
            if (id == binding.languageCard.getId()) {
                Analytics.INSTANCE.logEvent(getActivity(), "language_clicked_Setting");
                languageLauncher.launch(new Intent(this, LanguageActivity.class));
                return;
            } else if (id == binding.upgradePremiumCard.getId()) {
                Analytics.INSTANCE.logEvent(getActivity(), "Settings_Upgrade_premium_click");
                // Offline shows a toast. Online with mProductDetails still null returns silently,
                // so the click has no visible effect until billing delivers details.
                if (getInternetController().isConnected()) {
                    if (this.mProductDetails != null) {
                        Intent putExtra = new Intent(getActivity(), PremiumActivity.class);
                        ProductDetails productDetails = this.mProductDetails;
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
                        // The price extra is null when the product has no one-time offer details.
                        this.premiumLauncher.launch(putExtra.putExtra("mPrice", offerDetails != null ? offerDetails.getFormattedPrice() : null));
                        return;
                    }
                    return;
                }
                Activity activity = getActivity();
                String string = getString(R.string.check_internet_connection);
                app.system.AppUtils.showToastWithDefaults(activity, string, 0, 4, null);
                return;
            } else if (id == binding.rateUsCard.getId()) {
                showRatingDialog(getActivity());
                return;
            } else if (id == binding.notificationCard.getId()) {
                Analytics.INSTANCE.logEvent(getActivity(), "Settings_PN_click");
                try {
                    // The same activity serves notifications and sounds, chosen by the "type"
                    // extra ("noti" or "sounds"). Launch failures are swallowed.
                    startActivity(new Intent(this, NotificationManageActivity.class).putExtra("type", "noti"));
                    return;
                } catch (Exception e) {
                    return;
                }
            } else if (id == binding.soundsCard.getId()) {
                try {
                    startActivity(new Intent(this, NotificationManageActivity.class).putExtra("type", "sounds"));
                    return;
                } catch (Exception e2) {
                    return;
                }
            } else if (id == binding.backArrow.getId()) {
                handleBackPress();
                return;
            } else if (id == binding.switchStorage.getId() || id == binding.storageAccessCard.getId()) {
                if (AppUtils.INSTANCE.hasStorageAccess(this)) {
                    openAllFilesAccess();
                    return;
                } else {
                    Analytics.INSTANCE.logEvent(getActivity(), "Settings_stoarage_access_on_off_click");
                    // Asks for the legacy storage permission when the simple access type is chosen.
                    final class PermissionTypeCallback extends Lambda implements Function1 {
                        PermissionTypeCallback() {
                            super(1);
                        }

                        /**
                         * Kotlin Function1 bridge: casts the argument to ConsentType and returns
                         * Unit; a non-ConsentType argument fails the cast.
                         */
                        @Override
                        public Object invoke(Object p1) {
                            invoke((ConsentType) p1);
                            return Unit.INSTANCE;
                        }

                        public final void invoke(ConsentType type) {
                            // Only SIMPLE triggers the runtime permission request, and its result
                            // arrives in onStoragePermissionResult. Other types are handled inside
                            // requestAllFilesAccess, if at all.
                            if (type == ConsentType.SIMPLE) {
                                permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                            }
                        }
                    }
                    AppUtils.INSTANCE.requestAllFilesAccess(getActivity(), new PermissionTypeCallback());
                    return;
                }
            } else if (id == binding.shareAppCard.getId()) {
                AppUtils.INSTANCE.shareApp(this);
                return;
            } else if (id == binding.privacyPolicyCard.getId()) {
                try {
                    startActivity(new Intent(this, PrivacyPolicyActivity.class));
                    return;
                } catch (Exception e3) {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The screen info is set before super.onCreate runs.
        setScreenInfo("setting_Activity", "SettingActivity");
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        app.system.AppUtils.applyStatusBarColor(getActivity(), AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));
        getBinding().languageName.setText(getAppPreferences().getLocaleLanguageName());
        setupClickListeners();
        applyThemeColors();
        ActivitySettingBinding binding = getBinding();
        AppUtils appUtils = AppUtils.INSTANCE;
        // The stored junk size is formatted by AppUtils; the StringBuilder adds nothing to the
        // formatted text.
        binding.totalCleaned.setText(new StringBuilder().append(appUtils.formatSize(this, getAppPreferences().getJunkSize())).toString());
        // Once the ad-free product is bought the card stays hidden and billing is not started.
        // Otherwise the card shows only when billing reports the offer available.
        if (getAppPreferences().isPurchasedAdsKey()) {
            MaterialCardView materialCardView = binding.upgradePremiumCard;
            app.system.AppUtils.setGone(materialCardView);
            return;
        }
        MaterialCardView materialCardView2 = binding.upgradePremiumCard;
        app.system.AppUtils.setGone(materialCardView2);
        getProductsPurchaseHelper().initBilling(new AdsKt.BillingStateCallback() {
            @Override
            public void onPremiumHidden() {
                // Billing callbacks may run off the main thread, and view changes must be posted
                // to the UI thread, so both callbacks go through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        hideUpgradeCard(binding);
                    }
                });
            }

            @Override
            public void onPremiumVisible() {
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        showUpgradeCard(binding);
                    }
                });
            }

            public static final void showUpgradeCard(ActivitySettingBinding activitySettingBinding) {
                MaterialCardView materialCardView3 = activitySettingBinding.upgradePremiumCard;
                app.system.AppUtils.setVisible(materialCardView3);
            }

            public static final void hideUpgradeCard(ActivitySettingBinding activitySettingBinding) {
                MaterialCardView materialCardView3 = activitySettingBinding.upgradePremiumCard;
                app.system.AppUtils.setGone(materialCardView3);
            }
        }, new AdsKt.ProductDetailsCallback() {
            @Override
            public void onProductDetails(ProductDetails productDetails) {
                // A null result is ignored, so any details received earlier are kept.
                if (productDetails != null) {
                    SettingActivity.this.mProductDetails = productDetails;
                }
            }
        });
    }

    /**
     * Runs on every resume, so returning from system settings shows the current permission state.
     * If the package lookup throws, the switch update is skipped too, since both lines share one
     * try.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActivitySettingBinding binding = getBinding();
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.versionName.setText(versionName);
            binding.switchStorage.setChecked(AppUtils.INSTANCE.hasStoragePermission(this));
        } catch (Exception e) {
        }
    }
}
