/*
 * When run, this starts a floating action mode on view.a with callback wrapped in u, and closes
 * session if none is returned.
 */
package androidx.compose.foundation.text.contextmenu.internal

import android.view.ActionMode
import kotlin.jvm.internal.Intrinsics

class f(

    val view: e,
    val callback: z,
    val session: e.b_2,
) : Runnable {

    override fun run() {

        val actionMode = view.a.startActionMode(
            u(callback),
            ActionMode.TYPE_FLOATING
        )
        Intrinsics.f(view.h, actionMode)

        if (actionMode == null) {
            session.close()
        }
    }
}
