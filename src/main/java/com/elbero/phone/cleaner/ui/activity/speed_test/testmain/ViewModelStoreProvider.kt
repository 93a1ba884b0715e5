/*
 * Returns the view model store of the lazily resolved owner, which is resolved on the first
 * invoke.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
