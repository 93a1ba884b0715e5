/*
 * Premium offer screen: it shows the price from the mPrice extra, runs a shake animation on the
 * forward arrow and routes the three buttons through one onClick. Continue logs an event, sets
 * result -1 and goes back; the policy link opens PrivacyPolicyActivity; close goes back without
 * setting a result here.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ui.binding.PremiumBinding;

import com.elbero.phone.cleaner.R;

import app.system.Analytics;
import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.inject.PremiumInjectionBase;

public final class PremiumActivity extends PremiumInjectionBase implements View.OnClickListener {
    public Animation shakeAnim;
    public PremiumBinding binding;

    public final PremiumBinding getBinding() {
        PremiumBinding premiumBinding = this.binding;
        if (premiumBinding != null) {
            return premiumBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onScreenBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        setScreenInfo("premium_Activity", "PremiumActivity");
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_2);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
        // Kept in a field so the startAnimation call after setupViews can use it.
        this.shakeAnim = loadAnimation;
        AppUtils.applyStatusBarColor(this, app.utils.AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));
        setupViews();

        getBinding().arrowForward.startAnimation(shakeAnim);
    }

    public final void setupViews() {
        PremiumBinding binding = getBinding();
        // getExtras is read twice; if the bundle or the mPrice key is missing, the text is set to
        // null, which a TextView shows as empty.
        binding.premiumPrice.setText(getIntent().getExtras() != null ? getIntent().getExtras().getString("mPrice") : null);
        binding.continueButton.setOnClickListener(this);
        binding.closeBtn.setOnClickListener(this);
        binding.premiumPolicy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by comparing view ids with the binding's views; a null view or an
        // id that matches none of them does nothing.
        if (view != null) {
            PremiumBinding binding = getBinding();
            if (view.getId() == binding.continueButton.getId()) {
                Analytics.INSTANCE.logEvent(getActivity(), "Main_premium_btn_continue_click");
                // -1 is Activity.RESULT_OK, which tells the caller that Continue was chosen.
                setResult(-1);
                handleBackPress();
            } else if (view.getId() == binding.premiumPolicy.getId())   {
                try {
                    // A failure to start the policy screen is caught and ignored.
                    startActivity(new Intent(getActivity(),  PrivacyPolicyActivity.class));
                } catch (Exception e) {
                }
            } else if (view.getId() == binding.closeBtn.getId()) {
                handleBackPress();
            }
        }
    }
}
