/*
 * Shows a player's stats in a dialog. PlayerStatsDialog sizes the dialog window and hosts
 * PlayerStatsSheet, which stacks PlayerHeader above StatsList. The header draws a gradient strip
 * with artwork behind a row holding the jersey, the substitution badge, the name, an optional
 * position pill and a close icon. StatsList draws one icon-and-value pair per stat through
 * StatIconText, with a title line below. Closing the dialog and tapping the close icon both call
 * the same onCloseClicked callback, and all colours and text styles are read from KdsTheme.
 */
@file:JvmName("PlayerStatsComposables")

package gr.valdelor.sportsbook.ui.composables.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.betano.sportsbook.R
import com.raltefen.kds.KdsTheme
import com.raltefen.kds.config.ThemeConfig
import com.raltefen.kds.utils.themeAttrColor
import com.selrinix.sportsbook.jersey.Jersey
import com.selrinix.sportsbook.jersey.JerseyUiModel
import com.selrinix.ui.extensions.parseColorInt
import com.selrinix.ui.extensions.toTextStyle
import gr.valdelor.sportsbook.models.field.PlayerUIModel
import gr.valdelor.sportsbook.viewModels.PlayerStatType
import gr.valdelor.sportsbook.viewModels.PlayerLineupStat
import gr.valdelor.sportsbook.viewModels.EventRowsState

@Composable
fun PlayerStatsDialog(
    player: PlayerUIModel,
    stats: EventRowsState,
    onAction: ((Boolean, PlayerUIModel) -> Unit)? = null,
    onCloseClicked: () -> Unit
) {
    // Worked examples: a 360dp-wide screen gives 360 - 32 = 328dp, which is under the cap and is
    // used, while a 600dp screen gives 568dp, which is capped to 420dp.
    val config = LocalConfiguration.current
    // at most 420dp wide, keeping a 16dp margin on each side of narrow screens
    val dialogWidthDp = minOf(420.dp, (config.screenWidthDp - 32).dp)
    
    // Turning off usePlatformDefaultWidth lets the Box's explicit width decide the dialog width.
    // Back presses and outside taps go to onCloseClicked through onDismissRequest.
    Dialog(
        onDismissRequest = onCloseClicked,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(Modifier.width(dialogWidthDp)) {
            PlayerStatsSheet(player, stats, onAction, onCloseClicked)
        }
    }
}

@Composable
fun PlayerStatsSheet(
    model: PlayerUIModel,
    stats: EventRowsState,
    onAction: ((Boolean, PlayerUIModel) -> Unit)?,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The KdsTheme.colorScheme and KdsTheme.typography reads in the header and stats list resolve
    // inside this theme wrapper.
    KdsTheme(ThemeConfig(0)) {
        Column(modifier) {
            PlayerHeader(model, onCloseClicked)
            // The caller's modifier goes only to the outer Column, so StatsList receives a bare
            // Modifier.
            StatsList(stringResourceOrEmpty(model), stats.stats(), Modifier)
        }
    }
}

@Composable
fun StatsList(title: String, stats: List<PlayerLineupStat>, modifier: Modifier) {
    // clip comes before background so the card fill gets rounded corners. padding comes after
    // background so the 8dp inset sits inside the coloured card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(KdsTheme.colorScheme.surface.card.fill.color)
            .padding(8.dp)
    ) {
        // Every stat goes into this single row spaced 4dp apart, with no wrapping or scrolling.
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = {
                stats.forEach {
                    val stat = it.type
                    val statModifier = Modifier
                        .testTag(String.format("player_stats_modal_stat_%d", stat.id))
                    val value = it.value
                    StatIconText(
                        stat.icon.icon,
                        themeAttrColor(
                            when (stat) {
                                PlayerStatType.YellowCards -> R.attr.fgYellowBold
                                PlayerStatType.RedCards -> R.attr.fgRedBold
                                else -> R.attr.textGrayEmphasis
                            },
                            KdsTheme.colorScheme.icons().neutral.color
                        ),
                        if (value.isNullOrEmpty()) "-" else value,
                        statModifier
                    )
                }
            }
        )
        Spacer(Modifier.height(4.dp))
        // The title sits below the stat row on a single line and is cut with an ellipsis when it
        // is too long.
        Text(
            text = title,
            color = KdsTheme.colorScheme.text.standard.low,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.regular.toTextStyle()
        )
    }
}

