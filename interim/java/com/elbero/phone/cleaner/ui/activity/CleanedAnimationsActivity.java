package com.elbero.phone.cleaner.ui.activity;

/** Interim shell until the real class compiles. */
public class CleanedAnimationsActivity extends androidx.appcompat.app.AppCompatActivity {
}
