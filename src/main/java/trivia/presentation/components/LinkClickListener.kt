/*
 * Turns Compose link clicks into a plain string callback: only URL annotations with a non-null url
 * are passed on, and other link kinds are ignored.
 */
package trivia.presentation.components

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    val onClick: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        (link as? LinkAnnotation.Url)?.let { it ->
            it.url?.let { url ->
                onClick.invoke(url)
            }
        }
    }
}
