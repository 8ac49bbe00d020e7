package com.callaria.geolocation.trust

/**
 * Contains the score and its breakdown
 */
data class TrustScore(val score: Int, internal val breakdown: List<*>)
