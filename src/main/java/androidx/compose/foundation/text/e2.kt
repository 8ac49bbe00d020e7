/*
 * When the field has focus, takes the box of the character at the selection's end, mapped into
 * transformed text. It moves that box into root coordinates and hands it to the input session as
 * the focused rectangle. Without focus nothing is reported.
 */
package androidx.compose.foundation.text

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

object e2 {

    // Reports the area around the cursor, in root coordinates, to the input session
    @JvmStatic
    fun a(
        value: TextFieldValue,
        textDelegate: w1,
        textLayoutResult: TextLayoutResult,
        layoutCoordinates: LayoutCoordinates,
        textInputSession: TextInputSession,
        hasFocus: Boolean,
        offsetMapping: OffsetMapping
    ) {
        if (hasFocus) {
            var offset = offsetMapping.originalToTransformed(value.selection.max)
            val rect: Rect
            // A cursor after the last character uses the previous character's box: for text abc,
            // offset 3 is not below 3, so index 2 is used.
            if (offset < textLayoutResult.layoutInput.text.text.length) {
                rect = textLayoutResult.getBoundingBox(offset)
            } else if (offset != 0) {
                offset--
                rect = textLayoutResult.getBoundingBox(offset)
            } else {
                // Empty text: one unit wide, as tall as the default text
                val defaultSize = f2.b(textDelegate.b, textDelegate.g, textDelegate.h)
                // The height is the low 32 bits of the returned Long, read as an Int.
                rect = Rect(0f, 0f, 1f, (defaultSize and 0xffffffffL).toInt().toFloat())
            }
            val rootTopLeft = layoutCoordinates.localToRoot(Offset(rect.left, rect.top))
            // Only the top-left is converted to root coordinates; width and height keep their
            // local values.
            val focusedRect = Rect(
                Offset(rootTopLeft.x, rootTopLeft.y),
                Size(rect.right - rect.left, rect.bottom - rect.top)
            )
            textInputSession.notifyFocusedRect(focusedRect)
        }
    }
}
