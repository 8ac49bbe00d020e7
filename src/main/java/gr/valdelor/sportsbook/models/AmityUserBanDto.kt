/*
 * Carries a user's ban state read from JSON, with nullable backing fields exposed through non-null
 * getters that supply defaults.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class AmityUserBanDto(

  @SerializedName("isBanned")
  private val _isBanned: Boolean? = true,

  @SerializedName("isPermanentBanned")
  private val _isPermanentBanned: Boolean? = true,

  @SerializedName("startDateInMillis")
  private val _startDateInMillis: Long? = 0,

  @SerializedName("endDateInMillis")
  private val _endDateInMillis: Long? = 0,

  @SerializedName("banCount")
  private val _banCount: Int? = 0,

  @SerializedName("tempBanRemain")
  private val _tempBanRemain: Int? = 0
) {

  /**
   * The count and time fields fall back to zero when null.
   */
  val banCount: Int get() = this._banCount ?: 0
  val endDateInMillis: Long get() = this._endDateInMillis ?: 0L
  val startDateInMillis: Long get() = this._startDateInMillis ?: 0L
  val tempBanRemain: Int get() = this._tempBanRemain ?: 0
  /**
   * A null flag reads as true, so incomplete data is treated as banned rather than as free to act.
   */
  val isBanned: Boolean get() = this._isBanned ?: true
  val isPermanentBanned: Boolean get() = this._isPermanentBanned ?: true
}
