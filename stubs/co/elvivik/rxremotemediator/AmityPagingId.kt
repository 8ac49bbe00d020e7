// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): one id of a paged query's result list, at its position.
package co.elvivik.rxremotemediator

import androidx.room.Entity

@Entity(tableName = "amity_paging_id", primaryKeys = ["hash", "nonce", "position"])
class AmityPagingId(
    var id: String? = null,
    var hash: Int = 0,
    var nonce: Int = 0,
    var position: Int = 0,
)
