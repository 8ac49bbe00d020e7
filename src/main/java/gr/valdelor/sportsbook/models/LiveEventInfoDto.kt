/*
 * Wraps one live event update: its id, live data and optional incident.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class LiveEventInfoDto(
  @SerializedName("ei")
  private val ei: String? = "",
  @SerializedName("ld")
  private val ld: LiveDataDto? = LiveDataDto(),
  @SerializedName("incident")
  private val _incident: IncidentDto? = null,
) {
  val eventId: String
    get() = ei ?: ""
  val incident: IncidentDto?
    get() = _incident
  /**
   * When ld is null, each read builds a new LiveDataDto, so changes made to it are lost.
   */
  val liveData: LiveDataDto
    get() = ld ?: LiveDataDto()
}
