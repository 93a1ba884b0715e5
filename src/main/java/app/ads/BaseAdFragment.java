/*
 * Fragment version of the same keyed native-ad slot. The fields mirror BaseAdActivity, and the
 * lifecycle checks use the activity returned by getHostActivity(). loadAd is private and runs from
 * onResume and from its own failure retry. It fills adFrame through the NativeAdManager of adEntry
 * unless ads are disabled or isPurchasedAdsKey on getSharePreference() reports true. onPause
 * detaches the manager's listener and clears isAdLoading, and onDestroy destroys the manager and
 * the delivered ad. Entries are looked up by adKey in the cache from AppUtils.getCachedItems(),
 * which AdLoader also fills.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import app.adunit.LoadedAd;
import ads.AdCallback;
import app.base.BaseFragment;
import app.common.AdLoadedListener;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdFragment extends BaseFragment {

    public String fromScreen = "";

    /**
     * Cache key; while it is empty, onPause and onDestroy skip the lookup and reset.
     */
    public String adKey = "";

    /**
     * Placement type passed to populateAd; defaults to SMALL.
     */
    public AdPlacement adType = AdPlacement.SMALL;

    public AdEntry adEntry;

    public boolean adEnabled;

    public boolean isAdCentered;

    /**
     * Delivered ad. While it is non-null loadAd starts no request, and onDestroy destroys it.
     */
    public LoadedAd loadedAd;

    /**
     * Must be true for loadAd to request; onDestroy sets it false.
     */
    public boolean adActive;

    /**
     * Set while a request is pending. Every callback and onPause clear it, so a request
     * interrupted by a pause is retried on resume.
     */
    public boolean isAdLoading;

    public LinearLayout adFrame;


    /**
     * Clears the frame when adEntry is null, the slot is disabled or ads were purchased. Otherwise
     * it requests only when adActive is true, no ad is held and none is pending, and returns
     * without touching the frame in the other cases. The listener is set before populateAd so its
     * callbacks reach this fragment.
     */
    private final void loadAd() {
        if (adEntry != null && adEnabled && !getSharePreference().isPurchasedAdsKey()) {
            if (this.adEntry != null) {
                final NativeAdManager manager = this.adEntry.getManager();
                if (manager != null) {
                    if (adActive && this.loadedAd == null && !isAdLoading) {
                        this.isAdLoading = true;
                        manager.setListener(new AdCallback() {
                            @Override
                            public void onAdFailed() {
                                isAdLoading = false;
                                if (BaseAdFragment.this.getHostActivity().isFinishing() || BaseAdFragment.this.getHostActivity().isDestroyed() || BaseAdFragment.this.getHostActivity().isChangingConfigurations()) {
                                    return;
                                } else if (BaseAdFragment.this.loadedAd == null) {
                                    // Immediate retry after a failure, while the host activity is
                                    // alive and no ad is held.
                                    loadAd();
                                }
                            }

                            @Override
                            public void onAdLoadingCancelled() {
                                isAdLoading = false;
                            }

                            @Override
                            public void onAdClosed() {
                                isAdLoading = false;
                                if (BaseAdFragment.this.getHostActivity().isFinishing() || BaseAdFragment.this.getHostActivity().isDestroyed() || BaseAdFragment.this.getHostActivity().isChangingConfigurations()) {
                                    return;
                                } else {
                                    // Closing the ad hides and empties the frame; loadedAd is
                                    // kept.
                                    clearAdFrame();
                                }
                            }
                        });

                        Activity activity = BaseAdFragment.this.getHostActivity();

                        manager.populateAd(activity, true, adFrame, isAdCentered, adType, adKey,
                                new Function2<LoadedAd, AdLoadedListener, Unit>() {
                                    @Override
                                    public Unit invoke(LoadedAd ad, AdLoadedListener listener) {
                                        Intrinsics.checkNotNullParameter(ad, "ad");
                                        isAdLoading = false;
                                        // An ad arriving after the host winds down is destroyed, so
                                        // loadedAd stays null.
                                        if (BaseAdFragment.this.getHostActivity().isFinishing() || BaseAdFragment.this.getHostActivity().isDestroyed() || BaseAdFragment.this.getHostActivity().isChangingConfigurations()) {
                                            ad.destroy();
                                            return Unit.INSTANCE;
                                        } else {
                                            // Detaches the listener once an ad is held, so later
                                            // manager events no longer reach this fragment.
                                            manager.setListener(null);
                                            loadedAd = ad;
                                            if (listener != null) {
                                                listener.onAdLoaded(fromScreen);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }
                                });
                    }
                }
            }
        } else {
            clearAdFrame();
        }

    }

    /**
     * Hides the frame and removes its children; no-op while adFrame is null.
     */
    public final void clearAdFrame() {
        if (this.adFrame != null) {
            LinearLayout frame = this.adFrame;
            frame.setVisibility(View.GONE);
            frame.removeAllViews();
        }

    }

    @Override
    public void onDestroy() {
        // Exceptions during cleanup are swallowed, so super.onDestroy still runs.
        try {
            lookup:
            {
                String key = this.adKey;
                boolean hasKey;
                if (key.length() > 0) {
                    hasKey = true;
                } else {
                    hasKey = false;
                }

                if (hasKey) {
                    Iterable entries = app.system.AppUtils.getCachedItems();
                    int position = 0;
                    Iterator iterator = entries.iterator();

                    // Find the cached entry for this ad key.
                    while (true) {
                        // Reached once, with index at the match or -1 when no entry has adKey; the
                        // body then leaves through break lookup.
                        int index;
                        if (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (!Intrinsics.areEqual(((AdEntry) item).getKey(), this.adKey)) {
                                ++position;
                                continue;
                            }

                            index = position;
                        } else {
                            index = -1;
                        }

                        if (index != -1) {
                            // Destroys the cached entry's manager; the entry stays in the cache.
                            app.system.AppUtils.getCachedItems().get(index).getManager().destroy();
                        }

                        // adActive false keeps any later loadAd call from requesting.
                        this.adActive = false;
                        if (this.loadedAd != null) {
                            this.loadedAd.destroy();
                        }

                        this.loadedAd = null;
                        break lookup;
                    }
                }
            }
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.loadAd();
    }

    @Override
    public void onPause() {
        lookup:
        {
            // The lookup is skipped entirely while adKey is empty.
            String key = this.adKey;
            boolean hasKey;
            if (key.length() > 0) {
                hasKey = true;
            } else {
                hasKey = false;
            }

            if (hasKey) {
                Iterable entries = app.system.AppUtils.getCachedItems();
                int position = 0;
                Iterator iterator = entries.iterator();

                // Find the cached entry for this ad key.
                while (true) {
                    int index;
                    if (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (!Intrinsics.areEqual(((AdEntry) item).getKey(), this.adKey)) {
                            ++position;
                            continue;
                        }

                        index = position;
                    } else {
                        index = -1;
                    }

                    if (index != -1) {
                        // Detaches the listener so callbacks do not act on a paused fragment, and
                        // clears isAdLoading so onResume can request again.
                        app.system.AppUtils.getCachedItems().get(index).getManager().setListener(null);
                        this.isAdLoading = false;
                    }
                    break lookup;
                }
            }
        }

        super.onPause();
    }
}
