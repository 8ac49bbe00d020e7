/*
 * Link listener that ignores the clicked annotation and passes its stored url to the onClick
 * callback.
 */
package com.selrinix.ui.errorMessage

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class UrlClickAction(
    val url: String, val onClick: (String) -> Unit
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        onClick.invoke(url)
    }
}
