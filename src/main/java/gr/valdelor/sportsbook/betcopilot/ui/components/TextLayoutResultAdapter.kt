/*
 * Wraps a link-click function as a LinkInteractionListener that forwards each clicked
 * LinkAnnotation to it, and exposes that function as its delegate for equality.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import kotlin.jvm.internal.FunctionAdapter

class TextLayoutResultAdapter(private val function: (LinkAnnotation) -> Unit) : LinkInteractionListener,
    FunctionAdapter {
    override fun onClick(link: LinkAnnotation) {
        function.invoke(link)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other !is LinkInteractionListener || other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function, so adapters that equals treats as equal also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
