/*
 * Pairs a key with its value, as getAllBlocking returns them.
 */
package com.selrinix.datastore

data class KeyValue<A, B>(val key: A, val value: B)
