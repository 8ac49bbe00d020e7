/*
 * Drops null-valued entries and returns a map typed with non-null values.
 */
package com.selrinix.utils.collections

fun <K, V> Map<K, V?>.filterNonNullValues(): Map<K, V> = filterValues { it != null }.mapValues { it.value!! }
