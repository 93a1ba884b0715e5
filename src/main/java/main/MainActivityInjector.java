package main;

import com.elbero.phone.cleaner.ui.activity.main.MainActivity;

/**
 * Takes a MainActivity and fills its fields.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
