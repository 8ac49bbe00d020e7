/*
 * Carries match clock fields as raw optional strings plus a required running flag, with
 * field-by-field equals, hashCode and toString. No value here is parsed or checked.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.network.models.TimeInfo")
public class MatchTimeInfo(
  @SerialName("injurytime")
  public val injuryTime: String? = null,
  public val ended: String? = null,
  public val started: String? = null,
  public val played: String? = null,
  public val remaining: String? = null,
  public val running: Boolean
) {
  /**
   * Prints the "TimeInfo" label from the serial name rather than the class name.
   */
  public override fun toString(): String = buildString {
    append("TimeInfo(")
    append("injurytime=")
    append(injuryTime)
    append(", ")
    append("ended=")
    append(ended)
    append(", ")
    append("started=")
    append(started)
    append(", ")
    append("played=")
    append(played)
    append(", ")
    append("remaining=")
    append(remaining)
    append(", ")
    append("running=")
    append(running)
    append(")")
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchTimeInfo) return false
    if (injuryTime != other.injuryTime) return false
    if (ended != other.ended) return false
    if (started != other.started) return false
    if (played != other.played) return false
    if (remaining != other.remaining) return false
    if (running != other.running) return false
    return true
  }

  public override fun hashCode(): Int {
    // Kotlin's hashCode on a nullable receiver returns 0 for null, matching the elvis form used
    // for the other strings.
    var result = injuryTime.hashCode()
    result = 31 * result + (ended?.hashCode() ?: 0)
    result = 31 * result + (started?.hashCode() ?: 0)
    result = 31 * result + (played?.hashCode() ?: 0)
    result = 31 * result + (remaining?.hashCode() ?: 0)
    result = 31 * result + running.hashCode()
    return result
  }
}
