/*
 * Returns the fragment's arguments when invoked, so arguments set after construction are seen;
 * null arguments throw IllegalStateException.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
