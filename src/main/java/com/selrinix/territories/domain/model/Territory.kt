/*
 * Carries one territory's settings as a plain value; the company fields, product paths, source and
 * target may each be null.
 */
package com.selrinix.territories.domain.model

data class Territory(
    val country: String,
    val companyId: Int?,
    val companyCode: String?,
    val companyName: String?,
    val locale: String,
    val host: String,
    val isResolved: Boolean,
    val subdomainPerLocale: Map<String, String>,
    val subdomainPerLocaleWithCountry: Map<String, String>,
    val pathPerProduct: PathPerProduct?,
    val isKzn: Boolean,
    val playStoreAvailability: PlayStoreAvailability,
    val source: String?,
    val target: String?,
)
