/*
 * Parcelable origin of a book code: the current betslip, or a list of bet ids.
 */
package com.selrinix.sportsbook.betting_common.presentation.bookcode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BookCodeSource : Parcelable {
    @Parcelize
    data object Betslip : BookCodeSource
    @Parcelize
    data class Bets(val ids: List<String>) : BookCodeSource
}
