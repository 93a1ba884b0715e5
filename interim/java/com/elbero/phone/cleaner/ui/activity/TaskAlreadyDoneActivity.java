package com.elbero.phone.cleaner.ui.activity;

/** Interim shell until the real class compiles. */
public class TaskAlreadyDoneActivity extends androidx.appcompat.app.AppCompatActivity {
}
