package base;

import com.elbero.phone.cleaner.ui.activity.speed_test.SpeedTestActivity;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Runs field injection for SpeedTestActivity at most once per instance, as Hilt's generated base
 * would.
 */
public abstract class BaseSpeedActivity extends BaseActivity {
    public boolean injectedSpeed = false;

    @Override
    public void injectFields() {
        if (!this.injectedSpeed) {
            injectedSpeed = true;
            ((SpeedTestActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpeedTestActivity((SpeedTestActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
