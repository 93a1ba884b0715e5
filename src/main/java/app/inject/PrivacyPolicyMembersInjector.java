/*
 * A single static setter assigning a PrivacyPolicyBinding to the activity's binding field,
 * overwriting any earlier value.
 */
package app.inject;

import com.elbero.phone.cleaner.ui.activity.PrivacyPolicyActivity;
import ui.binding.PrivacyPolicyBinding;

public abstract class PrivacyPolicyMembersInjector {
    public static void setDependency(PrivacyPolicyActivity instance, PrivacyPolicyBinding dependency) {
        instance.binding = dependency;
    }
}
