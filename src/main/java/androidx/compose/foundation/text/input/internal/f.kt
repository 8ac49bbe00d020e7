/*
 * Bundles six unrelated callbacks behind one Function3, so a single class can serve a custom
 * measure lambda, several composable content lambdas and a market-type selection listener. Each
 * instance is built with an index and one captured value. invoke branches on the index, casts the
 * captured value and the three arguments to the types that branch expects, and runs only that
 * branch. A wrong pairing of index and captured value fails with ClassCastException at the first
 * cast. The composable branches take the Composer and its changed-flags integer as the second and
 * third arguments and return Unit, while the measure branch returns whatever n0.H1 yields.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.input.internal

import BranoLio.ui.LayoutGroups
import BranoLio.ui.LayoutNodes
import BranoLio.ui.models.ThemeGroups
import androidx.compose.foundation.pager.g0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.c
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable as l0
import androidx.compose.ui.layout.MeasureScope as n0
import androidx.compose.ui.node.ComposeUiNode
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.navigation.LoyaltyDestination
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavGraph
import com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionsActions
import com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionsScreens
import com.selrinix.rewards.loyalty.screens.transactions.presentation.TransactionsViewModel
import com.selrinix.sportsbook.market.offers.MarketOfferBadges
import com.selrinix.ui.image.Images
import common.fragments.virtuals.VirtualSportsFragment
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvent
import gr.valdelor.sportsbook.foryou.model.favorites.ui.FavoriteLeagueUiModel
import gr.valdelor.sportsbook.models.field.LegendItemModel
import gr.valdelor.sportsbook.ui.composables.LegendComposables
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.PreEventOffersUIModel
import melveNo.presentation.PreEventOfferDefaults
import melveNo.presentation.PreEventOfferItems
import melveNo.presentation.PreEventOfferModifiers
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls

/**
 * Several three-argument callbacks in one class: [a] selects the one that runs,
 * [b] is the value it captured.
 */
