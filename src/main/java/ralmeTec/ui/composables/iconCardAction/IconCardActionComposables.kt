/*
 * Draws the icon-card-action dashboard section: a bordered, tappable row with an optional icon, a
 * title and subtitle, and a trailing chevron. IconCardActionSection picks a branch from the model.
 * Loading is handed off without the heading. In every other case ContentFrame puts the "boost your
 * game" heading above the content. Tapping the card sends OnAction with model.action. When the
 * error flag is set, IconCard shows only the error block, whose retry sends RetrySpecificSection
 * with the model.
 */
@file:JvmName("IconCardActionComposables")

package ralmeTec.ui.composables.iconCardAction

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.components.headingComponent.HeadingComponent
import com.raltefen.kds.components.headingComponent.HeadingUiModel
import com.raltefen.kds.ui.models.KDSHeadingLevel
import com.selrinix.modifier.appClickable
import ralmeTec.domain.model.MyDashboardSectionState
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardEvent
import ralmeTec.ui.composables.common.ErrorState

/**
 * One value serves two purposes: the card's minimum row height and the fixed height of the error
 * block. That keeps the error placeholder at 76 dp, the card's smallest height.
 */
private val iconSize = 76.dp

@Composable
private fun IconCardAction(model: DashboardSection.IconCardAction, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifiers apply in order. The first padding comes before background and border, so it acts
    // as an outside margin, while the last padding sits inside the border around the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = KdsTheme.spacing.medium)
            .heightIn(min = iconSize)
            .background(
                KdsTheme.colors.surface.container.primary.enabled,
                RoundedCornerShape(KdsTheme.borders.radius)
            )
            .border(
                KdsTheme.borders.width,
                KdsTheme.colors.stroke.neutral.weak,
                RoundedCornerShape(KdsTheme.borders.radius)
            )
            .appClickable(onClick = onClick)
            .testTag("my_dashboard_icon_card_action_card")
            .padding(KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Box keeps its large-icon size even when no image is drawn, so the text column starts
        // at the same spot on every card.
        Box(modifier = Modifier.size(KdsTheme.sizes.iconLarge)) {
            // A zero resource id means the card has no icon
            if (model.icon != 0) {
                Image(
                    painterResource(model.icon),
                    null,
                    modifier = Modifier.size(KdsTheme.sizes.iconLarge)
                )
            }
        }
        // weight(1f) gives the text column all the width left over, which pushes the chevron to
        // the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = KdsTheme.spacing.small)
        ) {
            Text(
                text = model.title,
                color = KdsTheme.colors.text.body.primary,
                style = KdsTheme.typography.title.medium
            )
            Spacer(Modifier.height(KdsTheme.spacing.extraSmall))
            Text(
                text = model.subtitle,
                color = KdsTheme.colors.text.body.secondary,
                style = KdsTheme.typography.body.small
            )
        }
        // The chevron has no content description and no click handler of its own; taps are handled
        // by the row's click modifier.
        Icon(
            painterResource(R.drawable.ic_prisma_chevron_right),
            null,
            modifier = Modifier.size(KdsTheme.sizes.iconSmall),
            tint = KdsTheme.colors.icon.action.secondary
        )
    }
}

/**
 * Every branch except loading renders inside this frame, so the error view and the card share the
 * same heading.
 */
@Composable
private fun ContentFrame(
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        BoostHeading()
        Spacer(Modifier.height(KdsTheme.spacing.small))
        content()
    }
}

/**
 * Only the error block is drawn here, not the card.
 */
@Composable
private fun IconCard(model: DashboardSection.IconCardAction, onEvent: (DashboardEvent) -> Unit) {
    // Keyed on model and onEvent, so the retry action uses the current ones after recomposition.
    val onAction = remember(model, onEvent) {
        {
            onEvent(DashboardEvent.RetrySpecificSection(model))
        }
    }
    ErrorState(
        model.error,
        Modifier.height(iconSize),
        onRetryClick = onAction
    )
}

@Composable
private fun BoostHeading(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .height(KdsTheme.sizes.headerHeight)
            .padding(horizontal = KdsTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The heading text comes from a string resource and is shown at level H3.
        val uiModel = HeadingUiModel(
            KDSHeadingLevel.H3,
            stringResource(R.string.dashboard___boost_your_game),
        )
        HeadingComponent(uiModel)
    }
}

@Composable
internal fun IconCardActionSection(model: DashboardSection.IconCardAction, modifier: Modifier = Modifier, onEvent: (DashboardEvent) -> Unit) {
    // Loading takes priority over error, and error takes priority over the MESSAGE state.
    when {
        // Loading bypasses ContentFrame, so no heading is shown while loading.
        model.isLoading -> IconCardAction.IconCardAction(currentComposer, 0)
        model.error.show -> ContentFrame {
            IconCard(model, onEvent)
        }
        // The MESSAGE branch and the else branch draw the same card with the same click event.
        // model.action is read when the tap happens.
        model.state == MyDashboardSectionState.MESSAGE -> ContentFrame {
            IconCardAction(model, onClick = { onEvent(DashboardEvent.OnAction(model.action)) })
        }
        else -> ContentFrame {
            IconCardAction(model, onClick = { onEvent(DashboardEvent.OnAction(model.action)) })
        }
    }
}