@Composable
fun PlayerHeader(
    model: PlayerUIModel,
    onCloseClicked: () -> Unit
) {
    // The weighted Box takes all width not used by the fixed 48dp close-button Box at the end of
    // the row.
    Row(
        modifier = Modifier
            .background(KdsTheme.colorScheme.surface.header.fill.color),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box draws later children on top, so the content row (second child) is painted over the
        // gradient-and-artwork row (first child).
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // gradient strip that ends in the header artwork
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
            ) {
                // The image is measured first at its natural width scaled to the 48dp height, and
                // this weighted gradient fills the remaining width so the colour runs into the
                // artwork.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .background(
                            Brush.horizontalGradient(
                                listOf(
                                    KdsTheme.colorScheme.surface.headerGradient.main.stops.start,
                                    KdsTheme.colorScheme.surface.headerGradient.main.stops.end
                                )
                            )
                        )
                )
                Image(
                    painter = painterResource(R.drawable.ic_player_stats_dialog_header_end),
                    contentDescription = null,
                    modifier = Modifier.fillMaxHeight(),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.FillHeight
                )
            }
            Row(
                modifier = Modifier.padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A Box is used so the badge can align to the jersey's bottom-end corner. The 4dp
                // offset then pushes the badge right and down past that corner.
                Box {
                    // A null shirt number becomes an empty string. The two trailing integers are
                    // passed positionally to Jersey.
                    Jersey(
                        JerseyUiModel(
                            text = model.shirtNumber ?: "",
                            backgroundColor = parseColorInt(model.jerseyColor),
                            foregroundIconRes = R.drawable.ic_default_jersey_soccer
                        ),
                        Modifier.size(32.dp),
                        10,
                        2
                    )
                    SubstitutionStatusBadge(
                        model.substitutionStatus,
                        Modifier
                            .align(Alignment.BottomEnd)
                            .offset(4.dp, 4.dp)
                    )
                }
                Spacer(Modifier.width(8.dp))
                // weight(1f) gives the name only the space left after the jersey, the spacers and
                // the position pill, so a long name is cut with an ellipsis instead of pushing the
                // pill out of view.
                Text(
                    text = model.name,
                    modifier = Modifier.weight(1f),
                    color = KdsTheme.colorScheme.text.inverse.medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = KdsTheme.typography.title.medium.toTextStyle()
                )
                // The pill is drawn only when position is non-null. Inside run, this is the
                // position string, which is shown in uppercase.
                model.position?.run {
                    Spacer(Modifier.width(8.dp))
                    // A 100dp corner radius is larger than half the pill's height, so the ends
                    // come out fully rounded. The brand fill is drawn at 30% alpha.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(100.dp))
                            .background(KdsTheme.colorScheme.fills.brand.solid.strong.copy(alpha = 0.3f))
                            .padding(horizontal = 8.dp, vertical = 1.dp)
                    ) {
                        Text(
                            text = this.uppercase(),
                            color = KdsTheme.colorScheme.text.inverse.medium,
                            maxLines = 1,
                            style = KdsTheme.typography.body.strong.toTextStyle()
                        )
                    }
                }
                // Leaves a 24dp gap after the last item in the content row.
                Spacer(Modifier.width(24.dp))
            }
        }
        Box(
            modifier = Modifier.size(48.dp),
            contentAlignment = Alignment.Center
        ) {
            // clickable is chained after size, so the tap target is the 24dp icon rather than the
            // full 48dp box.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .clickable(onClick = onCloseClicked),
                tint = KdsTheme.colorScheme.text.standard.high
            )
        }
    }
}

/**
 * icon is a drawable resource id that is loaded as a vector. The value text keeps one line with an
 * ellipsis.
 */
@Composable
fun StatIconText(icon: Int, tint: Color, value: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 20dp box minus 1.67dp padding on each side leaves about 16.66dp for the icon, which
        // fills it through fillMaxSize.
        Box(
            modifier = Modifier
                .size(20.dp)
                .padding(1.67.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = tint
            )
        }
        Spacer(Modifier.width(4.dp))
        Text(
            text = value,
            color = KdsTheme.colorScheme.text.standard.high,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.strong.toTextStyle()
        )
    }
}
