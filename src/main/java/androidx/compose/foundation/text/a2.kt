/*
 * Acts as a one-argument callback. It casts its target to a semantics receiver and its five stored
 * values to concrete types. It then makes two semantics calls, the second with a
 * LoginIdAutofillLambda built from those values.
 */
package androidx.compose.foundation.text

import common.login.textinput.LoginIdAutofillLambda

internal class a2(
    val stateOrLabel: Any?,
    val inputStateOrCallback: Any?,
    val inputOrAction: Any?,
    val layoutStateOrTag: Any?,
    val paintOrState: Any?,
    val branch: Int
) : Function1<Any?, Unit> {

    override fun invoke(target: Any?) {
        // Only an else arm exists, so every branch value takes the same path.
        when (branch) {
            else -> {
                // Each cast throws if the stored value is null or of another type; generic
                // parameters stay unchecked.
                val label = stateOrLabel as String
                val callback = inputStateOrCallback as Function1<*, *>
                val action = inputOrAction as Function2<*, *, *>
                val tag = layoutStateOrTag as String
                val holder = paintOrState as androidx.compose.runtime.MutableState<*>
                val semantics = target as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                // Both calls act on the same receiver in this order; the second captures all five
                // stored values.
                androidx.compose.ui.semantics.w.h(semantics, androidx.compose.ui.autofill.p.a_2.b)
                androidx.compose.ui.semantics.w.d(
                    semantics,
                    LoginIdAutofillLambda(label, callback, action, tag, holder)
                )
            }
        }
    }
}