class f(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branches on a. Values 1 to 5 pick their own branches, and any other value, including 0 or a
     * negative, falls through to the legend list branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (a) {
            1 -> {
                // The captured provider is called on every measure pass, so a changing minimum
                // height is picked up without rebuilding this object.
                val minHeightProvider = b as Function0<*>
                val measure = p1 as n0
                val measurable = p2 as l0
                val constraints = p3 as androidx.compose.ui.unit.b_2

                // When the g.b check of the provided value against Float.NaN holds, 0 is used
                // instead of measure.k1's result; the chosen value is then combined with
                // constraints.a through c.f to form minHeight.
                val dimension = (minHeightProvider() as Dp).a
                val minHeight = androidx.compose.ui.unit.c.f(
                    if (!androidx.compose.ui.unit.g.b(dimension, Float.NaN)) measure.k1(dimension) else 0,
                    constraints.a
                )
                // The child is measured once, with constraints that b_2.b builds from
                // constraints.a and minHeight.
                val childPlaceable = measurable.i0(
                    androidx.compose.ui.unit.b_2.b(constraints.a, 0, 0, minHeight, 0, 11)
                )
                // The branch result is the return value of n0.H1, which receives the measured
                // child's a and b fields and a g0 wrapper around it.
                n0.H1(measure, childPlaceable.a, childPlaceable.b, g0(childPlaceable, 3))
            }
            2 -> {
                val factory = b as LoyaltyNavGraph
                p1 as LoyaltyDestination
                val composer = p2 as Composer
                val changed = p3 as Int

                // When the masked changed flags equal 16, no input is marked as changed and
                // shouldExecute may let the composer skip; the else branch then calls
                // skipToGroupEnd so the earlier output stays in place.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    composer.startReplaceableGroup(1890788296)

                    // Composing without a ViewModelStoreOwner in scope fails here with
                    // IllegalStateException, before any view model is requested.
                    val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val hiltViewModelFactory = androidx.hilt.navigation.compose.a_2.a(viewModelStoreOwner, composer)
                    composer.startReplaceableGroup(1729797275)

                    // Owners of type androidx.lifecycle.n contribute their default creation
                    // extras; any other owner gets the fallback value b.
                    val creationExtras = if (viewModelStoreOwner is androidx.lifecycle.n) {
                        viewModelStoreOwner.getDefaultViewModelCreationExtras()
                    } else {
                        androidx.lifecycle.viewmodel.a_2.a_3.b
                    }

                    val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(
                        TransactionsViewModel::class.java,
                        viewModelStoreOwner,
                        null,
                        hiltViewModelFactory,
                        creationExtras,
                        composer
                    )
                    // These two calls close the groups opened with keys 1729797275 and 1890788296,
                    // innermost first; dropping or reordering either would leave the composer's
                    // group stack unbalanced.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()

                    // The result above is cast to TransactionsViewModel, so any other returned
                    // type throws ClassCastException; the actions wrap this nav graph's navigator,
                    // so the screen navigates through factory.navigator.
                    TransactionsScreens.TransactionsScreen(
                        viewModel as TransactionsViewModel,
                        TransactionsActions(factory.navigator),
                        null,
                        composer,
                        8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Only p1, the selected market type key, is used; p2 and p3 are cast only to check
                // their types, and a mismatch throws ClassCastException.
                val fragment = b as VirtualSportsFragment
                val marketType = p1 as String
                p2 as String
                p3 as Int

                val viewModel = fragment.virtualSportsViewModel
                // The selection is stored before the getters below run, so any of them that read
                // selectedMarketType see the new key.
                viewModel.selectedMarketType = marketType
                // Looks up the display label in the key-to-label pairs. For pairs [(FT, Full
                // time)], key FT yields Full time, while an unknown key yields an empty string
                // that is still sent in the analytics event.
                val labelSelectedMarket = viewModel.marketTypeLabels
                    .firstOrNull { it.first == marketType }
                    ?.second ?: ""
                val trackingLabel = viewModel.getTrackingLabel()
                val virtualLeagueDay = viewModel.virtualLeagueDay
                val leagueName = viewModel.getSelectedLeague()?.leagueName
                val virtualEventName = viewModel.getVirtualEventName()
                val sportType = viewModel.getSportType()
                viewModel.analyticsTracker.track(
                    VirtualsAnalyticsEvent.marketSelected(
                        labelSelectedMarket,
                        trackingLabel,
                        virtualLeagueDay,
                        leagueName,
                        virtualEventName,
                        sportType
                    )
                )

                val screen = viewModel.screen
                // A market type with no entry in marketsByType shows an empty list instead of
                // failing.
                val markets = viewModel.marketsByType[marketType] ?: ArrayList()
                val selectedIndex = viewModel.selectedIndex
                val selectedMarketDisplayForFilter = viewModel.getSelectedMarketDisplayForFilter()

                // refresh the row stored under key 6 with the new filter label
                val adapter = screen.adapter
                // The row is refreshed only when an adapter exists, its position map is non-empty
                // and key 6 maps to a real position, with -1 as the not-found default.
                if (adapter != null) {
                    val positions = adapter.positionsByViewType
                    if (positions != null && positions.size() != 0) {
                        val position = positions.get(6, -1)
                        if (position != -1) {
                            adapter.selectedMarketDisplay = selectedMarketDisplayForFilter
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                // The markets are shown after the row update, and every selection passes an empty
                // list and false alongside them.
                screen.showMarkets(markets, selectedIndex, emptyList(), false)
                Unit
            }
            4 -> {
                // Draws the league logo in a circular box. The box fills its space and gets the
                // surface colour as a circular background and a circular border, and the same
                // shape is handed to the image.
                val item = b as FavoriteLeagueUiModel
                p1 as androidx.compose.foundation.layout.o
                val composer = p2 as Composer
                val changed = p3 as Int

                // This is the same skip check as in the navigation branch; when it skips, nothing
                // below runs and the existing layout node stays as it was.
                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    val fillModifier = Modifier.fillMaxSize()
                    val backgroundColor = KdsTheme.style(composer).tokens().surface.color
                    val shape = CircleShape
                    val modifier = fillModifier.background(backgroundColor, shape).border(6.dp, KdsTheme.style(composer).tokens().borders.regular.width, shape)

                    sourceInformationMarkerStart(composer, 1042775818, "")
                    // The measure policy centres the single child image inside the circle.
                    val measurePolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143,
                        composer,
                        composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A composer without an applier cannot build UI nodes, so invalidApplier is
                    // called before any node work.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from ComposeUiNode.Constructor;
                    // on recomposition the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals and key hash are set first, then the
                    // deactivated-node reconcile runs, and the materialized modifier is set last.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1833054614, "")
                    sourceInformationMarkerStart(composer, 1872818018, "")

                    val imageModifier = Modifier.size(KdsTheme.dimensions(composer).imageSize)
                    // The logo loads remotely and is scaled to fill the width, with the default
                    // flag drawable as its placeholder and the circle shape also passed in.
                    val imageSource = item.logo.toImageSource()
                    val placeholderRes: Int = com.betano.sportsbook.R.drawable.ic_flag_default
                    Images.RemoteImage(
                        imageSource, imageModifier, ContentScale.FillWidth, null, null,
                        placeholderRes, null, shape, null, 0, false, null, null, false, null, null, null, null,
                        composer, 384, 0, 261976
                    )
                    // Ends the layout begun by LayoutGroups.startLayout above.
                    LayoutNodes.endLayout(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Renders one badge or icon per visible offer, in the order visibleOffers returns;
                // the result is cast to ArrayList, so another list type throws ClassCastException.
                val item = b as PreEventOffersUIModel
                p1 as androidx.compose.foundation.layout.y0
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    for (preEventOffer in PreEventOfferItems.visibleOffers(item.offers) as ArrayList<EventIdOfferUIModel>) {
                        val marketOffer = preEventOffer.marketOffer
                        // An offer shows only its badge and skips the icon logic when the flag is
                        // set and marketOffer is non-null; both conditions are required.
                        if (preEventOffer.hasMarketOffer && marketOffer != null) {
                            composer.startReplaceGroup(791942375)
                            MarketOfferBadges.MarketOfferBadge(
                                marketOffer,
                                PreEventOfferDefaults,
                                null,
                                preEventOffer.eventId,
                                0f,
                                composer,
                                48,
                                20
                            )
                            composer.endReplaceGroup()
                            continue
                        }
                        // An empty group with its own key marks the no-badge path, so both paths
                        // open one group per offer.
                        composer.startReplaceGroup(789686288)
                        composer.endReplaceGroup()

                        val highlightIconRes = preEventOffer.highlightIconRes
                        val isHighlighted = highlightIconRes != null
                        // The highlight icon wins over iconRes, and with neither set the offer
                        // draws nothing. For example, a null highlight with iconRes set gives a
                        // non-highlighted icon in the theme content colour, while a set highlight
                        // gives a highlighted icon with Color.Unspecified.
                        val trendResource = highlightIconRes ?: preEventOffer.iconRes ?: continue
                        val iconModifier = PreEventOfferModifiers.iconModifier(
                            Modifier.size(KdsTheme.dimensions(composer).iconSize),
                            isHighlighted,
                            KdsTheme.dimensions(composer).iconSize,
                            composer
                        )
                        val icon = ComposerCalls.vectorResource(trendResource, composer, 6)
                        val color: Long
                        // Both branches end with endReplaceGroup; the second reads the content
                        // colour from ThemeGroups.startGroupWithColors first.
                        if (isHighlighted) {
                            composer.startReplaceGroup(-1221357187)
                            composer.endReplaceGroup()
                            color = Color.Unspecified
                        } else {
                            color = ThemeGroups.startGroupWithColors(composer, -1221356168, composer).content.color
                            composer.endReplaceGroup()
                        }

                        ComposerCalls.icon(icon, null, iconModifier, color, composer, 48, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // This is the fallback for any index other than 1 to 5: it draws one LegendItem
                // per entry in list order, and an empty list draws nothing.
                val list = b as List<LegendItemModel>
                p1 as androidx.compose.foundation.layout.y0
                val composer = p2 as Composer
                val changed = p3 as Int

                if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
                    for (legend in list) {
                        LegendComposables.LegendItem(legend, composer, 0)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
