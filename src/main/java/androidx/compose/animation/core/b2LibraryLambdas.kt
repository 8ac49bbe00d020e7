package androidx.compose.animation.core

import BranoLio.ui.models.StringHelpers
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

// R8-merged library lambdas that stood in b2 (moved unchanged; the served library jars hold them).
class b2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        return when (a) {
            0 -> (obj as j).a.toInt()
            1 -> {
                val iIntValue = obj as Int
                androidx.compose.foundation.ScrollState(iIntValue)
            }
            4 -> {
                val wVar = obj as androidx.compose.ui.text.w
                StringHelpers.appendWithSuffix(StringBuilder("[").append(wVar.b).append(", "), wVar.c_4, ')')
            }
            5 -> {
                val list = obj as List<Any?>
                val string = list[0] as String?
                val value = list[1]
                val saver = androidx.compose.ui.text.m0.i
                // A false or null entry means no style was stored, so the style stays null; any
                // other value is restored through saver.b.
                val style = if (value == false || value == null) null else saver.b.invoke(value) as androidx.compose.ui.text.y0
                // A null first list entry throws here, so the list must hold a non-null string at
                // index 0.
                androidx.compose.ui.text.p.b_2(string!!, style, null)
            }
            6 -> {
                val destination = obj as androidx.navigation.j0
                var node: androidx.navigation.j0? = null
                // Only m0 destinations look up their node c; every other destination yields null.
                if (destination is androidx.navigation.m0) {
                    val graphImpl = destination.g
                    node = graphImpl.b(graphImpl.c)
                }
                node
            }
            12 -> {
                val mimeType = obj as String
                MediaCodecUtil.e(mimeType, false, false)
            }
            14 -> com.google.accompanist.permissions.b(obj as Boolean)
            else -> null
        }
    }
}
