package com.elbero.phone.cleaner.ui.activity.speed_test;

/** Interim shell until the real class compiles. */
public class SpeedTestActivity extends androidx.appcompat.app.AppCompatActivity {
}
