/*
 * One static setter that assigns a JunkCleanerBinding to the activity's binding field, replacing
 * any earlier value.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.JunkCleanerActivity;
import ui.binding.JunkCleanerBinding;

public abstract class JunkCleanerMembersInjector {
    public static void setDependency(JunkCleanerActivity instance, JunkCleanerBinding dependency) {
        instance.binding = dependency;
    }
}
