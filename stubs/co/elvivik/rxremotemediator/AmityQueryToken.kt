// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): the page token that a PageKeyedRxRemoteMediator stores for one query.
package co.elvivik.rxremotemediator

import androidx.room.Entity
import androidx.room.Ignore

/**
 * One loaded page of a query: the server's cursors around it and the ids it held. The query is
 * known by the hash of its parameters and by the nonce of the mediator that pages it.
 */
@Entity(tableName = "amity_query_token", primaryKeys = ["hash", "nonce", "pageNumber"])
open class AmityQueryToken(
    @Ignore val params: Map<String, Any> = emptyMap(),
    @Ignore val ids: List<String> = emptyList(),
    var next: String? = null,
    var previous: String? = null,
) {
    var pageNumber: Int = 0
    var hash: Int = hashOf(params)
    var nonce: Int = 0

    companion object {
        /** The same parameters give the same hash in every process: entries by key, values as text. */
        @JvmStatic
        fun hashOf(params: Map<String, Any>): Int =
            params.entries.sortedBy { it.key }.joinToString("&") { "${it.key}=${it.value}" }.hashCode()
    }
}
