/*
 * Runs one of three lambda bodies chosen by kind. Kind 0 passes the captured top event and the
 * argument, as a selection, to a captured two-argument callback. Kind 1 hands both captured
 * strings to methods of the argument builder. Any other kind looks up the argument index in the
 * captured list and calls the captured LambdaDispatcher. Kinds 0 and 1 return Unit.
 */
package gr.valdelor.sportsbook.ui.composables

import renlaFen.presentation.components.common.aiCard.LambdaDispatcher
import com.selrinix.sportsbook.selection.model.SelectionUiData
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUi
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.t

// Shared lambda body; [kind] selects which one runs.
class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (capturedFirst as (TopEventsUi.TopEventUiModel, SelectionUiData) -> Unit)
                .invoke(capturedSecond as TopEventsUi.TopEventUiModel, p1 as SelectionUiData)
            Unit
        }
        1 -> {
            val builder = p1 as SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
            builder.a(capturedFirst as String, t.a)
            builder.b(capturedSecond as String, t.b, t.c)
            Unit
        }
        else -> {
            // A fractional Number is truncated by toInt, and an index outside the captured list
            // throws IndexOutOfBoundsException.
            val index = (p1 as Number).toInt()
            (capturedFirst as LambdaDispatcher)
                .invoke(index, (capturedSecond as List<*>)[index])
        }
    }
}
