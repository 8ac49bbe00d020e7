/*
 * Callback that takes a LayoutCoordinates argument, stores it on the shared state object and on
 * any current layout result, and, when flag b is set, refreshes the handle-visibility states and
 * pushes updated geometry to the input session. The selection manager is only called when the
 * handle state is Selection or Cursor. For any other handle state the code goes straight to the
 * CoreTextFieldKt.f call. Geometry reaches the session only after several checks pass: a layout
 * result exists, a session exists, state.b() is true, the inner coordinates are attached, and
 * decoration coordinates are present.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates

class n0(
    @JvmField val a: m1,
    @JvmField val b: Boolean,
    @JvmField val c: androidx.compose.ui.platform.k2,
    @JvmField val d: TextFieldSelectionManager,
    @JvmField val e: androidx.compose.ui.text.input.d0,
    @JvmField val f: androidx.compose.ui.text.input.w,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val state = this.a
        val cursorHandleState = state.o
        // The unchecked cast throws ClassCastException if the argument is not a LayoutCoordinates.
        val coordinates = p1 as LayoutCoordinates
        state.h = coordinates
        val layoutResult = state.d()
        if (layoutResult != null) {
            // The geometry block below reads this field back as innerCoordinates, so it must be
            // set before that block runs.
            layoutResult.b = coordinates
        }
        if (this.b) {
            val handleState = state.a()
            val selectionHandle = HandleState.Selection
            val selectionManager = this.d
            val value = this.e
            if (handleState == selectionHandle) {
                // The boolean state is tested first, so c.b() is not called at all when it holds
                // false.
                if ((state.l.value as Boolean) && this.c.b()) {
                    selectionManager.s()
                } else {
                    selectionManager.p()
                }
                val startVisible = androidx.compose.foundation.text.selection.d1.a(selectionManager, true)
                state.m.value = startVisible
                val endVisible = androidx.compose.foundation.text.selection.d1.a(selectionManager, false)
                state.n.value = endVisible
                // In the Selection case the cursor-handle state comes from c1.c applied to value.b
                // rather than from d1.a.
                cursorHandleState.value = androidx.compose.ui.text.c1.c(value.b)
            } else if (state.a() == HandleState.Cursor) {
                // For Cursor only the cursor-handle state changes; the m and n states keep
                // whatever values they held before.
                cursorHandleState.value = androidx.compose.foundation.text.selection.d1.a(selectionManager, true)
            }
            val session = this.f
            CoreTextFieldKt.f(state, value, session)
            // state.d() is read again after CoreTextFieldKt.f instead of reusing layoutResult, so
            // the geometry block uses whatever layout result the state holds at this point.
            val currentLayout = state.d()
            if (currentLayout != null) {
                val textInputSession = state.e
                if (textInputSession != null && state.b()) {
                    val innerCoordinates = currentLayout.b
                    // Coordinates that are not attached skip the update entirely, so no positions
                    // are computed from a node outside the layout.
                    if (innerCoordinates != null && innerCoordinates.isAttached) {
                        val decorationCoordinates = currentLayout.c
                        if (decorationCoordinates != null) {
                            val textLayout = currentLayout.a
                            val toScreen = d2(innerCoordinates, 0)
                            val innerRect = androidx.compose.foundation.text.selection.m0.a(innerCoordinates)
                            val decorationRect = innerCoordinates.y(decorationCoordinates, false)
                            // Only the session that is still current may update the layout.
                            if ((textInputSession.a.b.get() as androidx.compose.ui.text.input.j0?) == textInputSession) {
                                textInputSession.b.h(value, session, textLayout, toScreen, innerRect, decorationRect)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
