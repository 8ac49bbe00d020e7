/*
 * Records where a filter was chosen; the shorter Filter constructor sets UNDEFINED.
 */
package com.selrinix.casino.model.filters

enum class FilterSelectionOrigin {
    UNDEFINED, POPULAR, ADVANCED
}
