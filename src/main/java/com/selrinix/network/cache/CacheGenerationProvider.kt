package com.selrinix.network.cache

/**
 * Supplies the current HTTP cache generation; a new generation makes older cached responses stale.
 */
interface CacheGenerationProvider {
    fun getGeneration(): Long
}
