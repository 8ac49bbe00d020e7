/*
 * Wraps one section's filters so sections can replace them through copy.
 */
package com.selrinix.casino.model.filters

data class FilterList(val filters: List<Filter>)
