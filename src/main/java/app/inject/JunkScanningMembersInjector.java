/*
 * A lone static setter storing a JunkScanningBinding in the activity's binding field by direct
 * assignment.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.JunkScanningActivity;
import ui.binding.JunkScanningBinding;

public abstract class JunkScanningMembersInjector {
    public static void setDependency(JunkScanningActivity instance, JunkScanningBinding dependency) {
        instance.binding = dependency;
    }
}
