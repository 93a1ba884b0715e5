/*
 * Three static setters that put a PhotoCleanBinding, a CoroutineScope and a VideoListAdapter into
 * a LargeVideosActivity's binding, coroutineScope and videoAdapter fields; each is a single
 * assignment, so a null argument is stored and a repeated call overwrites.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;
import ui.binding.PhotoCleanBinding;

import app.adapter.VideoListAdapter;

import kotlinx.coroutines.CoroutineScope;

public abstract class LargeVideosMembersInjector {
    /**
     * The large-videos screen shows its list in the photo-clean layout.
     */
    public static void setDependency(LargeVideosActivity instance, PhotoCleanBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(LargeVideosActivity instance, CoroutineScope dependency) {
        instance.coroutineScope = dependency;
    }

    public static void setThirdDependency(LargeVideosActivity instance, VideoListAdapter dependency) {
        instance.videoAdapter = dependency;
    }
}
