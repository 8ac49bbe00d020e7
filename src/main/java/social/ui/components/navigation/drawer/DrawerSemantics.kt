package social.ui.components.navigation.drawer

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block as a function object; applies enabled and the fixed value 4 to the receiver.
 */
class DrawerSemantics(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.n(semanticsScope, enabled)
        SemanticsPropertiesKt.m(semanticsScope, 4)
    }
}
