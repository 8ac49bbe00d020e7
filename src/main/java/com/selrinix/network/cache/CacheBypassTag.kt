package com.selrinix.network.cache

/**
 * Request tag that keeps the response of a GET request out of the HTTP cache.
 */
class CacheBypassTag
