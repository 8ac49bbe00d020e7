/*
 * Packs many unrelated UI callbacks into one three-argument function, and the arity given at
 * construction picks which branch every invoke call runs. Most branches are composable bodies that
 * take a Composer in p2 and a change mask in p3, then either emit content or skip to the end of
 * their group. Other branches measure a child with extra width, trace a Path outline for a size
 * and layout direction, or return a Modifier that paints a background. Branches share nothing but
 * the Composer passed in. The last branch reads remembered slots in a fixed order, so that order
 * has to stay the same between compositions.
 */
package renlaFen.presentation.components.finalize

import arch.compose.AppComposerCalls
import arch.compose.ComposerCalls
import BranoLio.ui.MarketCardsLambda
import ag.obraria.virtualstadium.datasdk.model.EventIcon
import ag.obraria.virtualstadium.datasdk.model.MessageEventType
import ag.obraria.virtualstadium.datasdk.model.Sport
import ag.obraria.virtualstadium.braleria.model.MarketStatus
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.t0
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import arch.compose.invokeComposable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.offset
import arch.compose_theme.KdsTheme as AppTheme
import com.betano.sportsbook.R
import com.raltefen.kds.KdsStyle
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.ListSizeProvider
import com.selrinix.sportsbook.socialproof.TrendingSocialCount
import com.selrinix.ui.utils.UiText
import com.selrinix.ui.utils.isTabletOrWideLandscape
import common.multiplefactorauth.twofactorauth.IndexedMapper
import gr.valdelor.sportsbook.betslip.ui.content.SwitchFunction1
import gr.valdelor.sportsbook.myBets.ui.header.ExpandableHeader
import gr.valdelor.sportsbook.viewModels.DefaultsFunction0
import master.home.ui.components.SectionHeader
import master.home.ui.components.sectionsBackgroundColor
import social.core.domain.models.activity.ActivityItemFactory
import social.ui.components.common.indicators.ProgressBarKt.ProgressBar
import tournaments.shared.presentation.components.TournamentDetailsSkeleton
import braleria.InsightsPanel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height

/**
 * Each branch casts p1, p2 and p3 to the types it needs, so an argument of the wrong kind throws
 * ClassCastException. Arguments a branch does not use are never cast, and the constant arity means
 * one instance always takes the same branch.
 */
