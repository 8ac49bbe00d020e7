/*
 * Implements Compose's link click listener: it pulls the URL out of a clicked link annotation and
 * passes it to a caller-supplied function, and does nothing for annotations that are not URL
 * links.
 */
package com.selrinix.login.common.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

// Forwards clicked URL links to a callback; kind 0 reads the callback from a state holder
internal class AnnotationClickListener(
    private val target: Any,
    private val kind: Int
) : LinkInteractionListener {
    override fun onClick(annotation: LinkAnnotation) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<(String) -> Unit>
                (annotation as? LinkAnnotation.Url)?.let {
                    // Reading state.value on each click means the function stored in the holder at
                    // click time runs, not the one present when the listener was built.
                    state.value.invoke(it.url)
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String) -> Unit
                val first = (annotation as? LinkAnnotation.Url)?.url
                if (first != null) {
                    callback(first)
                }
            }
        }
    }
}
