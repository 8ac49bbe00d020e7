/*
 * Maps a JSON config object through Gson field names and exposes non-null accessors that replace
 * missing values with fixed defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class MyLeaguesConfigDto(
  @SerializedName("enabled") private val enabled: Boolean? = false,
  @SerializedName("totalFavoriteLeaguesLimit") private val totalFavoriteLeaguesLimit: Int? = null
) {

  val isEnabled: Boolean
    get() = enabled ?: false

  /**
   * A null limit resolves to 50.
   */
  fun getTotalFavoriteLeaguesLimit(): Int = totalFavoriteLeaguesLimit ?: TOTAL_FAVORITE_LEAGUES_LIMIT_DEFAULT


  companion object {
    const val TOTAL_FAVORITE_LEAGUES_LIMIT_DEFAULT = 50
  }
}
