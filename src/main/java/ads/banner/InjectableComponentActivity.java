package ads.banner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseActivity;

/**
 * The hook is registered in the constructor, so every instance carries it. injectFields runs only
 * when onContextAvailable(Context) is called.
 */
public abstract class InjectableComponentActivity extends BaseActivity {

    public boolean injected = false;

    public InjectableComponentActivity() {

        registerInjector();
    }

    private void registerInjector() {

        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectFields();
            }
        });
    }

    @Override
    public abstract void injectFields();

}
