package gr.valdelor.sportsbook.betcopilot.ui.components

/**
 * Adapts a plain lambda to the text layout listener interface, forwarding each result.
 */
class TextLayoutResultListener(
    @JvmField val callback: (androidx.compose.ui.text.p) -> Unit
) : androidx.compose.ui.text.q {
    override fun a(it: androidx.compose.ui.text.p) {
        callback(it)
    }
}
