/*
 * Wraps one insights event with its _dob and _maxage values and an optional payload. equals,
 * hashCode and toString all cover the same four fields, so updates behave as values in sets and
 * maps.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.network.models.MatchInsightsDoc")
public class InsightsUpdate(
  public val event: String,
  @SerialName("_dob")
  public val dob: Long,
  @SerialName("_maxage")
  public val maxAge: Int,
  public val data: InsightsPayload?
) {
  public override fun hashCode(): Int {
    var result = event.hashCode()
    result = 31 * result + dob.hashCode()
    // An Int's hash is the Int itself, so maxAge is added directly. A null data then adds 0.
    result = 31 * result + maxAge
    result = 31 * result + (data?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = buildString {
    append("MatchInsightsDoc(")
    append("event=")
    append(event)
    append(", ")
    append("dob=")
    append(dob)
    append(", ")
    append("maxAge=")
    append(maxAge)
    append(", ")
    append("data=")
    append(data)
    append(")")
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InsightsUpdate) return false
    if (event != other.event) return false
    if (dob != other.dob) return false
    if (maxAge != other.maxAge) return false
    if (data != other.data) return false
    return true
  }
}
