/*
 * Models a one-click deposit event with a path, a close-modal flag and a message. Absent values
 * read as empty strings or false, and the raw nullable fields stay public.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OneClickDepositEventDto(
  @SerializedName("path") val _path: String?,
  @SerializedName("shouldCloseModal") val _shouldCloseModal: Boolean?,
  @SerializedName("message") val _message: String?,
) {
  val path: String
    get() = _path ?: ""

  val shouldCloseModal: Boolean
    get() = _shouldCloseModal ?: false

  val message: String
    get() = _message ?: ""

}
