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
import helpers.AppUtils;
import app.system.LanguageListProvider;

import hh.m_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import models.LanguageItem;

import nativeads.NativeAdLayout;

import qh.o_2;

import tg.h_2;

import util.ContextUtils;

/**
 * Language picker with two modes, chosen by the fromSplash extra. Onboarding mode hides the back
 * arrow and continues to the welcome or main screen. In-app mode returns a result carrying
 * "recreate".
 */
public final class LanguageActivity extends LanguageBaseActivity {
    public boolean launchedFromSplash;
    public InterstitialSplashController interstitialSplashController;
    public LanguageBinding binding;
    public LanguageListProvider listProvider;
    public FilterableListAdapter languageAdapter;

    public static final Activity getHostActivity(LanguageActivity activity) {
        return activity.getActivity();
    }

    public final LanguageBinding getBinding() {
        LanguageBinding current = this.binding;
        if (current != null) {
            return current;
        }
        m_2.t("binding");
        return null;
    }

    public final InterstitialSplashController getInterstitialSplashController() {
        InterstitialSplashController splashController = this.interstitialSplashController;
        if (splashController != null) {
            return splashController;
        }
        m_2.t("interstitialSplashController");
        return null;
    }

    public final LanguageListProvider getListProvider() {
        LanguageListProvider listProvider = this.listProvider;
        if (listProvider != null) {
            return listProvider;
        }
        m_2.t("listProvider");
        return null;
    }

