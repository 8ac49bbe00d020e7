/*
 * Derives a header state with a left-icon leading action only when a back button is wanted.
 */
package notificationCenter.ui.component.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.betano.sportsbook.R
import com.selrinix.ui.header.CommonHeaderAction
import com.selrinix.ui.header.CommonHeaderState

@Composable
internal fun headerWithBackButton(
    headerState: CommonHeaderState,
    showBackButton: Boolean,
): CommonHeaderState =
    remember(headerState, showBackButton) {
        // Recomputed only when either input changes; copy replaces just leadingAction, so a false
        // flag also clears any leading action the incoming state carried.
        headerState.copy(
            leadingAction =
                if (showBackButton) CommonHeaderAction(R.drawable.ic_left, false) else null,
        )
    }
