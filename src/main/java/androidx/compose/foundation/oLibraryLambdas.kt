package androidx.compose.foundation

import androidx.collection.ScatterSet
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush

// R8-merged library lambdas that stood in o (moved unchanged; the served library jars hold them).
public class oLibraryLambdas(
    public val capturedFirst: Any?,
    public val capturedSecond: Any?,
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val outline = capturedFirst as androidx.compose.ui.graphics.b1.a_2
                val brush = capturedSecond as Brush
                val draw = input as ContentDrawScope
                draw.drawContent()
                // The content is drawn first so the outline is painted on top of it; 60 is the
                // defaults bitmask for the omitted arguments.
                DrawScope.n1(draw, outline.a, brush, 0f, null, null, 0, 60)
            }
            1 -> {
                val pinnedIds = capturedFirst as Set<Any?>
                val entriesHolder = capturedSecond as androidx.compose.runtime.h1
                // Only ids in the pinned set are looked up; any other input is ignored.
                if (pinnedIds.contains(input)) {
                    val entries = entriesHolder.b
                    val tasks = entriesHolder.d
                    // An entry holds either a single channel or a set of channels, and each found
                    // channel is handed to tasks.d.
                    val entryValue = entries.d(input)
                    if (entryValue != null) {
                        if (entryValue is androidx.collection.i0<*>) {
                            val set: ScatterSet<*> = entryValue
                            val elements = set.b
                            val metadata = set.a
                            // The last metadata word only ends the table, so the scan stops one
                            // word before it; an empty table gives -1 and skips the loop.
                            val lastGroupIndex = metadata.size - 2
                            if (lastGroupIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Each metadata word covers eight slots; a byte below 0x80 marks a full slot
                                    if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                        // This is 8 for every word before lastGroupIndex and 7 for
                                        // the last scanned word, so the trailing slot is not read.
                                        val currentBlockCount = 8 - ((i - lastGroupIndex).inv() ushr 31)
                                        for (index in 0 until currentBlockCount) {
                                            if ((0xffL and slot) < 128L) {
                                                // The element index is word index times eight plus
                                                // the byte position, e.g. word 2, byte 3 gives 19.
                                                tasks.d(elements[(i shl 3) + index] as kotlinx.coroutines.channels.q<Unit>)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A partial block is always the last one, so nothing
                                        // remains after it.
                                        if (currentBlockCount != 8)
                                            break
                                    }
                                    if (i == lastGroupIndex)
                                        break
                                    i++
                                }
                            }
                        } else {
                            val callback = entryValue as kotlinx.coroutines.channels.q<Unit>
                            tasks.d(callback)
                        }
                    }
                }
            }
            else -> null
        }
    }
}
