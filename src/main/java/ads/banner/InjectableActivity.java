package ads.banner;

import android.content.Context;

import app.ads.BaseAdActivity;

/**
 * The hook is registered in the constructor, so every instance carries it. injectFields runs only
 * when onContextAvailable(Context) is called.
 */
public abstract class InjectableActivity extends BaseAdActivity  {

    public boolean injected = false;

    public InjectableActivity() {

        registerInjector();
    }

    private void registerInjector() {

        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectFields();
            }
        });
    }

    @Override
    public abstract void injectFields();
}
