/*
 * Wraps a fixed fragment as a function that always returns it.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
