/*
 * Three static setters that store a PhotoCleanBinding, a CoroutineScope and a LargePhotoAdapter
 * into separate fields of a LargePhotosActivity, each by one assignment.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LargePhotosActivity;
import ui.binding.PhotoCleanBinding;

import app.adapter.LargePhotoAdapter;

import kotlinx.coroutines.CoroutineScope;

public abstract class LargePhotosMembersInjector {
    public static void setDependency(LargePhotosActivity instance, PhotoCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(LargePhotosActivity instance, CoroutineScope dependency) {
        // The CoroutineScope is stored in the field named coroutineDispatcher.
        instance.coroutineDispatcher = dependency;
    }

    public static void setThirdDependency(LargePhotosActivity instance, LargePhotoAdapter dependency) {
        instance.photoAdapter = dependency;
    }
}
