// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): the query that pages a table's rows in the order of the ids a mediator stored.
package co.elvivik.rxremotemediator

import androidx.sqlite.db.SimpleSQLiteQuery

interface AmityPagingDao<ENTITY : Any> {

    enum class Order { ASC, DESC }

    /**
     * Rows of [tableName] whose [primaryKeyColumnName] was stored by the mediator with the same
     * [nonce] for the same [queryParameters], in stored order; [additionalPrimaryKeys] narrow the rows
     * further (column = value). Values are bound as arguments.
     */
    fun generateSqlQuery(
        tableName: String,
        primaryKeyColumnName: String,
        additionalPrimaryKeys: Map<String, Any> = emptyMap(),
        queryParameters: Map<String, Any>,
        nonce: Int,
        order: Order = Order.ASC
    ): SimpleSQLiteQuery {
        val args = mutableListOf<Any?>(AmityQueryToken.hashOf(queryParameters), nonce)
        val sql = StringBuilder("SELECT $tableName.* FROM $tableName, amity_paging_id")
            .append(" WHERE amity_paging_id.hash = ? AND amity_paging_id.nonce = ?")
            .append(" AND amity_paging_id.id = $tableName.$primaryKeyColumnName")
        additionalPrimaryKeys.forEach { (column, value) ->
            sql.append(" AND $tableName.$column = ?")
            args.add(if (value is Boolean) (if (value) 1 else 0) else value.toString())
        }
        sql.append(" ORDER BY amity_paging_id.position ").append(order.name)
        return SimpleSQLiteQuery(sql.toString(), args.toTypedArray())
    }
}
