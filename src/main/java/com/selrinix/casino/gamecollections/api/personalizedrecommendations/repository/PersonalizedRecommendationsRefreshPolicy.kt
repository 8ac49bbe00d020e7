package com.selrinix.casino.gamecollections.api.personalizedrecommendations.repository

/**
 * Tells refresh whether an existing cached result may be reused.
 */
enum class PersonalizedRecommendationsRefreshPolicy {
    IF_STALE,       // Refresh only if cache is stale
    IGNORE_CACHE,   // Refresh data even if cache is not stale
    NEW_REQUEST,    // Create a new request
}
