/*
 * Maps numeric codes to mission or offer indicator icons. UNKNOWN (0) has no icon, and typeMap
 * finds an entry by its code.
 */
package gr.valdelor.sportsbook.myBets.models

import androidx.annotation.DrawableRes
import com.betano.sportsbook.R

enum class MissionOfferType(
    val type: Int,
    @DrawableRes val icon: Int?,
) {
    UNKNOWN(0, null),
    MISSION(1, R.drawable.ic_mission_red),
    OFFER(2, R.drawable.ic_triggered_offer_indication),
    ;

    companion object {
        val typeMap by lazy { entries.associateBy { it.type } }
    }
}
