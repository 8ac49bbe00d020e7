package com.selrinix.network.cache

/**
 * Request tag carrying the cache generation the request was made under.
 */
internal data class CacheGenerationTag(val generation: Long)
