package com.elbero.phone.cleaner.ui.activity.main;

/** Interim shell until the real class compiles. */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
    private static boolean fromNotification = false;

    public static boolean isFromNotification() {
        return fromNotification;
    }

    public static void setFromNotification(boolean flag) {
        fromNotification = flag;
    }
}
