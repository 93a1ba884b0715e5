/*
 * Kotlin one-argument callback for the storage permission dialog: it unboxes the chosen Number,
 * opens the stored SettingActivity's app settings when the choice isn't 0, and returns Unit.
 */
package com.elbero.phone.cleaner.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.utils.AppUtils;

public final class StorageChoiceCallback extends Lambda implements Function1 {
    public final SettingActivity activity;


    public StorageChoiceCallback(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Number argument fails the cast.
        invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }


    // Any choice other than 0 opens the app settings.
    public final void invoke(int which) {
        if (which != 0) {
            AppUtils.INSTANCE.launchAppSettings(this.activity);
        }
    }
}
