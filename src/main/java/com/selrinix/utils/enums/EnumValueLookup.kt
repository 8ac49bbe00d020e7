/*
 * Builds a key-to-constant map from the given entries and a key selector.
 */
package com.selrinix.utils.enums

import kotlin.enums.EnumEntries

open class EnumValueLookup<K: Any, V: Enum<V>>(
    entries: EnumEntries<V>,
    keySelector: (V) -> K
) {
    /**
     * Built once, on the first lookup.
     */
    val valueMap: Map<K, V> by lazy { entries.associateBy(keySelector) }

    /**
     * Returns null for a null key or an unmatched key.
     */
    open fun from(key: K?): V? = valueMap[key]
}
