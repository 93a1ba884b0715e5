/*
 * Shows live battery details on one screen. A receiver registered in onViewCreated for
 * ACTION_BATTERY_CHANGED takes each broadcast's voltage, temperature, health, level and charging
 * status and writes them into the injected view binding; onDestroyView unregisters it. The level
 * sets both a percentage text and a cell drawable chosen by range, and the charging status sets
 * the labels and, on API 28 and up, a charge-time estimate from the injected BatteryManager. The
 * temperature text depends on a stored cool time and a unit flag from AppPreferences. All three
 * injected fields must be set before onCreateView, because their getters throw while they are
 * null.
 */
package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.system.AppPreferences;
import app.system.AppUtils;
import app.system.ValidityUtils;

import com.elbero.phone.cleaner.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.binding.BatteryDetailBinding;

public final class BatteryFragment extends HiltFragmentBase {

    /**
     * Used only for the charge-time estimate in updateChargingState.
     */
    public BatteryManager batteryManager;
    /**
     * Supplies the last cool time and the Fahrenheit/Celsius choice used by setTemperatureText.
     */
    public AppPreferences sharedPreferences;

    /**
     * Injected rather than inflated here, and onCreateView returns its root, so every view
     * creation of this fragment reuses these same views.
     */
    public BatteryDetailBinding binding;

