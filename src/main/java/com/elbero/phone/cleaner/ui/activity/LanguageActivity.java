/*
 * Language picker with two modes, chosen by the fromSplash extra. Opened from the splash flow, it
 * hides the back arrow and may show the always-show switch; back then goes through the splash
 * interstitial controller to navigateNext, which opens the welcome or the main screen. Opened from
 * inside the app, Done saves the choice and shows a counted interstitial, after which
 * LanguageAppliedCallback returns a recreate result. The provider's list goes into the filterable
 * adapter, which SearchTextWatcher and the clear button filter; the injected fields must be set
 * before onCreate, because their getters throw while null.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.adapter.FilterableListAdapter;

import ads.AdCallback;
import ads.InterstitialSplashController;

import app.base.BaseActivity;

import ui.binding.LanguageBinding;

import com.google.gson.Gson;
import com.elbero.phone.cleaner.R;
import com.elbero.phone.cleaner.ui.activity.main.MainActivity;

import app.config.RemoteFlags;

import app.system.Analytics;
import app.system.AppUtils;
import app.system.LanguageListProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import language.LanguageItem;

import app.ads.AdPlacement;

import kotlin.text.StringsKt;

import kotlin.Pair;

public final class LanguageActivity extends LanguageBaseActivity {
    /**
     * True only when the fromSplash extra is true; it selects the ad keys, the ad placements and
     * the back and Done paths.
     */
    public boolean launchedFromSplash;
    public InterstitialSplashController interstitialSplashController;
    public LanguageBinding binding;
    public LanguageListProvider listProvider;
    public FilterableListAdapter languageAdapter;

    /**
     * Static bridge that LanguageAppliedCallback uses to reach getActivity from outside this
     * class.
     */
    public static final Activity getHostActivity(LanguageActivity activity) {
        return activity.getActivity();
    }

    public final LanguageBinding getBinding() {
        LanguageBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws Kotlin's uninitialized-property exception; the null return is unreachable, and
        // the same holds for the getters below.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final InterstitialSplashController getInterstitialSplashController() {
        InterstitialSplashController splashController = this.interstitialSplashController;
        if (splashController != null) {
            return splashController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("interstitialSplashController");
        return null;
    }

    public final LanguageListProvider getListProvider() {
        LanguageListProvider listProvider = this.listProvider;
        if (listProvider != null) {
            return listProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("listProvider");
        return null;
    }

    public final FilterableListAdapter getLanguageAdapter() {
        FilterableListAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
        return null;
    }

    @Override
    public void onScreenBack() {
        // From splash: if the splash interstitial was already shown, go straight on; otherwise
        // show it, and InterAdCallback calls navigateNext when it finishes. From inside the app,
        // back just finishes.
        if (this.launchedFromSplash) {
            if (getInterstitialSplashController().isShown()) {
                navigateNext();
            } else {
                getInterstitialSplashController().showAd(getActivity(), "Lang_Select", RemoteFlags.getLanguageInterstitialFlag(), new InterAdCallback(LanguageActivity.this));

            }
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        setScreenInfo("language_Screen", "LanguageActivity");
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        Intent intent = getIntent();
        // The intent or its extras can be null; then launchedFromSplash stays false and the in-app
        // mode is used.
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                launchedFromSplash = extras.getBoolean("fromSplash", false);
            }
        }

        AppUtils.applyStatusBarColor(getActivity(), app.utils.AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));
        if (launchedFromSplash) {
            LanguageBinding binding = getBinding();
            binding.backArrow.setVisibility(View.GONE);
            // The switch gets its saved state and listener only when the welcome flow is enabled.
            // Otherwise it is hidden.
            if (RemoteFlags.isWelcomeEnabled()) {
                binding.swLangShow.setVisibility(View.VISIBLE);
                binding.swLangShow.setChecked(getAppPreferences().isAlwaysShowLangScreen());
                binding.swLangShow.setOnCheckedChangeListener((compoundButton, isChecked) -> LanguageActivity.onAutoSwitchChanged(this, compoundButton, isChecked));
            } else {
                binding.swLangShow.setVisibility(View.GONE);
            }
            // Splash mode uses the language native flag and key with the medium bottom-CTA
            // placement; in-app mode uses the inside flag and key with the medium small-top
            // placement.
            final boolean nativeEnabled = RemoteFlags.isLanguageNativeEnabled();
            final LinearLayout nativeContainer = binding.nativeContainer;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
            setupAd("native_key_for_language", nativeEnabled, nativeContainer, true, AdPlacement.MEDIUM_BOTTOM_CTA, "Language_Activity");
        } else {
            LanguageBinding binding = getBinding();
            binding.backArrow.setVisibility(View.VISIBLE);
            binding.swLangShow.setVisibility(View.GONE);
            final boolean nativeEnabled = RemoteFlags.isLanguageInsideNativeEnabled();
            final LinearLayout nativeContainer = binding.nativeContainer;
            Intrinsics.checkNotNullExpressionValue(nativeContainer, "nativeContainer");
            setupAd("native_key_for_language_inside", nativeEnabled, nativeContainer, true, AdPlacement.MEDIUM_CTA_SMALL_TOP, "Language_Activity");
        }

        LanguageBinding binding = getBinding();

        binding.languageRecyclerView.setAdapter(getLanguageAdapter());
        try {
            // Any exception from the provider or from submitList is swallowed, which leaves the
            // list empty while search and the buttons are still wired below.
            final List languages = getListProvider().getLanguages();
            ArrayList arrayList;
            // Deep copy through a Gson round trip; falls back to a shallow copy.
            try {
                // LanguageListTypeToken supplies the generic ArrayList<LanguageItem> type, so Gson
                // rebuilds LanguageItem objects rather than generic maps.
                Gson gson = new Gson();
                Object parsed = gson.fromJson(gson.toJson(languages), new LanguageListTypeToken().getType());
                Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                arrayList = (ArrayList) parsed;
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                arrayList = new ArrayList(languages);
            }
            // An effectively final copy for the lambda, needed because arrayList is reassigned in
            // the catch.
            final ArrayList arrayList2 = arrayList;
            // The scroll runs in the adapter's commit callback, after the list has been handed
            // over.
            getLanguageAdapter().submitList(arrayList, () -> LanguageActivity.scrollToCurrentLanguage(arrayList2, binding, this));
        } catch (Exception e) {
        }
        binding.searchLanguageEditText.addTextChangedListener(new SearchTextWatcher(binding, this));
        binding.cancelImageView.setOnClickListener((view) -> LanguageActivity.clearSearch(binding, this, view));
        binding.backArrow.setOnClickListener((view) -> LanguageActivity.onBackButtonClick(this, view));
        binding.doneBtn.setOnClickListener((view) -> LanguageActivity.onDoneClick(this, view));
    }

    /**
     * Linear search for the first item whose code equals the saved locale code: codes [en, fr, de]
     * with fr saved give index 1 and a scroll there, while no match sets i to -1 and no scroll
     * happens.
     */
    private static void scrollToCurrentLanguage(List $list, LanguageBinding this_with, LanguageActivity this$0) {
        Intrinsics.checkNotNullParameter($list, "$list");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Iterator it = $list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((LanguageItem) it.next()).getCode(), this$0.getAppPreferences().getLocaleLanguageCode())) {
                break;
            }
            i++;
        }
        if (i != -1) {
            this_with.languageRecyclerView.scrollToPosition(i);
        }
    }

    private static void clearSearch(LanguageBinding this_with, LanguageActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clearing the text also fires SearchTextWatcher, so the filter runs with the empty
        // trimmed query from there as well as from the next line.
        this_with.searchLanguageEditText.setText((CharSequence) null);
        this$0.getLanguageAdapter().filter(StringsKt.trim(String.valueOf(this_with.searchLanguageEditText.getText())).toString());
    }

    private static void onBackButtonClick(final LanguageActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleBackPress();
    }

    private static void onDoneClick(final LanguageActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Analytics.INSTANCE.logEvent(this$0.getActivity(), "Lang_Select_Done_Click");
        Pair selection = this$0.getLanguageAdapter().buildSelection();
        // The selection is (code, name).
        this$0.getAppPreferences().setLocaleLanguageCode((String) selection.getFirst());
        this$0.getAppPreferences().setLocaleLanguageName((String) selection.getSecond());
        // From splash, Done marks the first open as done and takes the back path, which shows the
        // splash interstitial or moves on. In-app, the choice is already saved before the ad, and
        // LanguageAppliedCallback finishes with a result after it.
        if (this$0.launchedFromSplash) {
            this$0.getAppPreferences().setFirstTimeOpen(false);
            this$0.handleBackPress();
        } else {
            this$0.loadAndShowSingleInterWithCounter(this$0.getActivity(), "Lang_Select", RemoteFlags.getLanguageInterstitialFlag(), new LanguageAppliedCallback(this$0, selection), "interstitial_key_for_language");
        }
    }

    public final void navigateNext() {
        // With welcome enabled, the welcome native ad is preloaded only if its own flag is on,
        // then WelcomeActivity opens. Otherwise the home native ad is preloaded, the splash
        // controller is marked shown and released, and MainActivity opens; both paths finish this
        // screen.
        if (RemoteFlags.isWelcomeEnabled()) {
            if (RemoteFlags.isWelcomeNativeEnabled()) {
                getAddSingleNativeRequestConfig().preloadAd(getActivity(), RemoteFlags.getWelcomeNativeFlag(), "native_key_for_welcome");
            }
            Analytics.INSTANCE.logEvent(getActivity(), "Request_Welcome");
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            getAddSingleNativeRequestConfig().preloadAd(getActivity(), RemoteFlags.getHomeNativeFlag(), "native_key_for_home");
            Analytics.INSTANCE.logEvent(getActivity(), "Request_Main");
            getInterstitialSplashController().setShown(true);
            getInterstitialSplashController().release();
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private static void onAutoSwitchChanged(final LanguageActivity this$0, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Writes and logs only on a real change: turning the switch on when the stored value is
        // already true does nothing.
        if (this$0.getAppPreferences().isAlwaysShowLangScreen() != isChecked) {
            this$0.getAppPreferences().setAlwaysShowLangScreen(isChecked);
            Analytics.INSTANCE.logEvent(this$0.getActivity(), "lang_screen_switch_" + isChecked);
        }
    }

    /**
     * Continues to navigateNext when the splash interstitial ends; onAdShown does nothing.
     */
    public static final class InterAdCallback implements AdCallback {
        @Override
        public void onAdShown() {
        }

        final LanguageActivity activity;
        InterAdCallback(LanguageActivity languageActivity) {
            this.activity = languageActivity;
        }

        @Override
        public void onAdFinished() {
            this.activity.navigateNext();
        }
    }
}
