@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.compose.animation.core


// R8-merged library lambdas that stood in c2 (moved unchanged; the served library jars hold them).
class c2LibraryLambdas(@JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                return androidx.compose.ui.unit.g((p1 as j).a)
            }
            1 -> {
                val text = (p1 as androidx.compose.foundation.text.selection.w0).g.text
                val offset = p1.f.toInt()
                val wordEnd = androidx.compose.foundation.text.s1.a(offset, text)
                var charactersToDelete: androidx.compose.ui.text.input.DeleteSurroundingTextCommand? = null
                // A word end of -1 means none was found, and null is returned so nothing is
                // deleted. Otherwise the span runs from 0 to the distance past the offset: offset
                // 4 and word end 9 give h(0, 5).
                if (wordEnd != -1) {
                    charactersToDelete =
                        androidx.compose.ui.text.input.h(0, wordEnd - p1.f.toInt())
                }
                return charactersToDelete
            }
            13 -> {
                run {
                    // Below API level 23 the result is always -1. A null d also gives -1.
                    if (androidx.media3.common.util.a0.a >= 23) {
                        return (p1 as androidx.media3.exoplayer.mediacodec.MediaCodecInfo).d?.maxSupportedInstances ?: -1
                    }
                    return -1
                }
            }
            else -> null
        }
    }
}
