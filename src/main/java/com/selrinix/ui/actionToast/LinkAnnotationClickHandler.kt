package com.selrinix.ui.actionToast

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * Custom [LinkInteractionListener] that invokes [onUrlClick] with the URL when a link is tapped.
 */
class LinkAnnotationClickHandler(private val onUrlClick: ((String) -> Unit)?) : LinkInteractionListener {
    /**
     * Only URL links are forwarded; clickable annotations of other kinds are ignored.
     */
    override fun onClick(link: LinkAnnotation) {
        val url = (link as? LinkAnnotation.Url)?.url
        if (url != null) {
            // With a null onUrlClick, taps on links have no effect.
            onUrlClick?.invoke(url)
        }
    }
}
