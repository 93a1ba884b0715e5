/*
 * Robolectric tests that drive SettingActivity and the screens it opens. Before each test, start()
 * registers external storage, stores a junk size, builds the activity and drains the main looper.
 * Each test then either clicks a binding row, with opened() popping the intent that the click
 * started, or feeds a result, purchase or dialog click back into the screen. Purchases go straight
 * into the billing helper's onPurchases, and the rate dialog is reached through ShadowDialog.
 */
package com.elbero.phone.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import app.di.ApplicationBase;
import app.purchase.AdsKt;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.elbero.phone.cleaner.ui.activity.DeviceInformationActivity;
import com.elbero.phone.cleaner.ui.activity.LanguageActivity;
import com.elbero.phone.cleaner.ui.activity.NotificationManageActivity;
import com.elbero.phone.cleaner.ui.activity.PremiumActivity;
import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;
import com.elbero.phone.cleaner.ui.activity.SettingActivity;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import ui.binding.RateUsDialogBinding;

/** Settings and what it opens: language, premium (unpaid here; paid set by the test), policy, share, rate us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Built again in start() before every test, so state from one test's clicks and results never
     * carries over; opened() reads from this instance.
     */
    private SettingActivity settings;

    @Before
    public void start() {
        ShadowEnvironment.addExternalDir("sdcard"); // the storage the access row asks about
        ((ApplicationBase) RuntimeEnvironment.getApplication()).component().preferences().setJunkSize(3L << 20);
        // Built only after both seeds, so that anything the activity reads during setup sees the
        // storage directory and the 3 MiB junk size.
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs whatever setup posted to the main looper, so the label texts asserted below are
        // already filled in.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowsOpenWhatTheyName() {
        assertEquals("1.0", settings.binding.versionName.getText().toString());
        // 3L << 20 is 3,145,728 bytes, and 3,145,728 / 1,000,000 ≈ 3.146 rounds to 3.15, so the
        // label counts decimal megabytes; 1,048,576-byte units would give 3.00.
        assertEquals("3.15 MB", settings.binding.totalCleaned.getText().toString());
        assertEquals("English", settings.binding.languageName.getText().toString());

        // Each opened() call pops one intent, so every assertion sees only the intent from its own
        // click; the sounds row is clicked twice to check its extra and its target separately.
        assertEquals(LanguageActivity.class.getName(), opened(settings.binding.languageCard).getComponent().getClassName());
        assertEquals("noti", opened(settings.binding.notificationCard).getStringExtra("type"));
        assertEquals("sounds", opened(settings.binding.soundsCard).getStringExtra("type"));
        assertEquals(NotificationManageActivity.class.getName(), opened(settings.binding.soundsCard).getComponent().getClassName());
        assertEquals(PrivacyPolicyActivity.class.getName(), opened(settings.binding.privacyPolicyCard).getComponent().getClassName());
        // The storage row is checked by its action string alone, because it opens a system
        // settings screen rather than an app component.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", opened(settings.binding.storageAccessCard).getAction());
        Intent share = opened(settings.binding.shareAppCard);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The store link is built from getPackageName(), so this check holds whatever the
        // application id is.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
    }

    @Test
    public void languageChosenInSettingsRestartsMain() {
        // Clicking the language row registers the launch; receiveResult then delivers RESULT_OK
        // with recreate=true to that launcher, and the screen answers by starting MainActivity and
        // finishing itself.
        Intent language = opened(settings.binding.languageCard);
        shadowOf(settings).receiveResult(language, Activity.RESULT_OK, new Intent().putExtra("recreate", true));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void unpaidWithoutPlayStore() {
        // Play Billing finds no Play Store: the offer stays hidden and nothing is bought.
        assertEquals(View.GONE, settings.binding.upgradePremiumCard.getVisibility());
        // Billing never connects here, so the offer card stays GONE and a click on it starts
        // nothing.
        assertFalse(settings.getProductsPurchaseHelper().isBillingReady());
        settings.binding.upgradePremiumCard.performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());

        // PremiumActivity is built on its own with an mPrice extra, and it shows that string
        // exactly as given.
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class,
                new Intent().putExtra("mPrice", "$4.99")).setup().get();
        assertEquals("$4.99", premium.getBinding().premiumPrice.getText().toString());
        // Continue ends the screen with RESULT_OK even though nothing was bought.
        premium.getBinding().continueButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(premium).getResultCode());
        assertTrue(premium.isFinishing());
        // Settings' own premiumLauncher gets RESULT_OK back, yet the ads-purchased preference
        // stays false, so an OK result alone does not count as a purchase.
        settings.premiumLauncher.launch(new Intent(settings, PremiumActivity.class));
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertFalse(settings.getAppPreferences().isPurchasedAdsKey());
    }

    @Test
    public void paidRemovesTheOfferAndTheAds() throws Exception {
        AdsKt billing = settings.getProductsPurchaseHelper();
        // A purchase for remove_ads with purchaseState 0, already acknowledged, an empty signature
        // and an OK billing result goes straight into the helper's purchase callback.
        billing.onPurchases(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":0,\"acknowledged\":true}", "")));
        // A fresh SettingActivity is built after the purchase, so it reads the stored state during
        // creation.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, again.binding.upgradePremiumCard.getVisibility());

        DeviceInformationActivity withAd = Robolectric.buildActivity(DeviceInformationActivity.class).setup().get();
        // Three seconds of main-looper time let any delayed banner load run; an empty banner
        // container then shows that no ad view was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, withAd.binding.bannerBottom.getChildCount());
    }

    @Test
    public void privacyPolicyLoadsThePolicyPage() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The shadow WebView records the URL it was told to load, and the progress bar is still
        // visible straight after setup.
        assertEquals("https://privacy-policy.example/home", shadowOf(policy.getBinding().webWhatsApp).getLastLoadedUrl());
        assertEquals(View.VISIBLE, policy.getBinding().progressbar.getVisibility());
    }

    @Test
    public void rateUsSendsHighRatingsToTheStore() {
        // The rate dialog's binding is rebuilt on the first child of its content frame, because
        // the test has no handle on the binding the dialog itself holds.
        settings.binding.rateUsCard.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RateUsDialogBinding rate = RateUsDialogBinding.bind(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(5, rate.ratingBar.getNumStars());
        // With no star chosen, Rate now shows a toast and goes no further.
        rate.btnRateNow.performClick();
        assertEquals("Please select rating first", ShadowToast.getTextOfLatestToast());

        // A 3-star rating reveals the feedback field instead of opening the store.
        rate.ratingBar.setRating(3);
        rate.btnRateNow.performClick();
        assertEquals(View.VISIBLE, rate.tvFeedback.getVisibility());

        // The package manager gets a resolver for the store listing intent, so that a 5-star
        // rating has a matching activity to start.
        Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));
        ResolveInfo playStore = new ResolveInfo();
        playStore.activityInfo = new ActivityInfo();
        playStore.activityInfo.packageName = "com.android.vending";
        playStore.activityInfo.name = "Store";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(store, playStore);
        rate.ratingBar.setRating(5);
        rate.btnRateNow.performClick();
        // Only the data URI is compared; the started intent may carry other flags or a package.
        assertEquals(store.getData(), shadowOf(settings).getNextStartedActivity().getData());
    }

    /** Clicks the view and returns the intent the screen started. */
    private Intent opened(View row) {
        // The click has to come first, since getNextStartedActivity pops from the queue of intents
        // already started and gives null when it is empty.
        row.performClick();
        return shadowOf(settings).getNextStartedActivity();
    }
}
