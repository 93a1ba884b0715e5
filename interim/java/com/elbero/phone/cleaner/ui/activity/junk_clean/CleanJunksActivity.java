package com.elbero.phone.cleaner.ui.activity.junk_clean;

/** Interim shell until the real class compiles. */
public class CleanJunksActivity extends androidx.appcompat.app.AppCompatActivity {
}
