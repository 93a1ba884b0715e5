/*
 * Declares one operation, inject, performed on a CleanJunksActivity instance.
 */
package app.mireria.inject;

import com.elbero.phone.cleaner.ui.activity.junk_clean.CleanJunksActivity;

public interface MireRiaInjector {
    void inject(CleanJunksActivity activity);
}
