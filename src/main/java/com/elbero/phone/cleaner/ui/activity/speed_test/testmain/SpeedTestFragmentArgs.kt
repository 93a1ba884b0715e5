package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import android.os.Bundle
import androidx.navigation.NavArgs
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer

/** The arguments SpeedStartDirections hands to the test screen, read back from its bundle. */
data class SpeedTestFragmentArgs(val url: String, val provider: STProvider, val server: STServer) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SpeedTestFragmentArgs {
            bundle.classLoader = SpeedTestFragmentArgs::class.java.classLoader
            return SpeedTestFragmentArgs(
                requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" },
                requireNotNull(bundle.getParcelable("provider")) { "Argument \"provider\" is missing" },
                requireNotNull(bundle.getParcelable("server")) { "Argument \"server\" is missing" }
            )
        }
    }
}
