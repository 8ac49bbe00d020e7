/*
 * Collection helpers: hasItems treats null as empty, and containsSameElements returns null when
 * other is null.
 */
@file:JvmName("CollectionUtilsKt")

package com.selrinix.utils.collections

fun <T> Collection<T>?.hasItems(): Boolean = !this.isNullOrEmpty()

fun <T> Collection<T>.containsSameElements(other: Collection<T>?) =
  other?.let {
    this.size == other.size && this.containsAll(other)
    }
