/*
 * Wraps a function as a lifecycle Observer whose equality and hash follow the wrapped function.
 * Two adapters around the same function therefore count as the same observer.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer that forwards to a function and compares equal by that function. */
class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by its delegate, so equality holds
        // across different adapter classes.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        val functionDelegate = other.functionDelegate
        return function == functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}
