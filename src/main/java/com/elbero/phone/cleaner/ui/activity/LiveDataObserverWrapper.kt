/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value to it; equality and
 * hash code follow the wrapped function, so wrappers around one function compare equal.
 */
package com.elbero.phone.cleaner.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class LiveDataObserverWrapper<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun onChanged(value: T) {
        function.invoke(value)
    }

    public override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
