// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): the store of the page tokens and paged ids that the mediators keep in the app's
// database (tables amity_query_token and amity_paging_id); QueryTokenDao_Impl runs it on the database.
package co.elvivik.rxremotemediator

abstract class QueryTokenDao {

    /** The token of the last page loaded for the query, or null when none is stored. */
    abstract fun getLastQueryToken(hash: Int, nonce: Int): AmityQueryToken?

    /**
     * Stores a loaded page: its token and its ids after the ids already stored for the query. A page
     * number of 1 starts the query anew: its earlier tokens and ids are dropped first.
     */
    abstract fun savePage(token: AmityQueryToken)
}
