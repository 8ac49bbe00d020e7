/*
 * Builds the inner layout of a tournament card in Compose from labelled info cells, a reward pill
 * and a shared action button. TournamentItem wraps the content in a clickable Card.
 * TournamentDetails handles the casino variant and StakeDetails the sportsbook variant; both stack
 * InfoRow cells in rows of two equal-width columns and end with a full-width CommonActionButton
 * driven by an ActionButtonState. RankingRow pairs points and position above a RewardRow. InfoRow
 * and RewardRow show the Separator dash when the value is blank or the reward is null, so missing
 * data appears as a placeholder rather than an empty gap.
 */
@file:JvmName("TournamentComposables2")

package tournaments.shared.presentation.components.tournament

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.ui.buttons.commonAction.ActionButtonState
import com.selrinix.rewards.common.ui.buttons.commonAction.CommonActionButton
import com.selrinix.rewards.common.ui.rewardPill.PillColors
import com.selrinix.rewards.common.ui.rewardPill.RewardPill
import com.selrinix.rewards.common.ui.rewardPill.RewardPillUiModel
import com.selrinix.rewards.common.ui.rewardPill.SmallPillStyle
import tournaments.shared.presentation.models.TournamentUiMapper
import tournaments.shared.presentation.models.TournamentUiModel

/**
 * Kept as a plain Float rather than a Dp, so whoever reads it decides the unit and any conversion.
 */
internal val cardHeight = 216f

/**
 * Casino variant of the card body: type on its own line, then min stake and players side by side,
 * then the action button. The button's enabled state, spinner, text and icons all come from
 * actionButtonState, and onClick is passed through unchanged.
 */
@Composable
internal fun TournamentDetails(
    casino: TournamentUiMapper.Casino,
    onClick: () -> Unit,
    actionButtonState: ActionButtonState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.current.columnSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The tournament type is resolved during composition, which is why resolveComposable is
        // called inside this composable. The cell takes the full width because it is the only cell
        // in its line.
        InfoRow(
            title = stringResource(R.string.sb_tournaments__type),
            value = casino.tournamentType.resolveComposable(),
            modifier = Modifier.fillMaxWidth(1f),
        )
        // Both cells use weight(1f), so they split whatever width remains after the spacing. For
        // example, a 300dp row with 8dp spacing gives each cell 146dp, however long its text is.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            InfoRow(
                title = stringResource(R.string.sb_tournaments__min_stake),
                value = casino.minStake,
                modifier = Modifier.weight(1f)
            )
            InfoRow(
                title = stringResource(R.string.sb_tournaments__players),
                value = casino.players,
                modifier = Modifier.weight(1f)
            )
        }
        // The button receives clickable and spinnerVisible as two separate flags, so the state
        // object alone decides whether it is disabled, loading or both.
        CommonActionButton(
            buttonColors = actionButtonState.colors,
            enabled = actionButtonState.clickable,
            loading = actionButtonState.spinnerVisible,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1f),
            text = actionButtonState.text,
            leadingIcon = actionButtonState.leadingIconResId,
            trailingIcon = actionButtonState.trailingIconResId
        )
    }
}

/**
 * A placeholder of fixed 24dp width with a centred dash in the faint text colour, drawn wherever a
 * cell has no value to show.
 */
@Composable
internal fun Separator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.width(24.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "-",
            style = KdsTheme.typography.body.emphasis.copy(
                color = KdsTheme.colorScheme.current.text.neutral.faint
            )
        )
    }
}

/**
 * Draws a muted one-line caption above a one-line value. The ellipsis and maxLines = 1 on both
 * texts keep long content from growing the cell's height, so paired cells in a Row stay level. The
 * value colour defaults to strong neutral text, and callers such as RankingRow override it.
 */
@Composable
internal fun InfoRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    color: Color = com.raltefen.kds.KdsTheme.colorScheme.text.neutral.strong
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.caption.regular.copy(
                color = KdsTheme.colorScheme.current.text.neutral.muted
            )
        )
        // isBlank treats both empty and whitespace-only strings as missing. For example, "" or "
        // " renders the dash, while "0" is still shown as "0".
        if (value.isBlank()) {
            Separator()
        } else {
            Text(
                text = value,
                modifier = Modifier.padding(vertical = KdsTheme.semanticsLocal.current.smallPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KdsTheme.typography.body.emphasis.copy(color = color)
            )
        }
    }
}

/**
 * Shows points and position as two equal-width cells, with position in the accent colour, and then
 * the reward line below them. Any blank string or a null reward falls back to the dash.
 */
@Composable
internal fun RankingRow(
    points: String,
    position: String,
    rewardLabel: String,
    reward: InlineRewardUiModel?,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.current.mediumSpacing),
        modifier = modifier,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            InfoRow(
                title = stringResource(R.string.sb_tournaments__points),
                value = points,
                modifier = Modifier.weight(1f)
            )
            InfoRow(
                title = stringResource(R.string.sb_tournaments__position),
                value = position,
                modifier = Modifier.weight(1f),
                color = com.raltefen.kds.KdsTheme.colorScheme.current.text.accent
            )
        }
        RewardRow(label = rewardLabel, reward = reward)
    }
}

