package com.selrinix.utils.collections

/**
 * Null-safe collection checks for Java callers and older Kotlin code: a null collection counts as
 * empty.
 */
object CollectionUtils {
    @JvmStatic
    fun hasItems(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
