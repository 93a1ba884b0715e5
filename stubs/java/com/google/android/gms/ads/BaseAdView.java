package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for Google Mobile Ads' BaseAdView: a banner. loadAd answers later on the main looper; once
 * loaded the view shows a plain "Ad" label of the ad size, and reports its impression once it is
 * attached. Tapping the label reports a click.
 */
public abstract class BaseAdView extends ViewGroup {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private Runnable pendingAnswer;
    private boolean loaded;
    private boolean impressionReported;
    private boolean destroyed;

    protected BaseAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The real AdView throws if the ad unit ID is set a second time; this stub lets it be
     * replaced.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The real AdView accepts an ad size only once and throws on a second call; this stub replaces
     * it and relayouts.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public boolean isLoading() {
        return pendingAnswer != null;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        if (destroyed) {
            return;
        }
        dropPendingAnswer();
        pendingAnswer = MobileAds.answerLoad(this::onLoaded, error -> {
            pendingAnswer = null;
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }

    private void onLoaded() {
        pendingAnswer = null;
        loaded = true;
        impressionReported = false;
        removeAllViews();
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
        label.setOnClickListener(v -> reportClick());
        addView(label);
        if (adListener != null) {
            adListener.onAdLoaded();
        }
        if (isAttachedToWindow()) {
            reportImpressionLater();
        }
    }

    /**
     * The stub posts onAdClosed straight after the click, whereas the real SDK reports it only
     * when the user comes back from the opened ad.
     */
    private void reportClick() {
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
            MobileAds.main().post(() -> {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            });
        }
    }

    private void reportImpressionLater() {
        if (impressionReported) {
            return;
        }
        impressionReported = true;
        MobileAds.main().post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdImpression();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportImpressionLater();
        }
    }

    /** Nothing refreshes in this stand-in, so pausing and resuming change nothing. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        dropPendingAnswer();
        removeAllViews();
        loaded = false;
    }

    private void dropPendingAnswer() {
        if (pendingAnswer != null) {
            MobileAds.dropAnswer(pendingAnswer);
            pendingAnswer = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (loaded && adSize != null) {
            width = adSize.getWidthInPixels(getContext());
            height = adSize.getHeightInPixels(getContext());
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, right - left, bottom - top);
        }
    }
}
