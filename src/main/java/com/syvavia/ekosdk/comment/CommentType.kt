/*
 * Maps comment reference types to strings, with any unknown string falling back to POST.
 */
package com.syvavia.ekosdk.comment

enum class CommentType(val value: String) {
    POST("post"),
    CONTENT("content");

    companion object {
        fun enumOf(value: String) = values().find { it.value == value } ?: POST
    }
}
