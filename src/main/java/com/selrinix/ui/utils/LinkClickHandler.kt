/*
 * Link listener that ignores which annotation was clicked and always passes its fixed text to the
 * callback.
 */
package com.selrinix.ui.utils

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

internal class LinkClickHandler(
  private val text: String,
    private val callback: (String) -> Unit,
) : LinkInteractionListener {
  override fun onClick(it: LinkAnnotation) {
        callback(text)
    }
}
