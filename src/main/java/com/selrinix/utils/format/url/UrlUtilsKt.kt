/*
 * String helpers that keep only the digit characters, or cut a string at its first slash.
 */
package com.selrinix.utils.format.url

fun String.extractDigits(): String {
    val sb = StringBuilder()
    for (c in this) if (c.isDigit()) sb.append(c)
    return sb.toString()
}

/**
 * An empty string throws from first(), and a string with no '/' throws because indexOf returns -1
 * to substring.
 */
fun String.substringBeforeSlash(): String {
    val endIndex = if (this.first() == '/') {
        indexOf("/").takeIf { it != -1 }?.let { replaceRange(it + 1, length, "") } ?: this
    } else this
    return endIndex.substring(0, indexOf("/"))
}
