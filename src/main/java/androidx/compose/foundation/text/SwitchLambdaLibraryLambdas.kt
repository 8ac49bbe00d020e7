package androidx.compose.foundation.text


// R8-merged library lambdas that stood in k (moved unchanged; the served library jars hold them).
class kLibraryLambdas : Function1<Any?, Any?> {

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
