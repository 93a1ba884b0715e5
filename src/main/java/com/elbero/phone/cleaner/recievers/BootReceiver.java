/*
 * On the boot-completed broadcast, asks the injected ProcessStatusHelper to refresh with the
 * remote boot-service flag, and ignores any other action. serviceHandler must be injected before
 * onReceive runs, because its getter throws while the field is null.
 */
package com.elbero.phone.cleaner.recievers;

import android.content.Context;
import android.content.Intent;

import app.config.RemoteFlags;
import app.system.ProcessStatusHelper;

import kotlin.jvm.internal.Intrinsics;

import hiltreceivers.HiltBootReceiver;

public final class BootReceiver extends HiltBootReceiver {

    public ProcessStatusHelper serviceHandler;

    public final ProcessStatusHelper getServiceHandler() {
        ProcessStatusHelper handler = this.serviceHandler;
        if (handler != null) {
            return handler;
        }
        // Throws Kotlin's uninitialized-property exception, so the null return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("serviceHandler");
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            // Any exception from refresh is caught and dropped, so the broadcast handling always
            // ends normally.
            try {
                getServiceHandler().refresh(context, RemoteFlags.getBootServiceFlag());
            } catch (Exception e) {

            }
        }
    }

}
