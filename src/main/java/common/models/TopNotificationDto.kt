/*
 * Holds a notification parsed by Gson from the short keys t and u plus isToast; getters turn null
 * values into an empty string or false.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TopNotificationDto(
  @SerializedName("t")
  private val _title: String? = "",
  @SerializedName("u")
  private val _articleUrl: String? = "",
  @SerializedName("isToast")
  private val _isToast: Boolean? = false
) {
  val articleUrl: String
    get() = _articleUrl ?: ""

  val title: String
    get() = _title ?: ""

  val isToast: Boolean
    get() = _isToast ?: false
}
