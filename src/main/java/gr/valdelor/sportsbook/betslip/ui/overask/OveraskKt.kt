/*
 * Shows a collapsible bottom sheet where the user confirms or cancels a bet after an overask
 * message. OveraskSheet draws the rounded sheet, a drag handle and a title row. An arrow icon in
 * that row flips a local visibility flag, and while the flag is set the sheet shows OveraskFooter.
 * The footer renders the HTML message, a place-bet button built from the footer button data, and a
 * cancel button. Both click callbacks pass unchanged from the sheet to the footer, and the
 * collapsed state lives only inside the sheet.
 */
@file:JvmName("OveraskKt")

package gr.valdelor.sportsbook.betslip.ui.overask

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betting_common.presentation.button.ActionButton
import com.selrinix.ui.bottomsheet.BottomSheetDragHandle
import com.selrinix.ui.buttons.ButtonStyle
import com.selrinix.ui.utils.joinUiTexts
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButton
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterButtonData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState

/**
 * Composes the sheet frame and title row, and shows the footer below the divider only while
 * expanded.
 */
@Composable
fun OveraskSheet(
    overaskData: BetslipMessageState.Active,
    buttonData: BetslipFooterButtonData,
    onPlaceBetClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Starts expanded. Because it is held with remember, the flag survives recomposition but is
    // lost when the sheet leaves composition, so the sheet reopens expanded.
    val isContentVisible = remember { mutableStateOf(true) }

    // Only the top corners are rounded; the bottom corners stay square.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = KdsTheme.colors.background.sheet.primary.color,
                shape = RoundedCornerShape(KdsTheme.radius.large, KdsTheme.radius.large, 0.dp, 0.dp)
            )
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetDragHandle(
            color = KdsTheme.colors.foreground.handle.subtle,
            backgroundColor = KdsTheme.colors.background.sheet.primary.color
        )

        Row(
            modifier = Modifier
                .padding(horizontal = KdsTheme.spacing.large)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same width as the icon so the title stays centered
            Spacer(modifier = Modifier.width(KdsTheme.sizes.icon))
            // The weight makes the title take all space left between the spacer and the icon, so
            // long titles wrap to two lines and then end in an ellipsis instead of pushing the
            // icon out.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.betslip___overask_title),
                color = KdsTheme.colors.text.body.color,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = KdsTheme.typography.body.bold
            )

            // Shows ic_down while the content is expanded and ic_up while it is collapsed.
            val expansionIcon : Int = if (isContentVisible.value) R.drawable.ic_down else R.drawable.ic_up
            // Clipping comes before clickable so the ripple stays inside the rounded shape.
            // Tapping flips the flag, which recomposes both this icon and the footer condition
            // below.
            Icon(
                painter = painterResource(id = expansionIcon),
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(KdsTheme.radius.small))
                    .width(KdsTheme.sizes.icon)
                    .clickable(
                        interactionSource = null,
                        indication = ripple(),
                        onClick = { isContentVisible.value = !isContentVisible.value }
                    ),
                tint = KdsTheme.colors.foreground.icon.color
            )
        }

        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        HorizontalDivider(color = KdsTheme.colors.foreground.divider.color)

        // When collapsed, only the handle, title row and divider remain, so the place-bet and
        // cancel buttons cannot be reached until the sheet is expanded again.
        if(isContentVisible.value)
            OveraskFooter(
                overaskData = overaskData,
                buttonData = buttonData,
                onPlaceBetClick = onPlaceBetClick,
                onCancelClick = onCancelClick
            )
    }
}

/**
 * Renders the message and the two action buttons without any state of its own, so every click is
 * handed back to the caller.
 */
@Composable
fun OveraskFooter(
    overaskData: BetslipMessageState.Active,
    buttonData: BetslipFooterButtonData,
    onPlaceBetClick: () -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier order builds a card: the full-width primary sheet color, then outer padding,
    // then a rounded secondary background inside that padding, then inner padding around the
    // content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = KdsTheme.colors.background.sheet.primary.color
            )
            .padding(KdsTheme.spacing.medium)
            .background(
                color = KdsTheme.colors.background.sheet.secondary.color,
                shape = RoundedCornerShape(KdsTheme.radius.large)
            )
            .padding(KdsTheme.spacing.medium)
    ) {
        // The message is parsed as HTML, so markup in it renders as styling rather than as literal
        // tags.
        Text(
            text = AnnotatedString.fromHtml(overaskData.message),
            color = KdsTheme.colors.text.body.color,
            style = KdsTheme.typography.body.regular
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.large))
        val context = LocalContext.current
        // Label parts are joined with single spaces. An empty originalPrice becomes null, so no
        // original price is passed; otherwise its parts are joined the same way. The button is
        // always enabled here.
        BetslipFooterButton(
            label = joinUiTexts(context, " ", buttonData.label),
            originalPrice = buttonData.originalPrice.ifEmpty { null }?.let { joinUiTexts(context, " ", it) },
            enabled = true,
            onClick = onPlaceBetClick
        )
        Spacer(modifier = Modifier.height(KdsTheme.spacing.small))
        // The secondary style and full width set cancel apart from the place-bet button above it.
        ActionButton(
            style = ButtonStyle.Secondary,
            text = stringResource(R.string.generic___cancel),
            onClick = onCancelClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
