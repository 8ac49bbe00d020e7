/*
 * Holds a new key and an old key as plain strings.
 */
package com.callaria.networking.core

data class PublicKeys(val newKey: String, val oldKey: String)
