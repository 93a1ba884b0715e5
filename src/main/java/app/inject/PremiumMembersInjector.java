/*
 * One static setter that stores a PremiumBinding in a PremiumActivity's binding field.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PremiumActivity;
import ui.binding.PremiumBinding;

public abstract class PremiumMembersInjector {
    public static void setDependency(PremiumActivity instance, PremiumBinding dependency) {
        instance.binding = dependency;
    }

}
