/*
 * Holds OneTrust settings read through Gson. When a value is absent, appId and cdnLocation read as
 * empty strings and tenant reads as -1.
 */
package common.models

import com.google.gson.annotations.SerializedName

class OneTrustConfigurationDto (
  @SerializedName("enabled") private val _isEnabled: Boolean? = false,
  @SerializedName("appId") private val _appId: String? = "",
  @SerializedName("cdnLocation") private val _cdnLocation: String? = "",
  @SerializedName("tenant") private val _tenant: Int? = -1,
  ) {
  val appId: String
    get() = _appId ?: ""
  val cdnLocation: String
    get() = _cdnLocation ?: ""
  val tenant: Int
    get() = _tenant ?: -1
  /**
   * Unlike the other getters, this one passes the raw value through, so it can be null when the
   * JSON holds an explicit null.
   */
  val isEnabled: Boolean?
    get() = _isEnabled
}
