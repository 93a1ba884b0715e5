package app.inject;

import android.os.Handler;

import com.elbero.phone.cleaner.ui.activity.TaskAlreadyDoneActivity;

import ads.AdCallback;
import app.base.BaseActivity;
import app.config.RemoteFlags;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of TaskAlreadyDoneActivity: injects it once a context is available (HiltActivityBase calls
 * injectFields), and gives it BaseActivity's helpers under the names it calls them by.
 */
public abstract class BaseTaskActivity extends BaseActivity {
    public boolean injectedTask = false;

    @Override
    public void injectFields() {
        if (!this.injectedTask) {
            injectedTask = true;
            ((TaskAlreadyDoneInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTaskAlreadyDone((TaskAlreadyDoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /** What back does on this screen. */
    public abstract void onNavigateBack();

    @Override
    public void onScreenBack() {
        onNavigateBack();
    }

    public final void trackScreen(String screen, String activityName) {
        setScreenInfo(screen, activityName);
    }

    public final Handler getHandler() {
        return getBaseHandler();
    }

    /** The screen's task is handed on: its banner goes before it closes. */
    public final void markTaskDone() {
        hideBannerAd();
    }

    /** The process-back interstitial (counted), then leaves as back does; offline or ad-free at once. */
    public final void showAdAndFinish() {
        loadAndShowSingleInterWithCounter(getActivity(), screenName, RemoteFlags.getJunkInterstitialFlag(), new AdCallback() {
            @Override
            public void onNext() {
                onNavigateBack();
            }
        }, "KEY_FOR_INTER_PROCESS_BACK", RemoteFlags.limitCapE);
    }
}