/**
 * Shows a muted caption above the sportsbook's playOnItems. The items are given the full width
 * plus the same small vertical padding that InfoRow puts on its values.
 */
@Composable
internal fun PlayOnRow(label: String, sportsbook: TournamentUiMapper.Sportsbook) {
    Column {
        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.caption.regular.copy(
                color = KdsTheme.colorScheme.current.text.neutral.muted
            )
        )
        PlayOnItems(
            sportsbook.playOnItems,
            Modifier
                .fillMaxWidth(1f)
                .padding(vertical = KdsTheme.semanticsLocal.current.smallPadding)
        )
    }
}

/**
 * A null reward shows the dash. Otherwise the reward's icon and text are turned into a Standard
 * pill with widthFraction 50, an empty rewardValue, no icon arguments and no spinner, drawn in the
 * small style with transparent colours.
 */
@Composable
internal fun RewardRow(
    label: String,
    reward: InlineRewardUiModel?
) {
    Column {
        Text(
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.caption.regular.copy(
                color = KdsTheme.colorScheme.current.text.neutral.muted
            )
        )
        if (reward == null) {
            Separator()
        } else {
            RewardPill(
                model = RewardPillUiModel.Standard(
                    iconRes = reward.icon,
                    widthFraction = 50,
                    rewardName = reward.text,
                    rewardValue = "",
                    iconArgs = null,
                    spinning = false
                ),
                style = SmallPillStyle.INSTANCE,
                colors = PillColors.TransparentPillColors.INSTANCE,
                modifier = Modifier
            )
        }
    }
}

/**
 * Sportsbook variant of the card body: play-on items, then min and max stake, then min odds and
 * players, then the action button. Unlike TournamentDetails, it passes an explicit contentPadding
 * to the button built from the start padding and medium spacing tokens.
 */
@Composable
internal fun StakeDetails(
    sportsbook: TournamentUiMapper.Sportsbook,
    onClick: () -> Unit,
    actionButtonState: ActionButtonState,
    modifier: Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.current.mediumSpacing),
        modifier = modifier
    ) {
        PlayOnRow(label = stringResource(R.string.sb_tournaments__play_on), sportsbook = sportsbook)
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            InfoRow(
                title = stringResource(R.string.sb_tournaments__min_stake),
                value = sportsbook.minStake,
                modifier = Modifier.weight(1f)
            )
            InfoRow(
                title = stringResource(R.string.sb_tournaments__max_stake),
                value = sportsbook.maxStake,
                modifier = Modifier.weight(1f)
            )
        }
        // The second pair of cells uses the same equal weighting as the first pair, so the columns
        // line up vertically across the two rows.
        Row(
            horizontalArrangement = Arrangement.spacedBy(KdsTheme.semanticsLocal.rowSpacing),
            verticalAlignment = Alignment.Top
        ) {
            InfoRow(
                title = stringResource(R.string.sb_tournaments__min_odds),
                value = sportsbook.minOdds,
                modifier = Modifier.weight(1f)
            )
            InfoRow(
                title = stringResource(R.string.sb_tournaments__players),
                value = sportsbook.players,
                modifier = Modifier.weight(1f)
            )
        }
        CommonActionButton(
            buttonColors = actionButtonState.colors,
            enabled = actionButtonState.clickable,
            loading = actionButtonState.spinnerVisible,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(1f),
            text = actionButtonState.text,
            leadingIcon = actionButtonState.leadingIconResId,
            trailingIcon = actionButtonState.trailingIconResId,
            contentPadding = PaddingValues(
                horizontal = KdsTheme.semanticsLocal.current.startPadding,
                vertical = KdsTheme.semanticsLocal.current.mediumSpacing
            )
        )
    }
}

/**
 * Public entry point for one tournament card. A tap anywhere on the Card calls onClick.
 * onParticipateClick, currentTime and lineLimit are only passed on to TournamentItemContent, and
 * lineLimit defaults to a fresh LargeLineLimit().
 */
@Composable
public fun TournamentItem(
    tournament: TournamentUiModel,
    onClick: () -> Unit,
    onParticipateClick: () -> Unit,
    currentTime: () -> Unit,
    modifier: Modifier = Modifier,
    lineLimit: TournamentLineLimit = TournamentLineLimit.LargeLineLimit(),
) {
    // The container and content colours replace the defaults from CardDefaults.cardColors()
    // through copy, so the remaining colour fields keep their Material defaults.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(KdsTheme.componentSemantics.current.cornerShape),
        colors = CardDefaults.cardColors().copy(
            containerColor = KdsTheme.colorScheme.surface.card.base.color,
            contentColor = KdsTheme.colorScheme.current.onSurface.card.color
        )
    ) {
        // The arguments are positional, in the order tournament, currentTime, lineLimit,
        // onParticipateClick, which differs from this function's parameter order. Any change to
        // either signature has to keep these positions matching.
        TournamentItemContent(tournament, currentTime, lineLimit, onParticipateClick)
    }
}
