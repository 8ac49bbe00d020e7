package com.selrinix.ui.compose

/**
 * Describes a single styled span found in the parsed text.
 *
 * The [text] is the raw text content from the Spannable (may contain multiple words). This is passed
 * to the `onSpanColor` callback, which returns the [SpanInput] to apply.
 *
 * @param index The index of this span.
 * @param text The text content covered by this span.
 */
data class SpanOutput(val index: Int, val text: String)
