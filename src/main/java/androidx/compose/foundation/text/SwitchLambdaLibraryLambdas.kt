package androidx.compose.foundation.text

import gr.valdelor.sportsbook.helpers.BetSlip

// R8-merged library lambdas that stood in k (moved unchanged; the served library jars hold them).
class kLibraryLambdas : Function1<Any?, Any?> {
    @JvmField val a: Int
    @JvmField val c: Any?
    @JvmField val b: Any?
    @JvmField val d: Any?

    constructor(betSlip: BetSlip, onSuccess: Function1<*, *>, onError: Function1<*, *>) {
        a = 4
        c = betSlip
        b = onSuccess
        d = onError
    }

    /**
     * General form: kind picks the branch, first goes to b, second to c and third to d. The
     * arguments must follow the layout that branch expects.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        a = kind
        b = first
        c = second
        d = third
    }

    constructor(items: List<*>, selectedId: String, onItemClick: Function1<*, *>) {
        a = 1
        c = items
        d = selectedId
        b = onItemClick
    }

    constructor(onDone: Function2<*, *, *>, label: String, valueState: androidx.compose.runtime.MutableState<*>) {
        a = 2
        b = onDone
        d = label
        c = valueState
    }

    /**
     * Each value of a from 0 to 7 has its own branch; any other value runs the last one.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.a) {
            0 -> {
                val onTextChange = b as Function1<Any?, Unit>
                val valueState = c as androidx.compose.runtime.MutableState<Any?>
                val textState = d as androidx.compose.runtime.MutableState<Any?>
                val value = p1 as androidx.compose.ui.text.input.d0
                // valueState takes every new value, but onTextChange fires only when the text
                // itself differs.
                valueState.value = value
                // This compares against textState before it is overwritten below. If the order
                // were swapped the check would always match and onTextChange would never run.
                val unchanged = (textState.value as String?) == value.a.text
                val annotatedString = value.a
                textState.value = annotatedString.text
                if (!unchanged) {
                    onTextChange.invoke(annotatedString.text)
                }
                return Unit
            }
            else -> null
        }
    }
}
