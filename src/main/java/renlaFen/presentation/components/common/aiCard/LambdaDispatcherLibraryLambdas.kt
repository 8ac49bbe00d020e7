package renlaFen.presentation.components.common.aiCard

import androidx.compose.material3.j0
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition as p2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.graphics.Shadow as n1
import androidx.compose.ui.text.m0

// R8-merged library lambdas that stood in LambdaDispatcher (moved unchanged; the served library jars hold them).
class LambdaDispatcherLibraryLambdas(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? = when (kind) {
        1 -> run {
            val position = p1 as p2
            // Returns a two-element list: the result of position.a.d() and whether the orientation
            // is Vertical.
            listOf(position.a.d(), (position.f.value as Orientation) == Orientation.Vertical)
        }
        2 -> run {
            val scope = p0 as androidx.compose.runtime.saveable.SaverScope
            val shadow = p1 as n1
            // Builds the list in a fixed order: colour, then offset, then shadow.c. Whatever reads
            // it back depends on that position order.
            arrayListOf(
                m0.a(e0(shadow.a), m0.p, scope),
                m0.a(androidx.compose.ui.geometry.d(shadow.b), m0.x, scope),
                shadow.c,
            )
        }
        3 -> run {
            val toTag = p1 as androidx.compose.ui.text.intl.b_2

            // Returns the BCP 47 language tag of the wrapped locale.
            toTag.a.toLanguageTag()
        }
        7 -> run {
            val composer = p0 as Composer

            // The replace group wraps j0.c so its slots stay grouped apart from the caller's. The
            // result is returned as-is.
            composer.startReplaceGroup(-1819284845)
            val result = j0.c(composer)
            composer.endReplaceGroup()
            result
        }
        else -> null
    }
}
