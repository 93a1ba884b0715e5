/*
 * Hands Dagger the Glide RequestManager that ServiceLookup returns for this context, after
 * Dagger's provides null check.
 */
package app.service;

import android.content.Context;

public abstract class GlideRequestManagerProvider {

    public static com.bumptech.glide.RequestManager provideGlideRequestManager(Context context) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceLookup.INSTANCE.getGlideRequestManager(context));
    }
}
