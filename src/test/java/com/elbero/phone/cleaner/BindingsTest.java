package com.elbero.phone.cleaner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Every view binding in the build inflates its layout: each id it looks up is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // An activity's inflater, as the screens use: it builds fragment tags (with the app's DI for the
        // screens' fragments a nav graph starts) and AppCompat widgets.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar);
        LayoutInflater inflater = controller.setup().get().getLayoutInflater();
        File dir = new File(ViewBinding.class.getClassLoader().getResource("ui/binding").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class") && !name.endsWith("Binding2.class")) continue;
            // Its nav host starts the app's own fragments, which need the app's activity: DeviceInformationTest.
            if (name.equals("ActivityDeviceInformationBinding.class")) continue;
            Class<?> type = Class.forName("ui.binding." + name.replace(".class", ""));
            try {
                Object binding;
                try {
                    binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException e) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, null, false);
                }
                assertNotNull(((ViewBinding) binding).getRoot());
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertFalse("no bindings found", count == 0 && failures.isEmpty());
        if (!failures.isEmpty()) throw new AssertionError(String.join("\n", failures));
    }

    /** A screen of the app with nothing of its own. */
    public static class Host extends app.base.BaseActivity {
        @Override
        public void injectFields() {
        }

        @Override
        public void onScreenBack() {
        }
    }
}
