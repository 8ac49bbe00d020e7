// Stand-in for the social SDK's paging library (co.elvivik.rxremotemediator, a closed library that no
// registry serves): QueryTokenDao on the app's Room database, as Room would generate it.
package co.elvivik.rxremotemediator

import androidx.room.RoomDatabase

class QueryTokenDao_Impl(private val db: RoomDatabase) : QueryTokenDao() {

    override fun getLastQueryToken(hash: Int, nonce: Int): AmityQueryToken? =
        db.query(
            "SELECT next, previous, pageNumber FROM amity_query_token WHERE hash = ? AND nonce = ?" +
                " ORDER BY pageNumber DESC LIMIT 1",
            arrayOf(hash, nonce)
        ).use { cursor ->
            if (!cursor.moveToFirst()) return null
            AmityQueryToken(
                next = if (cursor.isNull(0)) null else cursor.getString(0),
                previous = if (cursor.isNull(1)) null else cursor.getString(1)
            ).also {
                it.pageNumber = cursor.getInt(2)
                it.hash = hash
                it.nonce = nonce
            }
        }

    override fun savePage(token: AmityQueryToken) {
        db.runInTransaction {
            val hash = token.hash.toLong()
            val nonce = token.nonce.toLong()
            if (token.pageNumber <= 1) {
                for (table in listOf("amity_query_token", "amity_paging_id")) {
                    db.compileStatement("DELETE FROM $table WHERE hash = ? AND nonce = ?").apply {
                        bindLong(1, hash)
                        bindLong(2, nonce)
                        executeUpdateDelete()
                    }
                }
            }
            db.compileStatement(
                "INSERT OR REPLACE INTO amity_query_token (next, previous, pageNumber, hash, nonce) VALUES (?, ?, ?, ?, ?)"
            ).apply {
                token.next?.let { bindString(1, it) } ?: bindNull(1)
                token.previous?.let { bindString(2, it) } ?: bindNull(2)
                bindLong(3, token.pageNumber.toLong())
                bindLong(4, hash)
                bindLong(5, nonce)
                executeInsert()
            }
            val first = db.query(
                "SELECT COUNT(*) FROM amity_paging_id WHERE hash = ? AND nonce = ?", arrayOf(hash, nonce)
            ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
            val insert = db.compileStatement(
                "INSERT OR REPLACE INTO amity_paging_id (id, hash, nonce, position) VALUES (?, ?, ?, ?)"
            )
            token.ids.forEachIndexed { index, id ->
                insert.bindString(1, id)
                insert.bindLong(2, hash)
                insert.bindLong(3, nonce)
                insert.bindLong(4, (first + index).toLong())
                insert.executeInsert()
            }
        }
    }

    companion object {
        /** The type converters this DAO needs, as Room's generated DAOs list them for the database: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
