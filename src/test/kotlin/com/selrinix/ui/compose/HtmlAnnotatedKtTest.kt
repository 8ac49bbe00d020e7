package com.selrinix.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.ExperimentalTextApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalTextApi::class)
class HtmlAnnotatedKtTest {

    private fun links(markdown: String) =
        markdownToAnnotatedString(markdown) { SpanInput(primaryColor = Color.Red) }.let { text ->
            text.text to text.getUrlAnnotations(0, text.length).map { it.item.url }
        }

    @Test
    fun aLinkWithItsAddressInAngleBracketsOpensTheAddressWithoutTheBrackets() {
        assertEquals("Read the terms now" to listOf("https://example.com/terms?a=1"),
            links("Read the [terms](<https://example.com/terms?a=1>) now"))
        assertEquals("See rules and terms" to listOf("https://example.com/rules", "https://example.com/terms"),
            links("See [rules](https://example.com/rules) and [terms](<https://example.com/terms>)"))
    }

    @Test
    fun aPlainLinkOpensItsAddress() {
        assertEquals("Read the terms now" to listOf("https://example.com/terms"),
            links("Read the [terms](https://example.com/terms) now"))
    }

    @Test
    fun aSpanColoredByAVariableWithoutFallbackKeepsTheTextAfterIt() {
        val html = """<span style="color: var(--accent)">Hello</span>, world (soon)"""
        assertEquals("Hello, world (soon)", styledHtmlToAnnotatedString(html) { SpanInput(primaryColor = Color.Red) }.text)
    }
}
