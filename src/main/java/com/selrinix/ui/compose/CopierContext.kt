package com.selrinix.ui.compose

/**
 * Pairs a [SpanInput] with the text it applies to.
 */
data class CopierContext(
    val input: SpanInput,
    val text: String,
)
