package ads.banner;

import android.content.Context;

import app.ads.BaseAdActivity;

/**
 * The hook is registered in the constructor, so every instance carries it. onInject runs only when
 * a(Context) is called.
 */
public abstract class InjectableActivity extends BaseAdActivity  {

    public boolean injected = false;

    public InjectableActivity() {

        registerInjector();
    }

    private void registerInjector() {

        T(new d.b_2() {
            @Override
            public void a(Context context) {
                onInject();
            }
        });
    }

    @Override
    public abstract void onInject();
}
