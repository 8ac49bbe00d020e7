package androidx.compose.foundation.lazy.grid


import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as v1
import io.getstream.chat.android.client.api.internal.DistinctChatApi










// R8-merged library lambdas that stood in u (moved unchanged; the served library jars hold them).
class uLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            0 -> {
                // Builds the item provider for the current content and visible range
                val contentState = b as androidx.compose.runtime.w<*>
                val state = c_4 as LazyGridState
                val content = contentState.value as n
                // The key-to-index map covers only the range currently held in state.d_3.e.
                val keyIndexMap = v1(state.d_3.e.value as IntRange, content)
                return s(state, content, keyIndexMap)
            }

            1 -> {
                // Reports every element of the set to the composition
                val set = b as androidx.collection.i0<*>
                val composition = c_4 as androidx.compose.runtime.u
                val elements = set.b
                val metadata = set.a
                // Metadata is one Long per group of 8 slots. A byte below 128 marks a full slot,
                // and the last word may be partly used.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        // This test is true when the group holds at least one full slot, so empty
                        // or deleted groups are skipped as a whole.
                        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // This evaluates to 8 for every group before the last one and to 7 for
                            // the last, which makes the loop stop after that group.
                            val bitCount = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until bitCount) {
                                if ((0xffL and slot) < 128L) {
                                    // Slot element index is group × 8 + byte offset; for example,
                                    // group 2 at offset 3 gives index 19.
                                    composition.w(elements[(index shl 3) + offset])
                                }
                                slot = slot shr 8
                            }
                            if (bitCount != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                return Unit
            }

            20 -> return DistinctChatApi.c(b as DistinctChatApi, c_4 as String)
            else -> null
        }
    }
}
