package com.syvavia.ekosdk

/**
 * An entity filed under categories; its category rows are kept in step with categoryIds by
 * EkoCategoryDao.update, keyed by the entity's id.
 */
interface CategoryEkoObject {
    var categoryIds: EkoCategoryIds

    fun getId(): String
}
