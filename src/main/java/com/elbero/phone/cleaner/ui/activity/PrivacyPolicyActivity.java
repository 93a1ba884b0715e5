/*
 * Policy page screen: it shows the progress bar, loads a fixed policy address into a WebView and
 * hides the bar when the page finishes. PolicyWebViewClient keeps every link navigation inside the
 * same WebView. binding must be set before onCreate, since its getter throws while null.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ui.binding.PrivacyPolicyBinding;

import com.elbero.phone.cleaner.R;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import app.inject.PrivacyPolicyInjectionBase;

public final class PrivacyPolicyActivity extends PrivacyPolicyInjectionBase {
    public PrivacyPolicyBinding binding;

    public final PrivacyPolicyBinding getBinding() {
        PrivacyPolicyBinding privacyPolicyBinding = this.binding;
        if (privacyPolicyBinding != null) {
            return privacyPolicyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public void onScreenBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setScreenInfo("privacy_policy_Activity", "PrivacyPolicyActivity");
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());

        ProgressBar progressBar = getBinding().progressbar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
        // The bar is made visible before loading, so it shows until onPageFinished hides it.
        AppUtils.setVisible(progressBar);
        loadPolicyPage();
        AppUtils.applyStatusBarColor(this, R.color.blue);
    }

    public final void loadPolicyPage() {
        WebView webView = getBinding().webWhatsApp;
        webView.setWebViewClient(new PolicyWebViewClient());
        webView.loadUrl("https://privacy-policy.example/home");


    }

    public class PolicyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            ProgressBar progressBar = PrivacyPolicyActivity.this.getBinding().progressbar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressbar");
            AppUtils.setGone(progressBar);
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(str, "url");
            webView.loadUrl(str);
            return true;
        }
    }
}
