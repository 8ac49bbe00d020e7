/*
 * Sets the receiver's selected flag from enabled and its role to Tab, packaged as a function
 * object that can serve as a semantics block.
 */
package social.ui.components.navigation.drawer

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class DrawerSemantics(val enabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.selected = enabled
        semanticsScope.role = Role.Tab
    }
}
