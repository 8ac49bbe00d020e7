/*
 * Shows the shared header from a copy of the given state. The copy has a back action as its
 * leading action only when showBack is true, and always has a default CommonHeaderTitle. Leading,
 * trailing and secondary clicks go to the back, close and secondary-trailing callbacks.
 */
@file:JvmName("HeaderWithBackButton")

package telnoFen.common.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeader
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState
import com.selrinix.ui.header.CommonHeaderTitle

@Composable
fun showHeaderWithBack(
    showBack: Boolean,
    state: CommonHeaderState,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onSecondaryTrailingActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // copy leaves the caller's state unchanged, but any title or leading action it held is
    // replaced here.
    CommonHeader(
        state = state.copy(
            leadingAction = if (showBack) {
                CommonHeaderAction(
                    R.drawable.ic_back_new, false
                )
            } else {
                null // No back button
            }, title = CommonHeaderTitle()
        ),
        modifier = modifier,
        onLeadingClick = onBackClick,
        onTrailingClick = onCloseClick,
        onSecondaryClick = onSecondaryTrailingActionClick,
    )
}
