/*
 * Converts the raw odds setting string into an OddsChange value.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.betslip.model.OddsChange

data class OddsChangeDto(
  @SerializedName("odds") private val _oddsChangeSetting: String? = ""
) {

  /**
   * A null setting or any name missing from nameMap falls back to NONE.
   */
  val oddsChangeSetting: OddsChange
    get() = OddsChange.nameMap[_oddsChangeSetting ?: ""] ?: OddsChange.NONE
}
