package com.elbero.phone.cleaner.ui.activity;

/** Interim shell until the real class compiles. */
public class AppManagerActivity extends androidx.appcompat.app.AppCompatActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private long selectedBytes;

        public long getSelectedBytes() {
            return selectedBytes;
        }

        public void setSelectedBytes(long value) {
            selectedBytes = value;
        }
    }
}
