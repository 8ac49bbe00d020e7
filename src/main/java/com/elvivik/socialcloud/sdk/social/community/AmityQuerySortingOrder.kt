package com.elvivik.socialcloud.sdk.social.community

/**
 * Sort direction of a query; [sqlOrder] is the keyword the local ORDER BY clauses of the sort options use.
 */
enum class AmityQuerySortingOrder(val sqlOrder: String) {
    ASC("ASC"),
    DESC("DESC"),
}
