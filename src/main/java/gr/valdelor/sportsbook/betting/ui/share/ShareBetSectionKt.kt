/*
 * Renders a bet's share actions as a themed panel. ShareBetOptions reads the configuration flags
 * to choose which actions appear, and wires each one to the callback the caller passes in.
 * ShareActionButton draws each action as a rounded, bordered button with an icon and a label. The
 * link and screenshot actions share one row, and the social hub action sits on its own full-width
 * line below them. The loading flag reaches only the link button.
 */
@file:JvmName("ShareBetSectionKt")

package gr.valdelor.sportsbook.betting.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.modifier.safeClickable

import gr.valdelor.sportsbook.myBets.ui.ShareBetCardConfiguration

@Composable
fun ShareBetOptions(
    isLoading: Boolean,
    configuration: ShareBetCardConfiguration,
    onShareScreenshotClick: () -> Unit,
    onShareUrlClick: () -> Unit,
    onShareToSocialHubClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(KdsTheme.colorScheme.surfaceColors().card.background.base),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
        horizontalAlignment = Alignment.Start
    ){
        // IntrinsicSize.Min makes the row as tall as its tallest child, and the buttons fill that
        // height. So if one label wraps to two lines, the other button grows to match. Each shown
        // button has weight 1f: two buttons split the width equally, and a single button takes the
        // full width.
        Row(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.itemSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // The link button appears when socialHubEnabled is true, and it is the only button
            // here that receives isLoading.
            if (configuration.socialHubEnabled) {
                ShareActionButton(
                    title = stringResource(R.string.bets___share_link_button_title),
                    iconRes = R.drawable.ic_share_link,
                    onClick = onShareUrlClick,
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    isLoading = isLoading,
                )
            }
            // The screenshot button keeps the default isLoading of false, so it stays clickable
            // and shows its icon while the link action loads.
            if (configuration.isShowBetActions) {
                ShareActionButton(
                    title = stringResource(R.string.bets___share_screenshot_button_title),
                    iconRes = R.drawable.ic_share_screenshot,
                    onClick = onShareScreenshotClick,
                    modifier = Modifier
                        .testTag("share_bet_screenshot_button")
                        .fillMaxHeight()
                        .weight(1f)
                )
            }
        }
        // The social hub button sits outside the row, so it always spans the full width under the
        // row buttons.
        if (configuration.isSocialHubEnabled) {
            ShareActionButton(
                title = stringResource(R.string.bets___share_to_social_hub),
                iconRes = R.drawable.ic_social_hub,
                onClick = onShareToSocialHubClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

@Composable
fun ShareActionButton(
    title: String,
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    size: Dp = KdsTheme.textSemantics.iconSize,
    backgroundColor: Color = KdsTheme.colorScheme.surfaceColors().card.background.base,
    borderColor: Color = KdsTheme.colorScheme.borderColors().outline.primary,
    contentPadding: PaddingValues = PaddingValues(KdsTheme.semanticsLocal.buttonPadding),
    isLoading: Boolean = false
) {
    val shape = RoundedCornerShape(KdsTheme.componentSemantics.cornerRadius)
    // Modifier order matters here: the background and border are drawn in the shape, and clipping
    // comes before the click handler so the ripple stays inside the rounded corners. The padding
    // is applied last, so the padded area still responds to clicks. While isLoading is true,
    // clicks are turned off.
    val buttonModifier = modifier
        .background(backgroundColor, shape)
        .border(KdsTheme.componentSemantics.borderWidth, borderColor, shape)
        .clip(shape)
        .safeClickable(indication = ripple(), enabled = !isLoading, onClick = onClick)
        .padding(contentPadding)

    Row(
        modifier = buttonModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The indicator gets the same size as the icon, so the button keeps its width when loading
        // starts. The extra padding makes the spinner draw smaller inside that box.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(size)
                    .padding(KdsTheme.semanticsLocal.indicatorPadding),
                color = KdsTheme.colorScheme.icons().action.main,
                strokeWidth = KdsTheme.textSemantics.strokeWidth,
                trackColor = KdsTheme.colorScheme.icons().action.track
            )
        } else {
            // The content description is null because the text next to the icon already labels the
            // button.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(size),
                tint = KdsTheme.colorScheme.icons().action.main
            )
        }
        // The spacer and title are drawn in both states, so only the icon slot changes while
        // loading.
        Spacer(modifier = Modifier.width(KdsTheme.semanticsLocal.iconTextSpacing))
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.label.primary,
            style = KdsTheme.semanticsLocalB.button.medium
        )
    }
}
