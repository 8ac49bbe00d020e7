/*
 * Reads a notice's enabled flag and player protection path from JSON, turning absent or null
 * values into false and an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class EligibilityNoticeConfigDto(
   @SerializedName("isEnabled")
   private val _isEnabled: Boolean? = false,
   @SerializedName("playerProtectionPath")
   private val _playerProtectionPath: String? = null
) {
   val isEnabled: Boolean
      get() = _isEnabled ?: false

   val playerProtectionPath: String
      get() = _playerProtectionPath ?: ""
}
