/*
 * Describes how to launch a virtual game by URL. Each subclass fixes a product type, path segments
 * and query parameters from one game identifier, and callers read these three properties from the
 * sealed base.
 */
package common.enums

import com.selrinix.network.helpers.serviceurl.ProductType
import com.selrinix.network.helpers.serviceurl.QueryParameter

sealed class GameUrlInfo(
    val productType: ProductType,
    val pathSegments: List<String>,
    val queryParams: List<QueryParameter>
) {
    /**
     * A null gameId still goes through toString, so the gameId query value becomes the text
     * "null".
     */
    data class VirtualGameUrlInfo(private val gameId: Int?) : GameUrlInfo(ProductType.CASINO, listOf("virtuals/games/launchGame"), listOf(
        QueryParameter("gameId", gameId.toString()), QueryParameter("realMode", true.toString())))
    /**
     * gameCode is added as its own path segment after the fixed prefix segment.
     */
    data class LegacyVirtualGameUrlInfo(private val gameCode: String): GameUrlInfo(ProductType.SPORTS_BOOK, listOf("v4/api/virtuals/games/", gameCode),
        listOf(QueryParameter("realMode", true.toString())))
}
