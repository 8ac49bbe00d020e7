/*
 * Renders the header row of a live league: a star slot that animates between loading, starred and
 * unstarred states, a caller-supplied flag, the league text, an optional NFL logo and an
 * expand/collapse arrow. LeagueHeader reads everything from LeagueHeaderUiState and passes
 * starState and leagueId to LeadingStarSlot, which keeps the previous league and state in
 * remembered fields to choose a transition. While loading, LoadingStar spins and pulses forever,
 * restarting each time the hosting view is attached again through AttachCounterListener and
 * DetachListenerDisposable. CountryFlag resolves an image URL asynchronously and falls back to a
 * default flag drawable.
 */
package gr.valdelor.sportsbook.live.adapter.league

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltefen.kds.KdsTheme
import com.selrinix.ui.image.ImageSource
import com.selrinix.ui.image.LoadImage
import com.betano.sportsbook.R
import kotlinx.coroutines.launch

@Composable
private fun LoadingStar(dp: Dp) {
    // Counts how often the view gets attached to a window.
    val view = LocalView.current
    // The listener bumps this on every attach; the value only matters as a key that changes.
    val attachCount = remember { mutableIntStateOf(0) }
    // Keyed on the view so a new view gets its own listener, and disposing the effect removes the
    // listener so it does not outlive this composable.
    DisposableEffect(view) {
        val listener = AttachCounterListener(attachCount)
        view.addOnAttachStateChangeListener(listener)
        DetachListenerDisposable(view, listener)
    }

    // Restarts the infinite animation whenever the view is attached again.
    key(attachCount.intValue) {
        // Created inside the key block, so a new attach count throws this transition away and
        // starts a fresh one at time zero.
        val infinite = rememberInfiniteTransition(label = "loadingStar")
        // Each 550 ms cycle turns the star from 0 to -72 degrees, then Restart jumps back to 0 for
        // the next cycle.
        val rotation by infinite.animateFloat(
            initialValue = 0f,
            targetValue = -72f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 550
                    0f at 0
                    -72f at 550
                },
                repeatMode = RepeatMode.Restart,
            ),
            label = "rotation",
        )
        // Start and end are both 1, so only the keyframes move it: down to 0.85 at 181 ms, back to
        // 1 at 363 ms, then held until 550 ms, in step with the rotation.
        val pulse by infinite.animateFloat(
            initialValue = 1f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = keyframes {
                    durationMillis = 550
                    1f at 0
                    0.85f at 181
                    1f at 363
                    1f at 550
                },
                repeatMode = RepeatMode.Restart,
            ),
            label = "scale",
        )
        Image(
            painter = painterResource(R.drawable.ic_star_unselected),
            contentDescription = null,
            modifier = androidx.compose.ui.Modifier
                .size(dp)
                .graphicsLayer {
                    rotationZ = rotation
                    scaleX = pulse
                    scaleY = pulse
                },
        )
    }
}

@Composable
private fun LeadingStarSlot(
    ui: LeagueStarUi,
    leagueId: String,
    starSize: Dp,
) {
    // These survive recomposition so the effect below can snap and animate them; they drive the
    // selected-star image drawn further down.
    val rotation = remember { Animatable(0f) }
    val pulse = remember { Animatable(1f) }
    val alpha = remember { Animatable(1f) }
    // The last league and state seen by the effect, so a reused slot can tell a real transition
    // from a change of league.
    var prevLeagueId by remember { mutableStateOf<String?>(null) }
    var prevUi by remember { mutableStateOf<LeagueStarUi?>(null) }
    // Seeded from the first state so an unstarred header shows no slot before the effect has run.
    var showSlot by remember { mutableStateOf(ui != LeagueStarUi.UNSTARRED) }

    // Runs again whenever the league or star state changes, cancelling any animation still in
    // flight.
    LaunchedEffect(leagueId, ui) {
        // The previous state only counts when it belongs to the same league.
        val previousUi = if (prevLeagueId == leagueId) prevUi else null
        prevLeagueId = leagueId
        prevUi = ui
        when (ui) {
            LeagueStarUi.LOADING -> {
                showSlot = true
            }
            LeagueStarUi.STARRED -> {
                showSlot = true
                // Only a LOADING to STARRED change plays the confirm animation; a star that
                // arrives already set, or after a league change, just appears.
                if (previousUi == LeagueStarUi.LOADING) {
                    rotation.snapTo(0f)
                    pulse.snapTo(1f)
                    // Alpha starts at 0 so the selected star fades in over 180 ms while it turns
                    // and pulses.
                    alpha.snapTo(0f)
                    // The three launches run together in the effect's scope and all stop if the
                    // state changes again.
                    launch {
                        rotation.animateTo(
                            targetValue = -72f,
                            animationSpec = tween(durationMillis = 550, easing = LinearOutSlowInEasing),
                        )
                        // Returns the angle to 0 once the 550 ms turn ends, so the resting star is
                        // drawn unrotated.
                        rotation.snapTo(0f)
                    }
                    launch {
                        pulse.animateTo(
                            targetValue = 1f,
                            animationSpec = keyframes {
                                durationMillis = 550
                                1f at 0
                                0.85f at 181
                                1f at 363
                                1f at 550
                            },
                        )
                    }
                    launch { alpha.animateTo(1f, tween(180)) }
                } else {
                    // Reset in case a cancelled animation left the star part way through a turn,
                    // scale or fade.
                    rotation.snapTo(0f)
                    pulse.snapTo(1f)
                    alpha.snapTo(1f)
                }
            }
            LeagueStarUi.UNSTARRED -> {
                if (previousUi == LeagueStarUi.STARRED) {
                    // Keep the slot mounted while the star fades out.
                    showSlot = true
                    // Suspends for the 200 ms fade; the selected star is still drawn meanwhile
                    // because ui is not LOADING.
                    alpha.animateTo(0f, tween(200))
                    showSlot = false
                    // Alpha goes back to 1 after hiding so the star is visible the next time the
                    // slot shows.
                    alpha.snapTo(1f)
                } else {
                    // Any other path, such as LOADING to UNSTARRED or a new league, hides the slot
                    // at once.
                    showSlot = false
                    rotation.snapTo(0f)
                    pulse.snapTo(1f)
                    alpha.snapTo(1f)
                }
            }
        }
    }

    if (showSlot) {
        Box(Modifier.size(starSize), contentAlignment = Alignment.Center) {
            // While loading, the spinning unselected star replaces the selected one and the
            // Animatables are not read.
            if (ui == LeagueStarUi.LOADING) {
                LoadingStar(dp = starSize)
            } else {
                Image(
                    painter = painterResource(R.drawable.ic_star_selected),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier
                        .size(starSize)
                        .graphicsLayer {
                            rotationZ = rotation.value
                            scaleX = pulse.value
                            scaleY = pulse.value
                            this.alpha = alpha.value
                        },
                )
            }
        }
        // The gap sits inside the if, so a hidden slot takes no width at all.
        Spacer(modifier = Modifier.width(KdsTheme.spacing.itemSpacing))
    }
}

