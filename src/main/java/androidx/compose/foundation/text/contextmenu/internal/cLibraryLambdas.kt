package androidx.compose.foundation.text.contextmenu.internal

import androidx.camera.camera2.internal.i5
import androidx.camera.camera2.internal.j0
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import gr.valdelor.sportsbook.betslip.ui.screen.DispatchingFunction1
import kotlinx.serialization.internal.ObjectSerializer as q1
import org.json.JSONException

// R8-merged library lambdas that stood in c (moved unchanged; the served library jars hold them).
class cLibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {

    override fun invoke(): Any? = when (a) {
        1 -> {
            val menuItem = b as androidx.compose.foundation.text.contextmenu.data.d
            val menuSession = c_4 as androidx.compose.foundation.text.contextmenu.data.g
            menuItem.d.invoke(menuSession)
            Unit
        }
        2 -> {
            // Magnifier center for the dragged handle, or the unspecified offset when there is none
            val manager = b as TextFieldSelectionManager
            val magnifierSize = ((c_4 as MutableState<*>).value as androidx.compose.ui.unit.IntSize).a
            val dragPosition = manager.j()
            // Starts as the packed unspecified offset, which is returned whenever any lookup below
            // yields null or the drag is too far from the line.
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val dragOffset = dragPosition.a
                val text = manager.n()
                // An empty text has no line to centre on, so the magnifier stays unspecified.
                if (text != null && text.text.length != 0) {
                    val handle = manager.r.value as Handle?
                    if (handle != null) {
                        val rawOffset = when (handle) {
                            // The selection range is packed into one Long: start in the high 32
                            // bits, end in the low 32 bits.
                            Handle.Cursor, Handle.SelectionStart -> manager.o().b shr 32
                            Handle.SelectionEnd -> manager.o().b and 0xffffffffL
                        }.toInt()
                        val fieldState = manager.d_3
                        if (fieldState != null) {
                            val layoutResult = fieldState.d()
                            if (layoutResult != null) {
                                val currentState = manager.d_3
                                if (currentState != null) {
                                    val transformedText = currentState.a.a
                                    if (transformedText != null) {
                                        // Maps the handle offset through the field's offset
                                        // mapping and clamps it to the transformed text length, so
                                        // a stale offset cannot index past the layout.
                                        val offset = manager.b.b(rawOffset).coerceIn(0, transformedText.text.length)
                                        // Only the x half of the converted drag position is used;
                                        // the high 32 bits hold the float bits of x.
                                        val dragX = Float.fromBits((layoutResult.d(dragOffset) shr 32).toInt())
                                        val textLayout = layoutResult.a
                                        val multiParagraph = textLayout.b
                                        val line = multiParagraph.d(offset)
                                        val lineStart = textLayout.f(line)
                                        val lineEnd = textLayout.g(line)
                                        // Keeps the magnifier within the horizontal span of the
                                        // handle's line; min and max cover right-to-left lines
                                        // where start exceeds end.
                                        val centerX = dragX.coerceIn(Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd))
                                        // A zero magnifier size disables the distance check;
                                        // otherwise the magnifier hides once the finger is more
                                        // than half the magnifier width away from the clamped x,
                                        // for example beyond 50 px for a width of 100.
                                        if (androidx.compose.ui.unit.n.b(magnifierSize, 0L) ||
                                            !(Math.abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val top = multiParagraph.f(line)
                                            // Vertical centre of the line: top 10 and bottom 30
                                            // give 20.
                                            val centerY = (multiParagraph.b(line) - top) / 2 + top
                                            // Packs x and y float bits into one Long, x high and y
                                            // low, matching the offset layout read above.
                                            center = (centerX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            androidx.compose.ui.geometry.d(center)
        }
        3 -> {
            val cred = b as CredentialProviderCreatePublicKeyCredentialController
            val thr = c_4 as JSONException
            // The error is reported through the controller's executor rather than on the current
            // thread.
            cred.executor.execute(i5(cred, thr, 4))
            Unit
        }
        4 -> {
            val cred = b as CreatePasswordCredentialController
            val thr = c_4 as CreateCredentialException
            cred.executor.execute(j0(cred, thr, 3))
            Unit
        }
        18 -> {
            val serialName = b as String
            val internalDescriptor = c_4 as q1
            // Builds a descriptor with the given serial name and no type parameters; its elements
            // come from the wrapped internal descriptor.
            kotlinx.serialization.descriptors.j.b(
                serialName,
                kotlinx.serialization.descriptors.l.d.a,
                arrayOf<kotlinx.serialization.descriptors.f>(),
                DispatchingFunction1(internalDescriptor, 23),
            )
        }
        else -> null
    }
}
