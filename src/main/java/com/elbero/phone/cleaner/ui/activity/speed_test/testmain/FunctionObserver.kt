/*
 * Adapts a Kotlin function to an androidx Observer and forwards each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function compare
 * equal.
 */
package com.elbero.phone.cleaner.ui.activity.speed_test.testmain

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(result: Any?) {
        function(result)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
