@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text


// R8-merged library lambdas that stood in g0 (moved unchanged; the served library jars hold them).
class g0LibraryLambdas(val caseIndex: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val transform = p2 as androidx.compose.ui.text.style.k
                listOf(transform.a, transform.b)
            }

            1 -> (p2 as androidx.compose.ui.text.font.w).a
            2 -> (p2 as h1).a
            else -> null
        }
    }
}
