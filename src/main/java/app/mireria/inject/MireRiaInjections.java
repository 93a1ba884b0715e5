/*
 * Static setters that each store one object (view binding, coroutine scope, notification manager
 * or one of five list adapters) in the matching field of a CleanJunksActivity. Each setter only
 * assigns the field, with no null check, so whatever is passed replaces the previous value.
 */
package app.mireria.inject;

import android.app.NotificationManager;

import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;

import ui.binding.ActivityMireRiaBinding;

import app.adapter.JunkFileAdapter2;
import app.adapter.JunkAdapter;
import app.adapter.ResidualFileAdapter;
import app.adapter.JunkFileAdapter;
import app.adapter.TempFileAdapter;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract and holding only static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class MireRiaInjections {

    public static void setBinding(CleanJunksActivity target, ActivityMireRiaBinding binding) {
        target.binding = binding;
    }

    public static void setCoroutineScope(CleanJunksActivity target, CoroutineScope scope) {
        target.coroutineScope = scope;
    }

    public static void setNotificationManager(CleanJunksActivity target, NotificationManager notificationManager) {
        target.notificationManager = notificationManager;
    }

    public static void setTempFileAdapter(CleanJunksActivity target, TempFileAdapter tempFileAdapter) {
        target.tempFileAdapter = tempFileAdapter;
    }

    public static void setJunkAdapter(CleanJunksActivity target, JunkAdapter junkAdapter) {
        target.junkAdapter = junkAdapter;
    }

    /**
     * The field name differs from the type here: a JunkFileAdapter2 goes into junkListAdapter,
     * while setJunkFileAdapter fills junkFileAdapter with a JunkFileAdapter.
     */
    public static void setJunkListAdapter(CleanJunksActivity target, JunkFileAdapter2 junkListAdapter) {
        target.junkListAdapter = junkListAdapter;
    }

    public static void setResidualFileAdapter(CleanJunksActivity target, ResidualFileAdapter residualFileAdapter) {
        target.residualFileAdapter = residualFileAdapter;
    }

    public static void setJunkFileAdapter(CleanJunksActivity target, JunkFileAdapter junkFileAdapter) {
        target.junkFileAdapter = junkFileAdapter;
    }
}
