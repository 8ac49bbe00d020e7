package gr.valdelor.sportsbook.ui.composables.preevent.header

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import social.core.analytics.models.AnalyticsPageType
import social.host.SocialHostState
import social.host.SocialHostViewModel

/**
 * Applies a boolean flag either as a semantics property (kind 0)
 * or to a [SocialHostState] copy (any other kind).
 */
class BooleanFlagAction(
    @JvmField val value: Boolean,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * The receiver is cast without a check, so passing the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val semantics = receiver as SemanticsPropertyReceiver
            // Returns Unit after setting the flag, since semantics blocks produce no value.
            semantics.selected = value
            Unit
        }
        else -> {
            val state = receiver as SocialHostState
            val type: AnalyticsPageType = SocialHostViewModel.feedPageType
            // The state is returned as a new copy with only isNavMenuOpen replaced; the receiver
            // itself is left unchanged.
            state.copy(isNavMenuOpen = value)
        }
    }
}
