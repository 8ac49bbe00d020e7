/*
 * Parcelable scroll destinations, such as the lineups section or one player by id, so a target can
 * be put in a Bundle.
 */
package gr.valdelor.sportsbook.preeventpage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PreEventScrollTarget : Parcelable {
    @Parcelize
    data object Lineups : PreEventScrollTarget

    @Parcelize
    data class Player(val playerId: String) : PreEventScrollTarget
}
