package gr.valdelor.sportsbook.preeventpage

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import gr.valdelor.sportsbook.preevent.presentation.PreEventLambdaDispatcher

/**
 * Zero-arg callback for [PreEventFragment]: kind 0 returns the selected event, any other kind returns the
 * screen modifier, with semantics added on benchmark builds.
 */
class PreEventSupplier(private val fragment: PreEventFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 0) return fragment.getSelectedEvent()
        // Fails with UninitializedPropertyAccessException while the wrapper is not injected yet.
        fragment.buildConfigWrapper
        // Without the benchmark branch, the plain Modifier is returned.
        var modifier: Modifier = Modifier
        // Compares two fixed literals, so this is always false and the semantics modifier is never
        // added here.
        if ("release".equals("benchmark", ignoreCase = true)) {
            modifier = modifier.semantics(mergeDescendants = false, properties = PreEventLambdaDispatcher(1) as (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit)
        }
        return modifier
    }
}
