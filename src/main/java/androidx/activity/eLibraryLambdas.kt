package androidx.activity


import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.y0
import androidx.datastore.core.DataStoreImpl



import com.bellera.sdk.ui.screens.f





import BranoLio.ui.ResponseParser
import androidx.compose.foundation.gestures.AnchoredDraggableState as h
import com.google.firebase.sessions.ProcessDataManagerImpl

// R8-merged library lambdas that stood in e (moved unchanged; the served library jars hold them).
class eLibraryLambdas(
    val receiver: Any?,
    val arity: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (arity) {
        0 -> ComponentActivity.L1(receiver as ComponentActivity)
        1 -> {
            // Returns the explicitly held value when set; otherwise derives one from the current
            // offset and the closest anchor.
            val state = receiver as h<Any?>
            state.l_2.value
                ?: run {
                    val offset = state.j.d()
                    val currentValue = state.g_4
                    // A NaN offset means no position is known yet, so the current value is kept.
                    if (offset.isNaN()) {
                        currentValue.value
                    } else {
                        val closestValue = state.b().c(currentValue.value)
                        // Only when the closest anchor is a real number and differs from the
                        // offset is a lookup by offset attempted; a null lookup falls back to the
                        // current value.
                        if (closestValue.isNaN().not() && offset != closestValue) {
                            state.b().b(offset) ?: currentValue.value
                        } else {
                            currentValue.value
                        }
                    }
                }
        }
        // A null receiver yields false instead of running the check.
        2 -> (receiver as TextLinkScope?)?.let { k(it, 5).invoke() as Boolean } ?: false
        3 -> {
            // Throws when the font state is absent; reading its value registers the read for the
            // caller.
            val fontState = (receiver as y0).v
                ?: throw ResponseParser.createException("Font resolution state is not set.")
            fontState.value
            Unit
        }
        4 -> {
            val node = receiver as androidx.compose.foundation.text.modifiers.q
            // Clearing F before the invalidations below makes the next measure and draw pass
            // rebuild from scratch.
            node.F = null
            androidx.compose.ui.node.f.f(node).M()
            androidx.compose.ui.node.f.f(node).L()
            androidx.compose.ui.node.o.a(node)
            true
        }
        5 -> {
            // Picks the entry with the largest width; an empty list yields 0f.
            val widest = (receiver as androidx.compose.ui.text.u).e
                .maxByOrNull { (it as androidx.compose.ui.text.x).a.i.c() } as androidx.compose.ui.text.x?
            widest?.a?.i?.c() ?: 0f
        }
        6 -> ((receiver as DataStoreImpl<*>).j_3.value as androidx.datastore.core.g0).d()
        13 -> ProcessDataManagerImpl.b(receiver as ProcessDataManagerImpl)
        else -> null
        }
    }
}
