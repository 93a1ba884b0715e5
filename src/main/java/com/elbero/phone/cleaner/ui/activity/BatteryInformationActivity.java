/*
 * Battery information screen: it sets its layout from the binding, closes itself when the shared
 * loading-state LiveData turns true, tints the status bar by theme and links a ViewPager2 to a
 * TabLayout. The pager adapter reports one page holding a BatteryFragment, and TabLayoutMediator
 * labels each tab by position from a list of four names. Back first returns the pager to page 0
 * and only finishes the screen from there. binding and opsManager must be set before onCreate and
 * onResume, since their getters throw while null.
 */
package com.elbero.phone.cleaner.ui.activity;

import android.app.AppOpsManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ui.binding.BatteryBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elbero.phone.cleaner.R;

import app.battery.BatteryFragment;

import kotlin.jvm.functions.Function1;

import app.system.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;


public final class BatteryInformationActivity extends BatteryInformationBaseActivity {
    /**
     * onResume resets this to false once usage access is granted while it is true.
     */
    public boolean waitingForPermission;

    public AppOpsManager opsManager;
    public BatteryBinding binding;

    public final BatteryBinding getBinding() {
        BatteryBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // Throws Kotlin's uninitialized-property exception; the null return is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final AppOpsManager getOpsManager() {
        AppOpsManager appOpsManager = this.opsManager;
        if (appOpsManager != null) {
            return appOpsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("opsManager");
        return null;
    }

    /**
     * Page source for the pager: getItemCount is 1, so TabLayoutMediator builds one tab and
     * createFragment is only asked for position 0.
     */
    public final class TabsPagerAdapter extends FragmentStateAdapter {

        public TabsPagerAdapter(FragmentActivity activity) {
            super(activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
        }

        @Override
        public int getItemCount() {
            return 1;
        }

        @Override
        public Fragment createFragment(int i) {
            // Both branches return a new BatteryFragment, so the position does not change which
            // page is built.
            if (i != 0) {
                return new BatteryFragment();
            }
            return new BatteryFragment();
        }
    }

    @Override
    public void onScreenBack() {
        // From any page but the first, back moves to the first page; from the first page it
        // finishes the activity.
        if (getBinding().viewPager.getCurrentItem() != 0) {
            getBinding().viewPager.setCurrentItem(0);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // setScreenInfo is called before super.onCreate, so the values are in place while the base
        // onCreate runs.
        setScreenInfo("battery_info_Activity", "BatteryActivity");
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());
        LiveData data = AppUtils.getLoadingState();
        // Closes the screen as soon as the observed flag becomes true.
        final class FinishOnTrue extends kotlin.jvm.internal.Lambda implements Function1 {
            FinishOnTrue() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }

            public final void invoke(Boolean value) {
                // A null value throws here, so the observed LiveData must not emit null.
                Intrinsics.checkNotNull(value);
                if (value) {
                    BatteryInformationActivity.this.finish();
                }
            }
        }
        // FunctionObserver wraps the lambda as a lifecycle-bound Observer: LiveData delivers
        // values only while this activity is at least started and removes the observer when it is
        // destroyed.
        data.observe(this, new FunctionObserver(new FinishOnTrue()));



        AppUtils.applyStatusBarColor(getActivity(), app.utils.AppUtils.INSTANCE.pickByTheme(getActivity(), R.color.blue, R.color.mainDark));

        setupTabs();
    }

    public final void setupTabs() {
        BatteryBinding binding = getBinding();
        // Four names are built, but tabs exist only for the positions the adapter reports, so with
        // one page only the battery-details name is shown.
        final List tabNames = CollectionsKt.listOf(getString(R.string.battery_details), getString(R.string.battery_alarms), getString(R.string.app_usage), getString(R.string.charging_history));
        binding.viewPager.setAdapter(new TabsPagerAdapter(this));
        // attach must run after setAdapter, because TabLayoutMediator throws IllegalStateException
        // when the pager has no adapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> bindTabTitle(tabNames, tab, position)).attach();
        binding.backArrow.setOnClickListener((view) -> onBackButtonClick(this, view));

    }

    /**
     * Looks up the title by tab position; a position past the end of the list would throw
     * IndexOutOfBoundsException.
     */
    private static void bindTabTitle(List $tabsNamesList, TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter($tabsNamesList, "$tabsNamesList");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText((CharSequence) $tabsNamesList.get(position));
    }

    private static void onBackButtonClick(final BatteryInformationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.handleBackPress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // hasUsageAccess is evaluated first, so the opsManager getter runs on every resume and
        // throws if the field was never set.
        if (app.utils.AppUtils.INSTANCE.hasUsageAccess(getOpsManager(), getActivity()) && this.waitingForPermission) {
            this.waitingForPermission = false;
        }
    }
}
