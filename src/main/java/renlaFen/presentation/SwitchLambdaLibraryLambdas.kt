package renlaFen.presentation

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode
import androidx.compose.foundation.text.LegacyTextFieldState as m1
import androidx.compose.material3.ModalBottomSheetDialogWrapper
import androidx.compose.material3.a6

// R8-merged library lambdas that stood in SwitchLambda (moved unchanged; the served library jars hold them).
class SwitchLambdaLibraryLambdas(val target: Any?, val branch: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (branch) {
        1 -> {
            // Index of the item whose key equals the argument, or -1
            val source = (target as LazyLayoutSemanticsModifierNode).o.invoke()
            val itemCount = source.itemCount
            var k = 0
            // Stays -1 when no key matches, including when the item count is zero.
            var keyIndex = -1
            while (k < itemCount) {
                // Keys are compared by equality, so the first matching index wins when keys
                // repeat.
                if (source.getKey(k) == p) {
                    keyIndex = k
                    break
                }
                k++
            }
            keyIndex
        }
        2 -> {
            (target as m1)
                .r.b(
                    (p as androidx.compose.ui.text.input.o).a
                )
        }
        3 -> {
            val owner = target as androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
            owner.e_3.d()
            // The owner's e_3 is processed before the owner is passed on.
            androidx.compose.foundation.text.contextmenu.internal.j(
                owner
            )
        }
        4 -> {
            val dialog = target as ModalBottomSheetDialogWrapper
            // The dialog is shown before being passed on.
            dialog.show()
            a6(
                dialog
            )
        }
        else -> null
    }
}
