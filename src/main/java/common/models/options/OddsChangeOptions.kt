/*
 * Holds the odds-change acceptance id that Gson writes under AcceptOddChanges.
 */
package common.models.options

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betslip.model.OddsChange

class OddsChangeOptions {
    @SerializedName("AcceptOddChanges")
    var acceptOddChanges: Int? = null

    /**
     * Copies the OddsChange's setting id, and the field stays null until this is called.
     */
    fun setAcceptOddChanges(acceptOddChangesStr: OddsChange) {
        this.acceptOddChanges = acceptOddChangesStr.oddsChangeSettingId
    }
}