    public final FilterableListAdapter getLanguageAdapter() {
        FilterableListAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            return adapter;
        }
        m_2.t("languageAdapter");
        return null;
    }

    @Override
    public void onScreenBack() {
        // From splash, back continues onboarding. It goes straight on if the splash interstitial
        // was already shown, otherwise only after showing it.
        if (this.launchedFromSplash) {
            if (getInterstitialSplashController().isShown()) {
                navigateNext();
            } else {
                getInterstitialSplashController().showAd(getActivity(), "Lang_Select", RemoteFlags.getLanguageInterstitialFlag(), new InterAdCallback(LanguageActivity.this));

            }
        } else {
            // Opened from inside the app, back closes the screen without saving a selection.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {

        setScreenInfo("language_Screen", "LanguageActivity");
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        // launchedFromSplash stays false when there is no intent or no extras.
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                launchedFromSplash = extras.getBoolean("fromSplash", false);
            }
        }

        AppUtils.applyStatusBarColor(getActivity(), ContextUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));
        if (launchedFromSplash) {
            LanguageBinding binding = getBinding();
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.backArrow.setVisibility(8);
            // The switch gets its saved state and listener only when the welcome flow is enabled.
            // Otherwise it is made visible with neither.
            if (RemoteFlags.isWelcomeEnabled()) {
                binding.languageSwitch.setVisibility(0);
                binding.languageSwitch.setChecked(getAppPreferences().isLanguageSwitchOn());
                // The listener is attached after setChecked, so restoring the saved state does not
                // trigger a write or log.
                binding.languageSwitch.setOnCheckedChangeListener((compoundButton, z) -> LanguageActivity.onAutoSwitchChanged(this, compoundButton, z));
            } else {
                binding.languageSwitch.setVisibility(0);
            }
            // Onboarding and in-app modes use different flags, ad keys and layouts for the native
            // ad.
            final boolean nativeEnabled = RemoteFlags.isLanguageNativeEnabled();
            final LinearLayout nativeContainer = binding.nativeContainer;
            m_2.e(nativeContainer, "nativeContainer");
            setupAd("native_key_for_language", nativeEnabled, nativeContainer, true, NativeAdLayout.MEDIUM_BOTTOM_CTA, "Language_Activity");
        } else {
            LanguageBinding binding = getBinding();
            binding.backArrow.setVisibility(0);
            binding.languageSwitch.setVisibility(8);
            final boolean nativeEnabled = RemoteFlags.isLanguageInsideNativeEnabled();
            final LinearLayout nativeContainer = binding.nativeContainer;
            m_2.e(nativeContainer, "nativeContainer");
            setupAd("native_key_for_language_inside", nativeEnabled, nativeContainer, true, NativeAdLayout.MEDIUM_CTA_SMALL_TOP, "Language_Activity");
        }

        LanguageBinding binding = getBinding();

        // The adapter is attached before any list is submitted.
        binding.languageRecyclerView.setAdapter(getLanguageAdapter());
        try {
            // If loading the list fails, the adapter stays empty. The search and button listeners
            // below are still set up.
            final List languages = getListProvider().getLanguages();
            ArrayList arrayList;
            // Deep copy through a Gson round trip; falls back to a shallow copy.
            try {
                Gson gson = new Gson();
                // Parsed as ArrayList<LanguageItem>, the type held by LanguageListTypeToken, so
                // the cast below holds.
                Object parsed = gson.j(gson.r(languages), new LanguageListTypeToken().d());
                m_2.e(parsed, "fromJson(...)");
                arrayList = (ArrayList) parsed;
            } catch (Exception | OutOfMemoryError | StackOverflowError e) {
                arrayList = new ArrayList(languages);
            }
            final ArrayList arrayList2 = arrayList;
            // Once the list is committed, the recycler scrolls to the saved language.
            getLanguageAdapter().submitList(arrayList, () -> LanguageActivity.scrollToCurrentLanguage(arrayList2, binding, this));
        } catch (Exception e) {
        }
        binding.searchLanguageEditText.addTextChangedListener(new SearchTextWatcher(binding, this));
        binding.cancelImageView.setOnClickListener((view) -> LanguageActivity.clearSearch(binding, this, view));
        binding.backArrow.setOnClickListener((view) -> LanguageActivity.onBackButtonClick(this, view));
        binding.doneButton.setOnClickListener((view) -> LanguageActivity.onDoneClick(this, view));
    }

    /**
     * Finds the index of the first item whose code matches the saved language code. The index is
     * -1 when none matches, and then no scroll happens.
     */
    private static void scrollToCurrentLanguage(List $list, LanguageBinding this_with, LanguageActivity this$0) {
        m_2.f($list, "$list");
        m_2.f(this_with, "$this_with");
        m_2.f(this$0, "this$0");
        Iterator it = $list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (m_2.a(((LanguageItem) it.next()).getCode(), this$0.getAppPreferences().getLanguageCode())) {
                break;
            }
            i++;
        }
        if (i != -1) {
            this_with.languageRecyclerView.x1(i);
        }
    }

    private static void clearSearch(LanguageBinding this_with, LanguageActivity this$0, View it) {
        m_2.f(this_with, "$this_with");
        m_2.f(this$0, "this$0");
        // Clearing the text also fires SearchTextWatcher, and the filter is applied again here
        // with the now-empty query.
        this_with.searchLanguageEditText.setText((CharSequence) null);
        this$0.getLanguageAdapter().filter(o_2.j0(String.valueOf(this_with.searchLanguageEditText.getText())).toString());
    }

    private static void onBackButtonClick(final LanguageActivity this$0, View it) {
        m_2.f(this$0, "this$0");
        this$0.handleBackPress();
    }

    /**
     * The selection is saved before any navigation, so it persists whichever way the screen
     * closes.
     */
    private static void onDoneClick(final LanguageActivity this$0, View it) {
        m_2.f(this$0, "this$0");
        Analytics.INSTANCE.logEvent(this$0.getActivity(), "Lang_Select_Done_Click");
        h_2 selection = this$0.getLanguageAdapter().buildSelection();
        // selection.c() is stored as the language code and selection.d() as the name.
        this$0.getAppPreferences().setLanguageCode((String) selection.c());
        this$0.getAppPreferences().setLanguageName((String) selection.d());
        if (this$0.launchedFromSplash) {
            // From splash, Done follows the back path: splash interstitial if needed, then onward
            // navigation.
            this$0.handleBackPress();
        } else {
            // In-app, the result is delivered by LanguageAppliedCallback after the interstitial.
            BaseActivity.loadAndShowInterstitial(this$0, this$0.getActivity(), "Lang_Select", RemoteFlags.getLanguageInterstitialFlag(), new LanguageAppliedCallback(this$0, selection), "interstitial_key_for_language", 0L, 32, null);
        }
    }

    /**
     * Continues onboarding to the welcome screen when it is enabled, otherwise to main. The
     * activity always finishes, so back never returns here.
     */
    public final void navigateNext() {
        if (RemoteFlags.isWelcomeEnabled()) {
            if (RemoteFlags.isWelcomeNativeEnabled()) {
                // The next screen's native ad is requested before that screen starts.
                getAddSingleNativeRequestConfig().requestAd(getActivity(), RemoteFlags.getWelcomeNativeFlag(), "native_key_for_welcome");
            }
            Analytics.INSTANCE.logEvent(getActivity(), "Request_Welcome");
            startActivity(new Intent(this, WelcomeActivity.class));
        } else {
            getAddSingleNativeRequestConfig().requestAd(getActivity(), RemoteFlags.getHomeNativeFlag(), "native_key_for_home");
            Analytics.INSTANCE.logEvent(getActivity(), "Request_Main");
            // Before entering main, the splash interstitial is marked shown and then released.
            getInterstitialSplashController().setShown(true);
            getInterstitialSplashController().release();
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private static void onAutoSwitchChanged(final LanguageActivity this$0, CompoundButton compoundButton, boolean z) {
        m_2.f(this$0, "this$0");
        // Writes and logs only when the value actually changes. The event name ends in true or
        // false.
        if (this$0.getAppPreferences().isLanguageSwitchOn() != z) {
            this$0.getAppPreferences().setLanguageSwitchOn(z);
            Analytics.INSTANCE.logEvent(this$0.getActivity(), "lang_screen_switch_" + z);
        }
    }

    /**
     * When the splash interstitial finishes, onboarding continues via navigateNext.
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
