/*
 * Holds a decoded match and its insight sections. Equality and hashing cover both nullable fields,
 * so payloads with equal contents compare and hash alike.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ag.obraria.virtualstadium.datasdk.network.models.MatchInsightData")
public class InsightsPayload(
  public val match: MatchDTO?,
  public val insights: List<InsightsSection>?
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InsightsPayload) return false
    if (match != other.match) return false
    if (insights != other.insights) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null field adds 0, so a payload with both fields null hashes to 0.
    var result = match?.hashCode() ?: 0
    result = 31 * result + (insights?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "MatchInsightData(match=" + match + ", insights=" +
      insights + ")"
}