    /**
     * throwUninitializedPropertyAccessException throws when the field is null, so the trailing
     * return null is never reached; getBinding and getSharedPreferences follow the same pattern.
     */
    public final BatteryManager getBatteryManager() {
        BatteryManager batteryManager = this.batteryManager;
        if (batteryManager != null) {
            return batteryManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("batteryManager");
        return null;
    }

    public final BatteryDetailBinding getBinding() {
        var batteryDetailBinding = this.binding;
        if (batteryDetailBinding != null) {
            return batteryDetailBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final AppPreferences getSharedPreferences() {
        AppPreferences appPreferences = this.sharedPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        return null;
    }

    /**
     * When charging, the labels read plugged/charging and the time row may be shown. Otherwise the
     * time row is hidden and the labels read unplugged/remaining.
     */
    public final void updateChargingState(boolean isCharging) {
        Unit unit;
        BatteryDetailBinding binding = getBinding();
        if (isCharging) {
            if (Build.VERSION.SDK_INT >= 28) {
                // The platform returns the estimate in milliseconds, or -1 when it has no
                // estimate.
                long chargeTime = getBatteryManager().computeChargeTimeRemaining();
                // If longToInt returns null, unit stays null and the check below hides the time
                // row.
                Number chargeTimeInt = AppUtils.longToInt(chargeTime);
                if (chargeTimeInt != null) {
                    // The estimate text is shown only when isValidIndex accepts the int form; any
                    // other value hides the row.
                    if (ValidityUtils.isValidIndex(chargeTimeInt.intValue())) {
                        TextView timeRemainingView = getBinding().timeRemainingText;
                        Intrinsics.checkNotNullExpressionValue(timeRemainingView, "timeRemainingTv");
                        AppUtils.setVisible(timeRemainingView);
                        TextView estimateView = getBinding().timeRemainingText;
                        StringBuilder sb = new StringBuilder();
                        // The full long millisecond value is formatted here, not the converted
                        // int.
                        sb.append(app.utils.AppUtils.INSTANCE.formatDuration(chargeTime, false, true, ""));
                        sb.append(' ');
                        sb.append(getString(R.string.remaining_nodot));
                        estimateView.setText(sb.toString());
                    } else {
                        TextView timeRemainingView = getBinding().timeRemainingText;
                        Intrinsics.checkNotNullExpressionValue(timeRemainingView, "timeRemainingTv");
                        AppUtils.setGone(timeRemainingView);
                    }
                    // Marks the non-null path, so the unit == null check below hides the row only
                    // when the conversion gave null.
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    TextView timeRemainingView = getBinding().timeRemainingText;
                    Intrinsics.checkNotNullExpressionValue(timeRemainingView, "timeRemainingTv");
                    AppUtils.setGone(timeRemainingView);
                }
            }
            // Below API 28 the time row keeps whatever visibility it already had, and only the two
            // labels change.
            binding.batteryPowerText.setText(getString(R.string.plugged));
            binding.remainingText.setText(getString(R.string.charging));
            return;
        }
        TextView timeRemainingView = getBinding().timeRemainingText;
        Intrinsics.checkNotNullExpressionValue(timeRemainingView, "timeRemainingTv");
        AppUtils.setGone(timeRemainingView);
        binding.batteryPowerText.setText(getString(R.string.unplugged));
        binding.remainingText.setText(getString(R.string.remaining));
    }

    public final void setBatteryCellBackground(int resId) {
        this.getBinding().batteryImageView.setBackgroundResource(resId);
    }

    /**
     * Picks a cell drawable by percentage range: 1–10, 11–20 (red variant), 21–49, 50–70, 71–90
     * and 91–100. For example, 35 selects battery_cell_ab_2. Values outside 1–100, such as 0,
     * match no branch, so the previous background stays.
     */
    public final void updateBatteryCell(int batteryPercentage) {
        boolean contains2;
        boolean contains3;
        boolean contains4;
        boolean contains5;
        boolean contains6;
        boolean contains7;

        contains2 = 1 <= batteryPercentage && batteryPercentage <= 10;
        if (contains2) {
            setBatteryCellBackground(R.drawable.battery_cell_ab_1);
        } else {
            contains3 = 11 <= batteryPercentage && batteryPercentage <= 20;
            if (contains3) {
                setBatteryCellBackground(R.drawable.battery_cell_ab_2_red);
            } else {
                contains4 = 21 <= batteryPercentage && batteryPercentage <= 49;
                if (contains4) {
                    setBatteryCellBackground(R.drawable.battery_cell_ab_2);
                } else {
                    contains5 = 50 <= batteryPercentage && batteryPercentage <= 70;
                    if (contains5) {
                        setBatteryCellBackground(R.drawable.battery_cell_ab_3);
                    } else {
                        contains6 = 71 <= batteryPercentage && batteryPercentage <= 90;
                        if (contains6) {
                            setBatteryCellBackground(R.drawable.battery_cell_ab_4);
                        } else {
                            contains7 = 91 <= batteryPercentage && batteryPercentage <= 100;
                            if (contains7) {
                                setBatteryCellBackground(R.drawable.battery_cell_ab_5);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Missing extras default to level 0 and scale 100, which gives 0 %; with level 0
     * updateBatteryCell then leaves the previous cell drawable in place.
     */
    public final void updateBatteryLevel(Intent intent) {
        int level = intent.getIntExtra("level", 0);
        int scale = intent.getIntExtra("scale", 100);
        // Integer arithmetic truncates. For example, level 45 and scale 50 give 90, and level 1
        // and scale 3 give 33.
        int batteryPercentage = (level * 100) / scale;
        this.getBinding().batteryLevelText.setText(batteryPercentage + "");
        updateBatteryCell(batteryPercentage);
    }

    /**
     * Nothing is inflated here; the injected binding's root is returned, and inflater and
     * container go unused.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Takes whole degrees Celsius. When isTemperatureUnit is true the value goes through
     * celsiusToFahrenheit; otherwise it stays in Celsius. Only the text before the first "." is
     * kept, which drops any fraction from the converted value.
     */
    public final void setTemperatureText(int temperature) {
        long previousCoolTime = getSharedPreferences().getPhoneCoolTime();
        long currentCoolTime = AppUtils.getCurrentTimeMillis();
        // Whole minutes since the stored cool time. diff > 1 needs at least two whole minutes: 90
        // s gives 1 and takes the lowered branch, while 130 s gives 2 and shows the temperature
        // unchanged.
        long diff = (currentCoolTime - previousCoolTime) / 1000 / 60;
        if (diff > 1) {
            TextView textView = getBinding().temperatureText;
            StringBuilder sb = new StringBuilder();
            if (getSharedPreferences().isTemperatureUnit()) {
                List parts = StringsKt.split(String.valueOf(app.utils.AppUtils.INSTANCE.celsiusToFahrenheit(temperature)), new String[]{"."}, false, 0);
                sb.append((String) parts.get(0));
                // This branch appends the unit from string resources, while the lowered branch
                // below appends literal "°F"/"°C".
                sb.append(getString(R.string.fahrenheit));
            } else {
                // String.valueOf of an int contains no ".", so the split yields the whole number.
                List parts = StringsKt.split(String.valueOf(temperature), new String[]{"."}, false, 0);
                sb.append((String) parts.get(0));
                sb.append(getString(R.string.centigrade));
            }
            textView.setText(sb.toString());
            return;
        } else {
            // Within a minute of the last cooling, the shown temperature is lowered by 5 degrees.
            TextView textView = getBinding().temperatureText;
            StringBuilder sb = new StringBuilder();
            if (getSharedPreferences().isTemperatureUnit()) {
                List parts = StringsKt.split(String.valueOf(app.utils.AppUtils.INSTANCE.celsiusToFahrenheit(temperature - 5)), new String[]{"."}, false, 0);
                sb.append((String) parts.get(0));
                sb.append("°F");
            } else {
                List parts = StringsKt.split(String.valueOf(temperature - 5), new String[]{"."}, false, 0);
                sb.append((String) parts.get(0));
                sb.append("°C");
            }
            textView.setText(sb.toString());
        }
    }

    /**
     * Each broadcast updates the screen in a fixed order: voltage, temperature, health, level,
     * then charging state. A null intent changes nothing.
     */
    public final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            int voltage = intent.getIntExtra("voltage", 0);
            TextView textView = BatteryFragment.this.getBinding().voltageText;
            StringBuilder sb = new StringBuilder();
            // Float division by 1000 turns the millivolt extra into volts; for example, 3850
            // becomes "3.85 V".
            sb.append((float) voltage / 1000);
            sb.append(" V");
            textView.setText(sb.toString());

            int temperature = intent.getIntExtra("temperature", 0);
            // The temperature extra is in tenths of a degree Celsius, so integer division by 10
            // gives whole degrees: 315 becomes 31.
            BatteryFragment.this.setTemperatureText(temperature / 10);

            int health = intent.getIntExtra("health", 0);
            // A health code not listed here, including the 0 default for a missing extra, leaves
            // the previous health text.
            switch (health) {
                case BatteryManager.BATTERY_HEALTH_COLD -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_health_cold));
                case BatteryManager.BATTERY_HEALTH_GOOD -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_good_health));
                case BatteryManager.BATTERY_HEALTH_DEAD -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_health_dead));
                case BatteryManager.BATTERY_HEALTH_OVERHEAT -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_overheating));
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_health_over_voltage));
                case BatteryManager.BATTERY_HEALTH_UNKNOWN -> BatteryFragment.this.getBinding().batteryHealthText.setText("...");
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> BatteryFragment.this.getBinding().batteryHealthText.setText(getString(R.string.battery_health_unspecified));
            }
            BatteryFragment.this.updateBatteryLevel(intent);

            // The default of -1 matches no status, so a missing extra counts as not charging.
            int status = intent.getIntExtra("status", -1);
            // Only BATTERY_STATUS_CHARGING counts as charging, so a full or discharging
            // battery shows as unplugged.
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING;
            BatteryFragment.this.updateChargingState(isCharging);
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // A capacity of five or more digits is cut to its first five characters: 4000 gives "4000
        // mAh" and 123456 gives "12345 mAh". The length check keeps substring(0, 5) in range.
        long capacity = this.getBatteryController().getCapacity();
        TextView textView = getBinding().batteryCapacityText;
        String capacityText;
        if (String.valueOf(capacity).length() > 4) {
            capacityText = (String.valueOf(capacity).substring(0, 5) + " mAh");
        } else {
            capacityText = capacity + " mAh";
        }
        textView.setText(capacityText);

        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current battery state soon
        // after registering, without waiting for a change.
        requireContext().registerReceiver(batteryReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so each view lifetime registers the
        // receiver once and unregisters it once.
        requireContext().unregisterReceiver(batteryReceiver);
        super.onDestroyView();
    }
}
