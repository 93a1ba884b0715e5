package app.inject;

import com.elbero.phone.cleaner.ui.activity.LargeVideosActivity;
import com.elbero.phone.cleaner.ui.binding.LargeVideosBinding;

import app.adapter.VideoListAdapter;

import sh.i0_2;

/**
 * Setters for LargeVideosActivity fields; each overwrites its field as given.
 */
public abstract class LargeVideosMembersInjector {
    /**
     * This binding comes from com.elbero.phone.cleaner.ui.binding, not ui.binding like the others.
     */
    public static void setDependency(LargeVideosActivity instance, LargeVideosBinding dependency) {
        instance.binding = dependency;
    }

    public static void setSecondDependency(LargeVideosActivity instance, i0_2 dependency) {
        instance.scope = dependency;
    }

    public static void setThirdDependency(LargeVideosActivity instance, VideoListAdapter dependency) {
        instance.videoListAdapter = dependency;
    }
}