@Composable
internal fun CountryFlag(
    regionId: String,
    flagUrlProvider: LeagueNameResolver,
    modifier: Modifier = Modifier,
) {
    // Starts as null and is filled once resolved; it restarts when the region or resolver changes.
    val flagUrl by produceState<String?>(initialValue = null, regionId, flagUrlProvider) {
        // A blank region skips the resolver call and leaves the flag empty.
        value = if (regionId.isBlank()) null else flagUrlProvider.resolveLeagueName(regionId)
    }
    // A blank result counts as none, so LoadImage gets a null source and shows the default flag
    // drawable.
    val resolvedFlagUrl = flagUrl?.takeIf { it.isNotBlank() }
    LoadImage(
        source = resolvedFlagUrl?.let(ImageSource::Url),
        modifier = modifier,
        placeholder = R.drawable.ic_flag_default,
        error = R.drawable.ic_flag_default,
        fallback = R.drawable.ic_flag_default,
        shape = CircleShape,
    )
}

@Composable
internal fun LeagueHeader(
    state: LeagueHeaderUiState,
    onLeagueClick: () -> Unit,
    onLeagueLongPress: () -> Unit,
    modifier: Modifier = Modifier,
    flag: @Composable () -> Unit,
) {
    // Clickable comes before padding, so taps on the padded edge count too; long-press is ignored
    // while the star is loading, and a tap does nothing unless the arrow is shown.
    Row(
        modifier =
            modifier
                .testTag("live_overview_league_header")
                .fillMaxWidth()
                .heightIn(min = KdsTheme.textSemantics.minRowHeight)
                .background(KdsTheme.colorScheme.surface.primary, RectangleShape)
                .combinedClickable(
                    onLongClick = {
                        if (state.starState != LeagueStarUi.LOADING) onLeagueLongPress()
                    },
                    onClick = {
                        if (state.isExpandCollapseVisible) onLeagueClick()
                    },
                ).padding(
                    start = KdsTheme.textSemantics.startPadding,
                    top = KdsTheme.spacing.itemSpacing,
                    end = KdsTheme.textSemantics.endPadding,
                    bottom = KdsTheme.textSemantics.trailingSpacing,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The star and the flag box both use itemSpacing as their size.
        LeadingStarSlot(
            ui = state.starState,
            leagueId = state.leagueId,
            starSize = KdsTheme.spacing.itemSpacing,
        )
        Box(modifier = Modifier.size(KdsTheme.spacing.itemSpacing)) {
            flag()
        }
        Spacer(modifier = Modifier.width(KdsTheme.spacing.itemSpacing))
        // Weight 1 gives the text the remaining width and ellipsizes it on one line, so the logo
        // and arrow stay visible.
        Text(
            text = state.leagueText,
            modifier = Modifier.weight(1f),
            color = KdsTheme.colorScheme.text.secondary.base,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KdsTheme.typography.body.medium,
        )
        Spacer(modifier = Modifier.width(KdsTheme.textSemantics.trailingSpacing))
        if (state.showNflLogo) {
            Image(
                painter = painterResource(R.drawable.ic_nfl_logo_dark),
                contentDescription = null,
                modifier =
                    Modifier.size(
                        width = 49.dp,
                        height = KdsTheme.spacing.itemSpacing,
                    ),
            )
            Spacer(modifier = Modifier.width(KdsTheme.textSemantics.logoSpacing))
        }
        if (state.isExpandCollapseVisible) {
            // The arrow points up when expanded, and its description names the action a tap would
            // take.
            Icon(
                painter =
                    painterResource(
                        if (state.isExpanded) {
                            R.drawable.icon_arrow_up_white
                        } else {
                            R.drawable.icon_arrow_down_white
                        },
                    ),
                contentDescription = if (state.isExpanded) "Collapse" else "Expand",
                modifier =
                    Modifier
                        .testTag("live_overview_league_expand_collapse")
                        .size(KdsTheme.textSemantics.iconSize),
                tint = KdsTheme.colorScheme.icon.primary.base,
            )
        }
    }
}
