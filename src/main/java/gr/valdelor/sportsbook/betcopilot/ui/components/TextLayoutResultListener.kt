/*
 * Adapts a Kotlin function to LinkInteractionListener by passing each clicked link annotation
 * straight to callback.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

class TextLayoutResultListener(
    @JvmField val callback: (androidx.compose.ui.text.LinkAnnotation) -> Unit
) : androidx.compose.ui.text.LinkInteractionListener {
    override fun onClick(it: androidx.compose.ui.text.LinkAnnotation) {
        callback(it)
    }
}