class ContentSwitchLambda(val arity: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result depends on the branch: the layout result for arity 1, a Modifier for arity 6, and
     * Unit for the other branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (arity) {
        0 -> {
            p2 as Composer
            // Draws the progress bar with colours from the current KdsTheme palette. There is no
            // skip check here, so it emits on every invocation, and p1 and p3 are ignored.
            ProgressBar(
                16,
                48,
                1,
                KdsTheme.colorScheme(p2).palette().sportsIcon.color,
                KdsTheme.colorScheme(p2).palette().backgroundColor,
                p2,
                null
            )
            Unit
        }
        1 -> {
            p1 as MeasureScope
            p2 as Measurable
            p3 as Constraints
// Measure wider by the padding on both sides, then report the width without it.
            val verticalPaddingPx = with(p1) { androidx.compose.material3.internal.d.a.roundToPx() }
            val extraHorizontalPx = verticalPaddingPx * 2
            // offset raises the width bounds by the extra amount. For example, with 8 px of
            // padding the extra is 16, so a 300 px maximum becomes 316; a child that fills it
            // reports 316 - 16 = 300.
            val adjusted = p3.offset(horizontal = extraHorizontalPx)
            val placeable = p2.measure(adjusted)
            val width = placeable.width - extraHorizontalPx
            val height = placeable.height
            // The parent sees the reduced width, so the placed child is extraHorizontalPx wider
            // than the layout it sits in.
            val layout = p1.layout(
                width,
                height,
                placementBlock = androidx.compose.material3.internal.c(verticalPaddingPx, 0, placeable)
            )
            layout
        }
        2 -> {
            val path = p1 as Path
            val size = p2 as Size
            val layoutDirection = p3 as LayoutDirection
            val w = size.width
            val h = size.height
            // The depth is 35 % of the height, capped at the width. With w = 50 and h = 200 the
            // raw 70 is capped to 50.
            val peakDepth = (h * 0.35f).coerceAtMost(w)
            // In LTR the shape starts at x = 0 and the notch points left (sign -1). In RTL it
            // starts at x = w and the notch points right, which mirrors the outline.
            val inset = if (layoutDirection == LayoutDirection.Ltr) 0f else w
            val dirSign = if (layoutDirection == LayoutDirection.Ltr) -1f else 1f
            val peakW = w - inset
            val peakH = h * 0.5f
            path.apply {
                // Worked example for w = 100, h = 200 in LTR: depth 70, peakW 100, peakH 100. The
                // points are (0,0), (100,0), (41.2,100), (87.4,100), (30,200) and (0,200), then
                // close, so the far edge zigzags inward.
                moveTo(inset, 0f)
                lineTo(peakW, 0f)
                lineTo(0.84f * (dirSign * peakDepth) + peakW, peakH)
                lineTo(0.18f * (dirSign * peakDepth) + peakW, peakH)
                lineTo(peakW + dirSign * peakDepth, h)
                lineTo(inset, h)
                close()
            }
            Unit
        }
        3 -> {
            p2 as Composer
            val changed = p3 as Int
            // shouldExecute gets false as its first argument only when bits 0x11 of the mask equal
            // exactly 16. With changed = 16 it may skip; with changed = 17 or 0 it must compose.
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Shows a trending count with the literal "Trending" text and a right chevron
                // drawable, with the remaining options left at zero or null.
                TrendingSocialCount(
                    UiText.DynamicText("Trending"),
                    R.drawable.ic_chevron_right,
                    null,
                    null,
                    0L,
                    0.0f,
                    p2,
                    6,
                    60
                )
            } else {
                // When skipping, this reuses what was emitted before instead of composing again.
                p2.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            p1 as (@Composable () -> Unit)
            p2 as Composer
            var changed = p3 as Int
            // The bits for p1 are filled in only when the caller left them at zero (mask 6). They
            // become 4 if changedInstance sees a new lambda instance, and 2 otherwise.
            if ((changed and 6) == 0) {
                changed = changed or (if (!p2.changedInstance(p1)) 2 else 4)
            }
            // The test passes false only when bits 0x13 equal 18, meaning 16 and 2 are set and 1
            // is clear. A new p1 sets bit 4 instead of 2, so the masked value is 16 and the body
            // always runs.
            if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // The ripple and the incoming content p1 are handed to MarketCardsLambda.
                // composableLambda wraps that under a fixed key, and AppTheme then renders it with
                // the default style.
                val indication = ripple()
                AppTheme(
                    KdsStyle.Default(0),
                    null,
                    false,
                    composableLambda(p2, -456242910, true, MarketCardsLambda(indication, p1, 16)),
                    p2,
                    24576,
                    14
                )
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        5 -> {
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                ExpandableHeader(true, null, 0.0f, p2, 6)
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            p1 as Modifier
            p2 as Composer
            // The start must be matched by endReplaceGroup before the Modifier is returned.
            // Otherwise the Composer's group structure is left unbalanced.
            p2.startReplaceGroup(919851935)
            // Tablets and wide landscape screens get the large background; everything else gets
            // the mobile drawable.
            val resId = if (AppComposerCalls.isTabletOrWideLandscape(p2, 0)) {
                R.drawable.onboarding_background
            } else {
                R.drawable.onboarding_background_mobile
            }
            val backgroundPainter = ComposerCalls.painterResource(resId, p2, 0)
            // The painter is attached on top of the incoming modifier, so p1's existing modifiers
            // are kept.
            val modifier = p1.paint(
                painter = backgroundPainter,
                contentScale = ContentScale.g
            )
            p2.endReplaceGroup()
            modifier
        }
        7 -> {
        }
        8 -> {
            p1 as LazyItemScope
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Both strings are read through the Composer so they follow the current resources.
                // The live label is passed as a resource reference, to be resolved later.
                val title = ComposerCalls.stringResource(p2, R.string.master_v2___home_sections_available_title)
                val subtitle = ComposerCalls.stringResource(p2, R.string.master_v2___home_sections_available_subtitle)
                val liveLabel = UiText.ResourceText(R.string.master_v2___home_labels_live)
                // The header gets a rectangular section background, then vertical and horizontal
                // padding taken from the same theme spacing value.
                SectionHeader(
                    title = title,
                    subtitle = subtitle,
                    modifier = Modifier
                        .background(sectionsBackgroundColor(p2), shape = RectangleShape)
                        .padding(vertical = KdsTheme.semanticsLocal(p2).spacing)
                        .padding(horizontal = KdsTheme.semanticsLocal(p2).spacing),
                    textLive = liveLabel,
                    composer = p2,
                    changed = 0,
                    default = 0
                )
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            p1 as LazyItemScope
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Adds vertical space equal to the spacing from semanticsLocalB, not
                // semanticsLocal as the header uses.
                invokeComposable(p2, 0) { Spacer(Modifier.height(KdsTheme.semanticsLocalB(p2).spacing)) }
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        10 -> {
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Emits fixed, non-localized text.
                invokeComposable(p2, 6) { Text("Extra Info") }
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val iconModifier = Modifier.fillMaxSize()
                // The icon fills its container and is tinted with the palette's rounded flash bet
                // colour. A null description leaves it without spoken text.
                invokeComposable(p2, 432) {
                    Icon(
                        ImageVector.vectorResource(R.drawable.ic_media_restart),
                        null,
                        iconModifier,
                        KdsTheme.colorScheme(p2).palette().roundedFlashBetIcon.color,
                    )
                }
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        12 -> {
            p1 as LazyItemScope
            p2 as Composer
            val changed = p3 as Int
            if (p2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                // Emits the tournament details skeleton stretched to fill the item.
                TournamentDetailsSkeleton.DetailsSkeleton(6, p2, Modifier.fillMaxSize())
            } else {
                p2.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // This branch runs for every arity outside 0 to 12. It builds sample insights, an
            // event and a market, then shows them in InsightsPanel padded by p1.
            p1 as PaddingValues
            p2 as Composer
            var changed = p3 as Int
            // The same bit setup as arity 4, except changed compares p1 by equality rather than by
            // instance.
            if ((changed and 6) == 0) {
                changed = changed or (if (!p2.changed(p1)) 2 else 4)
            }
            if (p2.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Two sample entries that differ only in their first field, "1" and "2".
                val insightsListExample = listOf(
                    ag.obraria.virtualstadium.datasdk.model.p(
                        "1",
                        "",
                        "",
                        "This is a message",
                        "Markeasdasdsadsadasdasdsadasdsadasdasdasdsadsdast Name",
                        "Test",
                        "Odds",
                        false,
                        false,
                        false
                    ),
                    ag.obraria.virtualstadium.datasdk.model.p(
                        "2",
                        "",
                        "",
                        "This is a message",
                        "Markeasdasdsadsadasdasdsadasdsadasdasdasdsadsdast Name",
                        "Test",
                        "Odds",
                        false,
                        false,
                        false
                    )
                )
                val modifier = Modifier.padding(p1)
                // Wraps the two entries together with the value 10 into the panel's state.
                val insightsState = ag.obraria.virtualstadium.datasdk.state.b(insightsListExample, 10)
                val sport = Sport.SOCCER

                // The sample event is soccer, but it carries a set-won event type and a tennis
                // game icon, with empty lists and zero counters.
                val event = ag.obraria.virtualstadium.datasdk.model.a0(
                    "1",
                    null,
                    null,
                    null,
                    null,
                    sport,
                    MessageEventType.SET_WON,
                    EventIcon.TENNIS_GAME,
                    "ei",
                    "t_wg_smth",
                    emptyList(),
                    emptyList(),
                    0,
                    0
                )

                // Each remembered callback is created once, when its slot reads Composer.Empty,
                // and reused afterwards. The reads are positional, so reordering them would hand
                // one callback's slot to another.
                var outcomeAction = p2.rememberedValue()
                if (outcomeAction === Composer.Empty) {
                    outcomeAction = SwitchFunction1(27)
                    p2.updateRememberedValue(outcomeAction)
                }

                val market2Example = ag.obraria.virtualstadium.braleria.model.e(
                    "",
                    "",
                    MarketStatus.ACTIVE,
                    emptyList(),
                    outcomeAction as (Any?) -> Unit
                )

                // Pairs the sample event with the market so the panel receives them as one value.
                val eventMarketExample = ag.obraria.virtualstadium.braleria.model.c(event, market2Example)

                var onPanelDismiss = p2.rememberedValue()
                if (onPanelDismiss === Composer.Empty) {
                    onPanelDismiss = DefaultsFunction0(14)
                    p2.updateRememberedValue(onPanelDismiss)
                }
                var onMuteClick = p2.rememberedValue()
                if (onMuteClick === Composer.Empty) {
                    onMuteClick = IndexedMapper(25)
                    p2.updateRememberedValue(onMuteClick)
                }
                var onInsightDetailShown = p2.rememberedValue()
                if (onInsightDetailShown === Composer.Empty) {
                    onInsightDetailShown = ActivityItemFactory(9)
                    p2.updateRememberedValue(onInsightDetailShown)
                }
                // Both colours come from the same settings value, one through each colour helper.
                val defaultText = ag.obraria.virtualstadium.braleria.designsystem.color.e.a(
                    ag.obraria.virtualstadium.braleria.settings.g.a().a
                )
                val prematch = ag.obraria.virtualstadium.braleria.designsystem.color.d.b(
                    ag.obraria.virtualstadium.braleria.settings.g.a().a
                )
                // The pager source is rebuilt when the list is seen as a new instance or its slot
                // is still empty; otherwise the stored one is reused.
                val listChanged = p2.changedInstance(insightsListExample)
                var pagerState = p2.rememberedValue()
                if (listChanged || pagerState === Composer.Empty) {
                    pagerState = ListSizeProvider(insightsListExample, 2)
                    p2.updateRememberedValue(pagerState)
                }
                // The pager state comes from t0.b using pagerState, and is passed with the three
                // remembered callbacks and the computed colours. The slider-like float argument is
                // fixed at 0.
                InsightsPanel(
                    modifier,
                    insightsState,
                    eventMarketExample,
                    onPanelDismiss as () -> Unit,
                    onMuteClick as (Any?) -> Unit,
                    onInsightDetailShown as () -> Unit,
                    0.0f,
                    defaultText,
                    prematch,
                    null,
                    t0.b(0, 0, 3, p2, pagerState as Function0<*>),
                    p2,
                    1797120,
                    0
                )
            } else {
                // Skipping leaves the panel from the previous composition in place, including its
                // remembered callbacks.
                p2.skipToGroupEnd()
            }
            Unit
        }
    }

}
