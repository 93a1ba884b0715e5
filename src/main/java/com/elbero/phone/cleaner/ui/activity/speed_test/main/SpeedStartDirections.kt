/*
 * Builds the navigation action from the start screen to the speed-test screen, packing the chosen
 * URL, provider and server into an argument Bundle. Callers only reach it through toSpeedTest, and
 * the private action class builds a fresh Bundle each time arguments is read.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.main

import android.os.Bundle
import android.os.Parcelable
import com.elbero.phone.cleaner.R
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STProvider
import com.elbero.phone.cleaner.ui.activity.speed_test.components.STServer
import java.io.Serializable
import androidx.navigation.NavDirections

class SpeedStartDirections private constructor() {
    private data class ActionSpeedStartToSpeedTestFragment(
        val url: String,
        val provider: STProvider,
        val server: STServer
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_speedStart_to_speedTestFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            // Uses putParcelable when the provider type implements Parcelable, falls back to
            // putSerializable otherwise, and throws at runtime if it is neither.
            if (Parcelable::class.java.isAssignableFrom(STProvider::class.java)) {
                result.putParcelable("provider", this.provider as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(STProvider::class.java)) {
                    throw UnsupportedOperationException("${STProvider::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("provider", this.provider as Serializable)
            }

            // STServer implements Parcelable, so this check always takes the first branch.
            if (Parcelable::class.java.isAssignableFrom(STServer::class.java)) {
                result.putParcelable("server", this.server as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(STServer::class.java)) {
                    throw UnsupportedOperationException("${STServer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("server", this.server as Serializable)
            }

            return result
        }
    }

    companion object {
        fun toSpeedTest(url: String, provider: STProvider, server: STServer): NavDirections {
            return ActionSpeedStartToSpeedTestFragment(url, provider, server)
        }
    }
}
