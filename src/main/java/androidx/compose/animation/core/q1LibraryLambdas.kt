package androidx.compose.animation.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingTextCommand

// R8-merged library lambdas that stood in q1 (moved unchanged; the served library jars hold them).
class q1LibraryLambdas(val first: Any?, val second: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            1 -> {
                val arg1 = (first as androidx.compose.foundation.gestures.n0)
                val arg2 = (second as androidx.compose.foundation.gestures.e1)
                val arg3 = (p0 as androidx.compose.foundation.gestures.s.b_2)

                // When the flag is set, the delta is negated before it is applied.
                val multiplier = if (arg3.b) -1f else 1f
                val diff = arg3.a
                // The delta goes on the x axis for horizontal orientation and on the y axis
                // otherwise. The other axis stays 0.
                val distance = if (arg2.d_3 == Orientation.Horizontal) {
                    androidx.compose.ui.geometry.d.a(1, 0.0f, diff)
                } else {
                    androidx.compose.ui.geometry.d.a(2, 0.0f, diff)
                }

                arg1.a(1, androidx.compose.ui.geometry.d.f(distance, multiplier))
                Unit
            }
            2 -> {
                val arg1 = (first as MutableState<Boolean>)
                val arg2 = (second as androidx.compose.foundation.interaction.m)

                val isPressed = arg1
                androidx.compose.foundation.text.m2(isPressed, arg2, 0)
            }
            3 -> {
                val arg1 = (first as EditCommand)
                val arg2 = (second as androidx.compose.ui.text.input.k)
                val arg3 = (p0 as EditCommand)

                val currentCommand = arg1
                val command = arg3

                buildString {
                    // The command equal by identity to the current one gets the " > " marker.
                    // Every other command gets three spaces, so the columns stay aligned.
                    val prefix = if (command === currentCommand) " > " else "   "
                    append(prefix)
                    val description = when (command) {
                        is CommitTextCommand -> "CommitTextCommand(text.length=${command.a.text.length}, newCursorPosition=${command.b})"
                        is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.a.text.length}, newCursorPosition=${command.b})"
                        is androidx.compose.ui.text.input.a0, is androidx.compose.ui.text.input.DeleteSurroundingTextCommand,
                        is androidx.compose.ui.text.input.i, is androidx.compose.ui.text.input.c0 -> command.toString()
                        is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                        is BackspaceCommand -> "BackspaceCommand()"
                        is MoveCursorCommand -> "MoveCursorCommand(amount=0)"
                        is DeleteAllCommand -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                    }
                    append(description)
                }
            }
            else -> null
        }
    }
}
