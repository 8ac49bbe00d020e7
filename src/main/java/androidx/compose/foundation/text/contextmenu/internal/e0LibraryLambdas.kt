@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal


import android.app.RemoteAction

import androidx.compose.runtime.Composer






// R8-merged library lambdas that stood in e0 (moved unchanged; the served library jars hold them).
class e0LibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
                val action = capturedValue as RemoteAction
                val composer = first as Composer
                // This cast only checks that the argument is an Int. Its value is not passed on.
                second as Int
                return h0.c(action, composer)
            }
            else -> null
        }
    }
}
