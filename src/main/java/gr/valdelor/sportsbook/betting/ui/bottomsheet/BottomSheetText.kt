/*
 * Holds bottom-sheet text as either a string resource id or a literal string, parcelable so it can
 * travel in fragment arguments.
 */
package gr.valdelor.sportsbook.betting.ui.bottomsheet

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

sealed interface BottomSheetText : Parcelable {

    @Parcelize
    data class Res(
        @StringRes val resId: Int
    ) : BottomSheetText

    @Parcelize
    data class Plain(
        val value: String
    ) : BottomSheetText
}
