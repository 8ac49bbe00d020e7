/*
 * Recognises the local popular-filters section by comparing sectionId with a fixed string.
 */
package com.selrinix.casino.model.filters

fun FilterSection.isPopularFiltersLocalSection(): Boolean =
    this.sectionId == "PopularFiltersLocalSection"
