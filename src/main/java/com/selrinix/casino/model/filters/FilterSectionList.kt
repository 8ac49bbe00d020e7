/*
 * Wraps the ordered list of filter sections as one value.
 */
package com.selrinix.casino.model.filters

data class FilterSectionList(val filterSections: List<FilterSection>)
