package com.elbero.phone.cleaner.ui.activity;

/** Interim shell until the real class compiles. */
public class BatteryScanningActivity extends androidx.appcompat.app.AppCompatActivity {
    /** The companion's shared app selection, shaped as Kotlin compiles it (static fields for Kotlin imports). */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static java.util.List<app.model.AppInfo> appsList = new java.util.ArrayList<>();
        public static java.util.List<String> selectedApps = new java.util.ArrayList<>();
        public static java.util.List<app.model.AppInfo> loadedApps = new java.util.ArrayList<>();

        public java.util.List<String> getSelectedApps() {
            return selectedApps;
        }

        public java.util.List<app.model.AppInfo> getLoadedApps() {
            return loadedApps;
        }
    }
}
