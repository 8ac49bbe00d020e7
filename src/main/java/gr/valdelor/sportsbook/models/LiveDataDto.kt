/*
 * Holds live match data read from short JSON keys and exposes it through getters that turn missing
 * values into empty strings or lists, so callers see no nulls except for the score.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LiveDataDto(
  @SerializedName("p")
  private val p: String? = "",
  @SerializedName("sc")
  private val sc: HomeAwayDto? = null,
  @SerializedName("st")
  private val st: List<HomeAwayDto>? = emptyList(),
  @SerializedName("cl")
  private val cl: String? = "",
  @SerializedName("ht")
  private val ht: String? = "",
  @SerializedName("at")
  private val at: String? = "",
  @SerializedName("clock")
  private val clock: String? = "",
  @SerializedName("extraTime")
  private val extraTime: String? = "",
) {
  /**
   * Declared in the body, so it is left out of the data class equals, hashCode and copy; it starts
   * false.
   */
  var isFromLiveInfoDto = false
  val periodDescription: String
    get() = p ?: ""
  val clockTime: String
    get() = cl ?: ""
  val homeTeam: String
    get() = ht ?: ""
  val awayTeam: String
    get() = at ?: ""
  /**
   * Unlike the other getters, this one keeps null.
   */
  val scores: HomeAwayDto?
    get() = sc
  val setsScore: List<HomeAwayDto>
    get() = st ?: emptyList()
  fun getClock(): String = clock ?: ""
  fun getExtraTime(): String = extraTime ?: ""
  /**
   * Only resets the flag to false; nothing in this class sets it true.
   */
  fun setOfUnsettled() {
    this.isFromLiveInfoDto = false
  }
}
