@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package casino.fragments

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.dd
import androidx.compose.material3.od
import androidx.compose.material3.TooltipDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.runtime.Composable
import casino.enums.CasinoSortingOption
import casino.viewModels.CasinoSearchViewModel
import com.betano.sportsbook.R
import com.google.android.material.card.MaterialCardView
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.ui.composables.gameInfo.GameInfoTooltipText
import com.selrinix.rewards.common.ui.background.RewardsBackground
import gr.valdelor.sportsbook.databinding.CardImageBinding
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoPlaceholders
import BranoLio.ui.LayoutEndMarkers
import BranoLio.ui.LayoutStartMarkers
import kotlin.NoWhenBranchMatchedException
import social.onboarding.presentation.welcome.WelcomeViewFactory
import social.ui.components.common.tabs.TabIndicators
import tournaments.casino.presentation.screens.home.TournamentsHomeState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.material3.TooltipScope

/**
 * Three-argument callback shared by several screens; [kind] selects which body runs for [target].
 */
class MultiFunctionDispatcher(val target: Any, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * A bare string builds the tooltip body, branch 2.
     */
    constructor(text: String) : this(text, 2)

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CasinoSearchFragment
                val filter = first as CasinoSearchViewModel.SearchFilter
                val view = third as View
                var missingId = R.id.iv_close
                // The two lookups run in order and missingId tracks the one that failed, so the
                // exception names the first absent view, close icon before filter name.
                val closeIcon = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.iv_close) as ImageView?
                if (closeIcon != null) {
                    missingId = R.id.tv_filter_name
                    val filterName = androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, R.id.tv_filter_name) as TextView?
                    if (filterName != null) {
                        val card = view as MaterialCardView
                        CardImageBinding(card, closeIcon, filterName)
                        if (filter is CasinoSearchViewModel.SearchFilter.SortFilter) {
                            val option: CasinoSortingOption = filter.option
                            val context: Context = filterName.context
                            filterName.text = option.getDisplayName(context)
                            card.setOnClickListener(FragmentViewClickListener(fragment, view, 0))
                        } else {
                            // SearchFilter is treated as having only SortFilter and ItemFilter;
                            // any other subtype throws.
                            if (filter !is CasinoSearchViewModel.SearchFilter.ItemFilter) {
                                throw NoWhenBranchMatchedException()
                            }
                            filterName.text = filter.item.title
                            card.setOnClickListener(FragmentFilterClickListener(fragment, 0, view, filter))
                        }
                        return Unit
                    }
                }
                // Reached only when a required child view is missing.
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val fragment = target as GameEntryPointFragment
                val missionTitle = first as String
                val missionId = second as String
                val position = third as Int
                fragment.viewModel.onMissionClicked(position, missionId, missionTitle)
            }
            2 -> {
                val text = target as String
                val scope = first as TooltipScope
                val composer = second as Composer
                val changed = third as Int
                val shape = RoundedCornerShape(0.dp)
                TooltipDefaults
                val textColor = KdsTheme.colors(composer).text.neutral.inverse
                val tooltipColors = dd.b(KdsTheme.colors(composer).surface.tooltip, textColor, composer)
                val caretSize = androidx.camera.camera2.internal.n0.c(12, 6)
                od.b(
                    scope, null, androidx.compose.material3.r2(caretSize), 0.0f, shape, tooltipColors, 0.0f, 0.0f,
                    composableLambda(composer, 1438341395, true, GameInfoTooltipText(text)),
                    composer, changed and 0xe, 407
                )
            }
            3 -> {
                val labelRes = target as Int
                val composer = second as Composer
                val changed = third as Int
                // Bit 1 of changed, together with the 0x11 mask test, decides whether this body
                // must run; otherwise the previous output is reused via skipping.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val label = ComposerCalls.stringResource(composer, labelRes)
                    val style = KdsTheme.typography(composer).label.medium
                    ComposerCalls.text(
                        label, null, KdsTheme.colors(composer).text.neutral.primary, null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val shape = target as RoundedCornerShape
                val composer = second as Composer
                val changed = third as Int
                // Same skip test as branch 3: when it fails the placeholder is not re-emitted.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.padding(8.dp).fillMaxWidth()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    val compositeKeyHash = LayoutStartMarkers.start(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A node cannot be emitted without an applier, so this fails fast instead of
                    // building a detached layout.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // During insertion a fresh node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -386609011, "")
                    DetailedInfoPlaceholders.placeholder(shape, composer, 0)
                    sourceInformationMarkerEnd(composer)
                    sourceInformationMarkerEnd(composer)
                    composer.endNode()
                    LayoutEndMarkers.end(composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val pagerState = target as PagerState
                val tabPositions = first as List<*>
                val composer = second as Composer
                var changed = third as Int
                // When the caller gave no stability bits for tabPositions, they are computed here:
                // 4 if it changed since the last pass, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(tabPositions)) 4 else 2)
                }
                // The 0x13 mask also covers the tabPositions bits, so the indicator recomposes
                // when either the tab list or the parent changes.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    TabIndicators.indicator(tabPositions, pagerState.k(), composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val playerViewState = target as androidx.compose.runtime.MutableState<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val playerView = playerViewState.value as View?
                    if (playerView == null) {
                        composer.startReplaceGroup(1759830735)
                    } else {
                        composer.startReplaceGroup(1759830736)
                        val fillModifier = Modifier.fillMaxSize()
                        sourceInformationMarkerStart(composer, -1708964361, "")
                        val viewChanged = composer.changedInstance(playerView)
                        var factory = composer.rememberedValue()
                        // The factory is rebuilt only when the player view instance changes or
                        // nothing is cached yet, so AndroidView keeps the same factory across
                        // recompositions.
                        if (viewChanged || factory == Composer.Empty) {
                            factory = WelcomeViewFactory(playerView, 5)
                            composer.updateRememberedValue(factory)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val viewFactory = factory as Function1<Context, View>
                        sourceInformationMarkerEnd(composer)
                        val androidView: @Composable () -> Unit = { AndroidView(viewFactory as (Context) -> View, fillModifier) }
                        @Suppress("UNCHECKED_CAST") (androidView as (Composer, Int) -> Unit)(composer, 1)
                    }
                    // Closes whichever replace group was started above, in both branches.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val homeState = target as TournamentsHomeState
                val composer = second as Composer
                val changed = third as Int
                // Skipped recompositions keep the previously drawn background.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    RewardsBackground.render(
                        homeState.header.background,
                        Modifier.fillMaxSize(), 0.0f, 0.0f, composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch that does not throw ends here; branch 0 returns the same Unit earlier.
        return Unit
    }
}
