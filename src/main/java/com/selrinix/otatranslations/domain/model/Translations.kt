/*
 * Bundles singular key-to-string translations with plural keys, each of which maps to a string
 * map.
 */
package com.selrinix.otatranslations.domain.model

data class Translations(
    val singular: Map<String, String>,
    val plural: Map<String, Map<String, String>>
)
