/*
 * Picks the view model factory when invoked: the owner's default factory if the owner implements
 * HasDefaultViewModelProviderFactory, otherwise the given fragment's default factory. The lazy
 * owner is first resolved at that call.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> Factory {
    override fun invoke(): Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
