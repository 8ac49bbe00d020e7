/*
 * Pairs a query URL with the list of insight updates returned for it, compared by value.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
public class MatchInsightsResponse(
  public val queryUrl: String,
  public val doc: List<InsightsUpdate>?
) {
  public override fun toString(): String = "MatchInsightsResponse(queryUrl=" + queryUrl + ", " +
      "doc=" + doc + ")"

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchInsightsResponse) return false
    if (queryUrl != other.queryUrl) return false
    if (doc != other.doc) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = queryUrl.hashCode()
    // With doc null the hash is just 31 times the queryUrl hash. A non-null list hashes its
    // elements in order.
    result = 31 * result + (doc?.hashCode() ?: 0)
    return result
  }
}
