package com.elbero.phone.cleaner.ui.activity.app_report;

/** Interim shell until the real class compiles. */
public class AppReportActivity extends androidx.appcompat.app.AppCompatActivity {
}
