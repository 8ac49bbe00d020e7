package com.syvavia.ekosdk.internal.data.model

import org.joda.time.DateTime

/**
 * One stored page of a paged server query: its page number, the tokens of the pages after and before it,
 * and the ids of the objects the page returned.
 */
open class EkoQueryToken {
    var pageNumber: Int = 0
    var next: String? = null
    var previous: String? = null
    var ids: List<String> = emptyList()
    var updatedAt: DateTime? = null
}
