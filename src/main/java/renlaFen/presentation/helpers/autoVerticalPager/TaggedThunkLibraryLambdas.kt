package renlaFen.presentation.helpers.autoVerticalPager

import renlaFen.presentation.helpers.ActionFunction
import android.net.Uri
import androidx.compose.material.v
import androidx.compose.material.w
import androidx.navigation.NavDeepLink as g0
import coil.decode.BitmapFactoryDecoder
import com.appsflyer.internal.AFc1cSDK
import com.google.accompanist.permissions.MutableMultiplePermissionsState

// R8-merged library lambdas that stood in TaggedThunk (moved unchanged; the served library jars hold them).
class TaggedThunkLibraryLambdas(val receiver: Any?, val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (selector) {
        1 -> run {
            val drawNode = receiver as androidx.compose.material.h
            // A null lookup result detaches any ripple node already attached and clears the field.
            // Otherwise a node is built only when none exists, so repeated calls never attach a
            // second one.
            if (androidx.compose.ui.node.d.a(drawNode, w.a) as v? == null) {
                drawNode.u?.let { ripple ->
                    drawNode.i2(ripple)
                }
                // The field is cleared after detaching so that a later non-null pass builds and
                // attaches a fresh node.
                drawNode.u = null
            } else {
                if (drawNode.u == null) {
                    val interaction = drawNode.q
                    val enabled = drawNode.r
                    val radius = drawNode.s
                    val rippleAlpha = androidx.compose.material.g(drawNode)
                    val convertToWindowIfNeeded = ActionFunction(drawNode, 4)
                    val rippleNode = androidx.compose.material.ripple.a_2(interaction, enabled, radius, rippleAlpha, convertToWindowIfNeeded)
                    drawNode.h2(rippleNode)
                    // The node is stored only after it is attached, so the null check above skips
                    // creation on the next call.
                    drawNode.u = rippleNode
                }
            }
            Unit
        }
        // The result is null when the raw string is null or the URI has no fragment. Otherwise it
        // is the collected query parameters paired with the rebuilt fragment text.
        2 -> ((receiver as g0).a)?.let { rawString ->
            Uri.parse(rawString).takeIf { it.getFragment() != null }?.let {
                val uri = Uri.parse(rawString)
                val queryParams = mutableListOf<String>()
                val fragment = StringBuilder()
                // The fragment was checked to be non-null just above, so the non-null assertion
                // cannot throw here.
                g0.a(uri.getFragment()!!, fragment, queryParams)
                Pair(queryParams, fragment.toString())
            }
        }
        11 -> BitmapFactoryDecoder.b(receiver as BitmapFactoryDecoder)
        12 -> AFc1cSDK.b(receiver as AFc1cSDK)
        13 -> MutableMultiplePermissionsState.a(receiver as MutableMultiplePermissionsState)
        else -> null
    }
}
