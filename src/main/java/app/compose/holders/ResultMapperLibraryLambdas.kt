package app.compose.holders

import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.p0
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.m

// R8-merged library lambdas that stood in ResultMapper (moved unchanged; the served library jars hold them).
class ResultMapperLibraryLambdas(val index: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (index) {
        5 -> {
            val list = arg as List<*>
            TopAppBarState(
                (list[0] as Number).toFloat(),
                (list[1] as Number).toFloat(),
                (list[2] as Number).toFloat()
            )
        }
        6 -> {
            val list = arg as List<Any>
            val first: Any? = list[0]
            // Each of the three list entries must be present and must convert, or the non-null
            // assertion throws.
            val alignment = first?.let { m0.B.b.invoke(it) as LineHeightStyle.Alignment }!!
            val second: Any? = list[1]
            val trim = second?.let { m0.C.b.invoke(it) as LineHeightStyle.Trim }!!
            val third: Any? = list[2]
            val mode = third?.let { m0.D.b.invoke(it) as LineHeightStyle.Mode }!!
            LineHeightStyle(alignment, trim, mode)
        }
        7 -> {
            val list = arg as List<Any>
            val first: Any? = list[0]
            // A stored false stands for a missing value
            val linearity = (if (first == false || first == null) null else p0.e.b.invoke(first) as m.a_2)!!
            val second: Any? = list[1]
            // A missing flag throws here instead of falling back to a default.
            val subpixelPositioning = (second as Boolean?)!!
            m(linearity.a, subpixelPositioning)
        }
        else -> null
    }
}
