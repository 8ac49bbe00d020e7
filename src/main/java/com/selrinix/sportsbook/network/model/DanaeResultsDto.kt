package com.selrinix.sportsbook.network.model

/**
 * A marker type with no members that result DTOs can share.
 */
interface DanaeResultsDto
