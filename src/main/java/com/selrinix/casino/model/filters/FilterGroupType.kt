/*
 * Names the two filter group kinds: POPULAR and ADVANCED.
 */
package com.selrinix.casino.model.filters

enum class FilterGroupType {
    POPULAR, ADVANCED
}
