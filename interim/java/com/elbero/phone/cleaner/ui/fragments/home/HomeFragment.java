package com.elbero.phone.cleaner.ui.fragments.home;

import app.model.JunkItem;
import java.util.ArrayList;
import java.util.List;

/** Interim shell until the real class compiles: its companion's junk-scan lists and selection. */
public class HomeFragment extends androidx.fragment.app.Fragment {
    public static final Companion Companion = new Companion();
    public static boolean junkScanned;
    public static List<JunkItem> cacheItems = new ArrayList<>(), pendingItems = new ArrayList<>(),
            deviceItems = new ArrayList<>(), storageItems = new ArrayList<>(), premiumItems = new ArrayList<>(),
            appItems = new ArrayList<>(), whatsappItems = new ArrayList<>(), temperatureItems = new ArrayList<>(),
            junkItems = new ArrayList<>();
    public static List<String> batteryItems = new ArrayList<>();

    public static final class Companion {
        public List<String> getBatteryItems() { return batteryItems; }
        public List<JunkItem> getJunkItems() { return junkItems; }
        public List<JunkItem> getCacheItems() { return cacheItems; }
        public List<JunkItem> getPendingItems() { return pendingItems; }
        public List<JunkItem> getDeviceItems() { return deviceItems; }
        public List<JunkItem> getStorageItems() { return storageItems; }
        public List<JunkItem> getAppItems() { return appItems; }
        public boolean getJunkScanned() { return junkScanned; }
        public void setJunkScanned(boolean scanned) { junkScanned = scanned; }
    }
}
