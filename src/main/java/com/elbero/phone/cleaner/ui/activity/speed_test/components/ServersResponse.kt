/*
 * Pairs a provider with its server list, and either may be null.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.components

import androidx.annotation.Keep

@Keep
data class ServersResponse(
    var provider: STProvider?,
    var servers: List<STServer>?,
)
