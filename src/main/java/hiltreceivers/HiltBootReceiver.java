package hiltreceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbero.phone.cleaner.recievers.BootReceiver;

import app.di.AppComponent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection base of the boot receiver, written by hand as Hilt would generate it: the first
 * broadcast fills the receiver's fields from the application component.
 */
public abstract class HiltBootReceiver extends BroadcastReceiver {

    private volatile boolean injected = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            ((AppComponent) BroadcastReceiverComponentManager.generatedComponent(context))
                    .injectBootReceiver((BootReceiver) UnsafeCasts.unsafeCast(this));
            injected = true;
        }
    }
}
