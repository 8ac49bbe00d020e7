/*
 * Renders a two-tab cashout strip. CashoutTabs builds a fixed list of sections and passes them to
 * FilterTab, which draws each one with CashoutTabItem. The selected tab is read only from
 * model.selectedTab and is not stored here. A click reports the tapped index through
 * onTabSelected, so the highlight moves only when the caller supplies a model with a new
 * selectedTab.
 */
package gr.valdelor.sportsbook.ui.composables.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.clickableNoRipple
import gr.valdelor.sportsbook.models.CashoutTabsUiModel
import gr.valdelor.sportsbook.ui.composables.preevent.FilterTab
import gr.valdelor.sportsbook.ui.composables.preevent.TabStyle

/**
 * Draws one tab pill. Its text color comes from TabStyle.textColor(selected), and it also shows a
 * count chip when the count is positive.
 */
@Composable
internal fun CashoutTabItem(
    section: CashoutTabSection,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The same remembered source is passed to the click modifier and read for pressed state, so
    // presses on this pill drive the background. Remembering it keeps that link across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Highlight the pill only while it is being pressed
    val backgroundColor = if (isPressed) {
        KdsTheme.colors.tabs.pressed.background
    } else {
        Color.Transparent
    }

    // The clip comes before the background so the pressed color fills only the rounded 32dp pill,
    // not a rectangle.
    Box(
        modifier = Modifier
            .height(32.dp)
            .clip(RoundedCornerShape(KdsTheme.corners.full))
            .background(backgroundColor)
            .clickableNoRipple(
                interactionSource = interactionSource,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = KdsTheme.spacing.medium,
                vertical = KdsTheme.spacing.extraSmall
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title is limited to one line with an ellipsis, so a long string cannot make the
            // pill taller.
            Text(
                text = section.title,
                color = TabStyle.textColor(selected),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.small
            )
            // A zero or negative count hides the chip. The markets section always passes 0, so it
            // never shows one.
            if (section.badgeCount > 0) {
                // Modifier order matters here: the first padding separates the chip from the
                // title, the clip and background form the rounded accent chip, and the last
                // padding insets the digits inside it.
                Text(
                    text = section.badgeCount.toString(),
                    modifier = Modifier
                        .padding(start = KdsTheme.spacing.extraSmall)
                        .clip(RoundedCornerShape(KdsTheme.corners.full))
                        .background(KdsTheme.colors.background.accent.primary)
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = KdsTheme.colors.content.onAccent,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = KdsTheme.typography.body.small
                )
            }
        }
    }
}

@Composable
fun CashoutTabs(
    model: CashoutTabsUiModel,
    onTabSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The list order sets the indices: 0 is markets and 1 is open bets. These indices are sent to
    // onTabSelected and compared with model.selectedTab, so reordering the list changes what each
    // index means.
    val sections = listOf(
        CashoutTabSection(
            title = stringResource(R.string.live_event___markets_tab_caps),
            badgeCount = 0
        ),
        CashoutTabSection(
            title = stringResource(R.string.bets___button_open_title),
            badgeCount = model.openBetsCount
        )
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(KdsTheme.spacing.medium),
        contentAlignment = Alignment.Center
    ) {
        FilterTab(
            style = TabStyle,
            fixedTabs = true,
            selectedIndex = model.selectedTab,
            trackHeight = Dp.Infinity,
            hasDivider = true,
            tabs = {
                sections.forEachIndexed { index, section ->
                    CashoutTabItem(
                        section = section,
                        selected = model.selectedTab == index,
                        onClick = { onTabSelected(index) }
                    )
                }
            }
        )
    }
}
