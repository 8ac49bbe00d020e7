/*
 * Compose UI that shows a tournament's prize breakdown, either inline or inside a modal dialog.
 * WinnersDialog wraps PrizesSection, which stacks a titled close header over PrizesList.
 * PrizesList hands its LazyColumn scope to PrizeListBuilder, which emits the optional
 * PrizePoolHeader, a table header row and one card per prize. The totalWinners string travels
 * through PrizesList's currency parameter into the builder and arrives as PrizePoolHeader's title,
 * so it is shown in bold beside the winners label. A null reward removes the pool header but
 * leaves the rest of the list.
 */
package tournaments.shared.presentation.components.prizes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.rewards.common.ui.modals.DialogTransitionConfig
import com.selrinix.rewards.common.ui.modals.ModalDialog
import com.selrinix.rewards.common.ui.rewardPill.LargePillStyle
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import common.composables.modals.TitledModal

@Composable
fun PrizesSection(
    title: String,
    reward: RewardUiModel?,
    totalWinners: String,
    onClose: () -> Unit,
    prizes: TournamentPrizeListUiModel,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape with an Int takes a percentage, so the corners are 8% of the smaller side
    // rather than a fixed dp size.
    Column(
        modifier = modifier.background(
            KdsTheme.colorScheme.background.surface,
            RoundedCornerShape(8)
        ),
    ) {
        TitledModal(
            titleText = title,
            onCloseClick = onClose,
            modifier = Modifier.fillMaxWidth(),
        )
        // Arguments are positional, so totalWinners fills PrizesList's currency slot.
        PrizesList(
            reward,
            totalWinners,
            prizes,
            Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Requires a non-null reward; when called from PrizeListBuilder, the title parameter receives the
 * winners count text.
 */
@Composable
fun PrizePoolHeader(
    reward: RewardUiModel,
    title: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .background(
                KdsTheme.colorScheme.background.container.subtle.primary,
                RoundedCornerShape(KdsTheme.corners.card)
            )
            .padding(
                start = KdsTheme.spacing.large,
                top = KdsTheme.spacing.medium,
                end = KdsTheme.spacing.large,
                bottom = KdsTheme.spacing.large,
            ),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
    ) {
        // The label column and the pill split the row width 0.4 to 0.6 by weight after the large
        // spacing is subtracted; for example, 300dp of free width gives 120dp and 180dp.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(0.4f)
            ) {
                Text(
                    stringResource(R.string.sb_tournaments__prize_caps),
                    style = KdsTheme.typography.label.bold.copy(
                        color = KdsTheme.colorScheme.text.onSurface.secondary
                    ),
                )
                Text(
                    stringResource(R.string.sb_tournaments__pool),
                    style = KdsTheme.typography.body.regular.copy(
                        color = KdsTheme.colorScheme.text.onSurface.secondary
                    ),
                )
            }
            // Rendered as an unclaimed pill; the reward's icon, text, type and classification are
            // copied straight from the caller's model.
            RewardPill(
                uiModel = RewardPillUiModel.Standard(
                    rewardIcon = reward.icon,
                    iconSize = 34,
                    rewardText = reward.text,
                    rewardType = reward.type,
                    rewardClassification = reward.classification,
                    claimed = false,
                ),
                style = LargePillStyle.INSTANCE,
                colors = PillColors.TransparentPillColors.INSTANCE,
                modifier = Modifier.weight(0.6f)
            )
        }
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = KdsTheme.spacing.medium),
            thickness = 1.dp,
            color = KdsTheme.colorScheme.border.divider.primary,
        )
        // Both texts align by baseline, so the bold title and the regular label sit on one line
        // despite their different styles.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.alignByBaseline(),
                text = title,
                style = KdsTheme.typography.body.bold.copy(
                    color = KdsTheme.colorScheme.text.onSurface.primary
                ),
            )
            Text(
                modifier = Modifier.alignByBaseline(),
                text = stringResource(R.string.sb_tournaments__winners),
                style = KdsTheme.typography.body.regular.copy(
                    color = KdsTheme.colorScheme.text.onSurface.secondary
                ),
            )
        }
    }
}

@Composable
fun WinnersDialog(
    visible: Boolean,
    reward: RewardUiModel?,
    totalWinners: String,
    data: TournamentPrizeListUiModel,
    dismiss: () -> Unit,
) {
    // The local visibility is re-seeded whenever the caller's visible flag changes. If visible
    // stays true after dismiss, the dialog stays closed until visible toggles.
    val state = remember(visible) { mutableStateOf(visible) }
    // Order matters: the local flag goes false before dismiss runs, so the dialog starts closing
    // even if the caller never changes visible.
    val closeAction = remember(state, dismiss) {
        {
            state.value = false
            dismiss()
        }
    }

    // Both the dialog's own close request and the section's close button clear the local flag and
    // then call dismiss.
    ModalDialog(
        openDialogCustomValue = state.value,
        onCloseRequest = closeAction,
        config = DialogTransitionConfig.DefaultConfig,
        content = {
            PrizesSection(
                title = stringResource(R.string.sb_tournaments__prize_caps),
                reward = reward,
                totalWinners = totalWinners,
                onClose = {
                    state.value = false
                    dismiss()
                },
                prizes = data,
            )
        }
    )
}

@Composable
fun PrizesList(
    reward: RewardUiModel?,
    currency: String,
    prizes: TournamentPrizeListUiModel,
    modifier: Modifier,
) {
    // Bottom spacing stacks: the modifier's outer large padding is added to the inner large
    // padding from contentPadding.
    LazyColumn(
        modifier = modifier.padding(bottom = KdsTheme.spacing.large),
        contentPadding = PaddingValues(KdsTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(KdsTheme.spacing.small),
    ) {
        // The builder is a function of LazyListScope, so invoking it with this emits its items
        // into this column.
        PrizeListBuilder(reward, prizes, currency = currency).invoke(this)
    }
}
