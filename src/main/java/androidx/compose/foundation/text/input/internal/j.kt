/*
 * Advertises handwriting gesture support on an EditorInfo: one static call writes both the list of
 * accepted gesture types and the set of those that may be previewed.
 */
package androidx.compose.foundation.text.input.internal

import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

/**
 * Declares on the given [EditorInfo] which handwriting gestures are supported,
 * and which of them support previews.
 */
object j {
    /**
     * Makes no decisions: every call writes the same fixed collections, so calling it again leaves
     * the same result.
     */
    @JvmStatic
    fun a(info: EditorInfo) {
        info.supportedHandwritingGestures = listOf(
            SelectGesture::class.java,
            DeleteGesture::class.java,
            SelectRangeGesture::class.java,
            DeleteRangeGesture::class.java,
            JoinOrSplitGesture::class.java,
            InsertGesture::class.java,
            RemoveSpaceGesture::class.java,
        )
        // Previews cover only the four select and delete gestures; join-or-split, insert and
        // remove-space are accepted but get no preview.
        info.setSupportedHandwritingGesturePreviews(
            setOf(
                SelectGesture::class.java,
                DeleteGesture::class.java,
                SelectRangeGesture::class.java,
                DeleteRangeGesture::class.java,
            )
        )
    }
}
