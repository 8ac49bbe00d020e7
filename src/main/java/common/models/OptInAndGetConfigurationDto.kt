/*
 * Holds one flag read from the dpadm key, which is false whenever the value is absent or null.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class OptInAndGetConfigurationDto(
  @SerializedName("dpadm") private val _displayPandoraAssignmentDelaysMessage: Boolean? = false,
) {
  val displayPandoraAssignmentDelaysMessage: Boolean
    get() = _displayPandoraAssignmentDelaysMessage ?: false
}
