/*
 * Provides text pieces and a card for follower lists, all styled from KdsTheme. TextLabel and
 * FollowersSection render single-line, ellipsized secondary text, and the section pairs a bold
 * subtitle with the localized followers label. FollowerCard places an AccountInfoCard on a
 * full-width, fixed-height bordered surface. It passes the card the follower model, the
 * relationship button model, a card action remembered for the follower's id and both click
 * callbacks.
 */
@file:JvmName("FollowerCardsKt")

package social.ui.components.common.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import social.accountInfoCard.presentation.AccountInfoCard
import social.accountInfoCard.presentation.AccountInfoCardComposables
import social.followers.presentation.models.FollowerUiModel
import social.profile.presentation.models.RelationshipButtonUiModel

/**
 * Shows the title on one line in the regular body style and cuts longer text off with an ellipsis.
 */
@Composable
fun TextLabel(title: String) {
    Text(
        text = title,
        color = KdsTheme.colorScheme.text.content.secondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = KdsTheme.typography.body.regular,
    )
}

/**
 * The caller's modifier goes on the row alone. Both texts are centred vertically, so the bold
 * subtitle and the regular followers label share a centre line.
 */
@Composable
fun FollowersSection(
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = subtitle,
            color = KdsTheme.colorScheme.text.content.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.bold,
        )

        // This spacer uses a fresh Modifier instead of the caller's modifier, so nothing set on
        // the row is applied to the spacer.
        Spacer(modifier = Modifier.width(KdsTheme.componentSemantic.spacingS))

        Text(
            text = stringResource(R.string.social___followers),
            color = KdsTheme.colorScheme.text.content.secondary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.regular,
        )
    }
}

@Composable
fun FollowerCard(
    follower: FollowerUiModel,
    buttonUiModel: RelationshipButtonUiModel,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    // The action is obtained for the follower's id and handed to the card as its account info
    // click handler.
    val cardActions = AccountInfoCardComposables.rememberAccountInfoCardAction(follower.id, null, currentComposer, 0, 2)
    // Keyed on onItemClick, so the surface gets a new click lambda only when the callback changes.
    val clickAction = remember(onItemClick) {
        { onItemClick() }
    }

    // The card is always 200 dp tall and fills the available width, and a tap anywhere on the
    // surface runs onItemClick.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable(onClick = clickAction),
        shape = RoundedCornerShape(KdsTheme.shapeSemantic.radiusL),
        color = KdsTheme.colorScheme.surface.card.fill.main,
        border = BorderStroke(
            KdsTheme.shapeSemantic.borderWidth,
            KdsTheme.colorScheme.border.subtle
        ),
    ) {
        // onItemClick reaches the card in two ways: through the surface's clickable and as the
        // card's own onClick.
        AccountInfoCard(
            uiModel = follower,
            onClick = onItemClick,
            onAccountInfoClick = cardActions,
            buttonUiModel = buttonUiModel,
            onButtonClick = onButtonClick,
        )
    }
}
