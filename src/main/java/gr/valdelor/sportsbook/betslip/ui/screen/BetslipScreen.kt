/*
 * Draws the betslip as a sheet with rounded top corners, using a vertical column that stacks the
 * header above an empty-state block. The header always gets default data and is never fading,
 * while the caller's actions are passed straight through. The empty-state block holds a panic
 * button, a message and a decorative image, separated by theme spacing tokens. The panic-mode flag
 * lives only in local remembered state. It is therefore owned by this composable and is not
 * reported to the caller.
 */
package gr.valdelor.sportsbook.betslip.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import gr.valdelor.sportsbook.betslip.ui.button.BetslipPanicButton
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeader
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderActions
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderData

/**
 * Betslip screen showing the header and the empty-betslip state.
 */
@Composable
fun BetslipScreen(
    headerActions: BetslipHeaderActions,
    modifier: Modifier,
) {
    // Only the top two corners use the sheet radius, so the bottom edge stays square. This shape
    // also clips the background colour.
    val shape = RoundedCornerShape(
        topStart = KdsTheme.componentSemantics.sheetCornerRadius,
        topEnd = KdsTheme.componentSemantics.sheetCornerRadius
    )

    // Consumes the whole scroll delta so it is not passed on to the parent
    val consumeScrollDelta = remember { { delta: Float -> delta } }
    // The callback tracks no offset, so the column's own content never moves even though every
    // delta is reported as used.
    val scrollableState = rememberScrollableState(consumeScrollDelta)

    // The caller's modifier comes first, so any size or padding it sets wraps both the scroll
    // handling and the rounded background.
    Column(
        modifier = modifier
            .scrollable(
                state = scrollableState,
                orientation = Orientation.Vertical
            )
            .background(color = KdsTheme.colorScheme.surfaces().sheet.background.primary, shape = shape),
    ) {
        BetslipHeader(
            actions = headerActions,
            headerData = BetslipHeaderData.DEFAULT,
            isFadingOut = false,
        )

        // Empty-state content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(KdsTheme.semantics.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Created with plain remember, so the flag resets to false whenever this block leaves
            // composition, and it is not kept across configuration changes.
            val panicModeState = remember { mutableStateOf(false) }
            // Reading the value here subscribes this scope to recomposition whenever the button
            // flips the flag.
            val isPanicModeEnabled = panicModeState.value
            // The remembered lambda is the same instance on every recomposition. It toggles from
            // the current value, so two taps go false, true, false.
            val onPanicButtonClick = remember { { panicModeState.value = !panicModeState.value } }
            BetslipPanicButton(isPanicModeEnabled, onPanicButtonClick)

            Spacer(Modifier.height(KdsTheme.semantics.sectionSpacing))

            Text(
                text = stringResource(R.string.betslip___empty_message),
                color = KdsTheme.colorScheme.text.secondary,
                style = KdsTheme.semanticsLocalB.body.medium
            )

            Spacer(Modifier.height(KdsTheme.semantics.itemSpacing))

            // A null description marks the image as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.ic_empty_betslip),
                contentDescription = null
            )

            Spacer(Modifier.height(KdsTheme.semantics.bottomSpacing))
        }
    }
}
