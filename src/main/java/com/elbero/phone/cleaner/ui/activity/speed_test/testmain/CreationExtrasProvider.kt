/*
 * Supplies CreationExtras for view model creation, and works them out at each call rather than
 * when the object is built.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The explicit provider wins when it gives a non-null value, then the owner's default
        // extras if the owner has a default factory, else Empty.
        return provider?.invoke() ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
