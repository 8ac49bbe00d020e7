package com.selrinix.territories.domain.model

/** Path configuration for each product */
data class PathPerProduct(
	val sportsbook: String?,
	val casino: String?,
	val seri: String?,
)
