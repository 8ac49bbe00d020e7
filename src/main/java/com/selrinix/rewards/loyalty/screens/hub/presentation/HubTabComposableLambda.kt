/*
 * Supplies the composable bodies for several screens as one function object, choosing which body
 * runs by the integer kind fixed at construction. Each call receives its per-call argument, the
 * Composer and the changed-flags bitmask, and casts payload and extra to the types that kind
 * needs. The kinds cover the selected loyalty hub tab, a snackbar action label, a reward card
 * body, a guest banner and a home header list item. Most kinds first check the changed flags and
 * call skipToGroupEnd when nothing they depend on has changed, so their emitted groups stay
 * balanced whether they run or skip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.selrinix.rewards.loyalty.screens.hub.presentation

import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import BranoLio.ui.ComposeGroupHelpers
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.ModelUtils2
import androidx.compose.foundation.layout.r0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.raltefen.kds.KdsTheme
import com.selrinix.rewards.loyalty.common.presentation.background.BackgroundState
import com.selrinix.rewards.loyalty.screens.hub.presentation.model.LoyaltyTabUiModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontRoute
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.MarketplaceStorefrontViewModel
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontActions
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewRoute
import com.selrinix.rewards.loyalty.screens.overview.presentation.LoyaltyOverviewViewModel
import com.selrinix.ui.snackbar.SnackbarColors
import com.selrinix.ui.tabs.OfferTabs
import com.selrinix.ui.utils.UiText
import common.models.rewards.presentation.offers.OffersCommonElementsKt
import common.uimodel.rewards.RewardListUiModel
import gr.valdelor.sportsbook.betcopilot.ui.components.TabSelectionHandler
import master.common.ui.GuestViewBanner
import master.home.ui.components.HomeBanner
import master.home.ui.components.homeTabsBackgroundColor
import master.home.ui.models.HomeUiModel
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.testTag
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * A single class serves every kind; payload and extra carry that kind's captured values, and a
 * wrong pairing of kind and payload types fails with a ClassCastException on the first invoke.
 */
class HubTabComposableLambda(
    val payload: Any?,
    val extra: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * first is the per-call argument (used only by kind 0), second is the Composer and third the
     * Int changed flags; every branch returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The Modifier companion is the empty starting point for every modifier chain built below.
        val emptyModifier: Modifier = Modifier

        return when (kind) {
            // Content of the selected loyalty hub tab
            0 -> {
                // Kind 0 expects payload to be a BackgroundState and extra a CampaignViewHolder;
                // the tab itself arrives in first.
                val backgroundState = payload as BackgroundState
                val campaignHolder = extra as CampaignViewHolder

                val pagerState = first as LoyaltyTabUiModel
                val composer = second as Composer
                var changed = third as Int
                // When neither of the two low state bits for the tab argument is set, its state is
                // unknown, so the ordinal is compared with the slot table: 0x4 marks it changed,
                // 0x2 unchanged.
                if (changed and 0x6 == 0) {
                    changed = changed or
                            (if (composer.changed(pagerState.ordinal)) 0x4 else 0x2)
                }
                // Example: third = 0x10 with an unchanged ordinal gives 0x12, and 0x12 and 0x13
                // equals 0x12, so the first argument is false and the composer may skip; a changed
                // ordinal gives 0x14, which always executes.
                if (composer.shouldExecute(changed and 0x13 != 0x12, changed and 0x1)) {

                    when (pagerState) {
                        LoyaltyTabUiModel.Overview -> {
                            // Each tab branch opens a replace group with its own key, so switching
                            // tabs replaces the previous tab's content in the slot table instead
                            // of reusing it.
                            composer.startReplaceGroup(-1993027483)
                            composer.startReplaceableGroup(1890788296)
                            // A null result here means no view model store owner is available, and
                            // composition stops with an IllegalStateException.
                            val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                            val defaultFactory = androidx.hilt.navigation.compose.a_2.a(viewModelStoreOwner, composer)
                            composer.startReplaceableGroup(1729797275)
                            // Creation extras come from the owner when it provides default ones;
                            // otherwise a fixed fallback value is used.
                            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                                viewModelStoreOwner.defaultViewModelCreationExtras
                            } else {
                                androidx.lifecycle.viewmodel.a_2.a_3.b
                            }

                            // The view model is looked up by its class in the owner's store, with
                            // no key, using the factory and extras just obtained; the result is
                            // cast to LoyaltyOverviewViewModel when passed on.
                            val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(
                                LoyaltyOverviewViewModel::class.java,
                                viewModelStoreOwner,
                                null,
                                defaultFactory,
                                extras,
                                composer
                            )

                            // These two calls close, innermost first, the replaceable groups
                            // opened at keys 1729797275 and 1890788296.
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()

                            // The overview route receives the view model, the captured background
                            // state and null as its last argument.
                            invokeComposable(composer, 0) { LoyaltyOverviewRoute(viewModel as LoyaltyOverviewViewModel, backgroundState, null) }
                            composer.endReplaceGroup()
                        }

                        // Same lookup sequence and group keys as the overview branch, but for
                        // MarketplaceStorefrontViewModel and under its own outer replace group
                        // key.
                        LoyaltyTabUiModel.Marketplace -> {
                            composer.startReplaceGroup(-1993020293)
                            composer.startReplaceableGroup(1890788296)
                            val viewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

                            val defaultFactory = androidx.hilt.navigation.compose.a_2.a(viewModelStoreOwner, composer)

                            composer.startReplaceableGroup(1729797275)
                            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                                viewModelStoreOwner.defaultViewModelCreationExtras
                            } else {
                                androidx.lifecycle.viewmodel.a_2.a_3.b
                            }

                            val viewModel = androidx.lifecycle.viewmodel.compose.b_2.b(
                                MarketplaceStorefrontViewModel::class.java,
                                viewModelStoreOwner,
                                null,
                                defaultFactory,
                                extras,
                                composer
                            )

                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()

                            // The storefront actions are built on every composition from the
                            // holder's openUrl and onExternalNavigate callbacks.
                            val actions = StorefrontActions(
                                campaignHolder.openUrl,
                                campaignHolder.onExternalNavigate,
                            )
                            invokeComposable(composer, 0) { MarketplaceStorefrontRoute(viewModel as MarketplaceStorefrontViewModel, actions, null) }

                            composer.endReplaceGroup()
                        }

                        else -> {
                            // Any tab value other than Overview or Marketplace ends composition
                            // with the exception returned by this helper.
                            throw ModelUtils2.emptyReplaceGroupNoWhenBranch(composer, -1993028897)
                        }
                    }

                } else composer.skipToGroupEnd()

                Unit
            }

            // Label of the snackbar action button
            1 -> {
                // Kind 1 expects payload to be the UiText action label and extra the
                // SnackbarColors used for its text color.
                val actionLabel = payload as UiText
                val colors = extra as SnackbarColors

                val composer = second as Composer
                val changed = third as Int

                // Here the parameter bits sit at 0x10: the body is skipped only when third and
                // 0x11 equals 0x10.
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                    // The label is resolved to a string inside composition before being drawn with
                    // the label.medium style and the action text color.
                    val text = invokeComposable(composer, 0) { actionLabel.resolveComposable() }
                    val style = KdsTheme.getSemanticsLocalB(composer).label.medium
                    ComposerCalls.text(
                        text, null, colors.actionTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, style, composer, 0, 24576, 114682
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Card body: optional header followed by the reward items
            2 -> {
                // Kind 2 expects a nullable header string as payload and a RewardListUiModel as
                // extra; a null header emits only an empty group.
                val headerLabel = payload as String?
                val model = extra as RewardListUiModel

                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
                    // The whole column is inset by the theme's spacingL on every side.
                    val columnModifier = emptyModifier.padding(KdsTheme.getSemanticsLocal(composer).spacingL)
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    // Children are stacked from the top and aligned to the start edge.
                    val measurePolicy = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )
                    // The returned composite key hash is later stored on the layout node.
                    val compositeKeyHash = LayoutGroups.startLayout(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposeModifiers.materializeModifier(composer, columnModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A missing applier is reported and composition stops before any node is
                    // created.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are written to the node
                    // before the node is reconciled and its modifier is set.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materializedModifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -567827613, "")
                    // The two branches use adjacent group keys so that adding or removing the
                    // header replaces only this group.
                    if (headerLabel == null) {
                        composer.startReplaceGroup(-567834125)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-567834124)
                        // The header is drawn with the title.small style in the neutral primary
                        // text color.
                        val headerStyle = KdsTheme.getSemanticsLocalB(composer).title.small
                        ComposerCalls.text(
                            headerLabel, null, KdsTheme.getColorScheme(composer).text.neutral.primary, null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                            0, 0, 131066
                        )
                        // Spacer below the header; also closes the header group
                        ComposeGroupHelpers.heightSpacerAndEndGroup(
                            emptyModifier,
                            KdsTheme.getSemanticsLocal(composer).spacingS,
                            composer
                        )
                    }
                    // Items are spaced by spacingM both across and down.
                    val horizontalArrangement =
                        Arrangement.spacedBy(KdsTheme.getSemanticsLocal(composer).spacingM)
                    val verticalArrangement =
                        Arrangement.spacedBy(KdsTheme.getSemanticsLocal(composer).spacingM)
                    // The item content is a tracked composable lambda with a fixed key that
                    // captures the reward list model.
                    val itemsContent = composableLambda(composer, -647978051, true, androidx.navigation3.runtime.n(model, 3))
                    r0.b(
                        null, horizontalArrangement, verticalArrangement, Alignment.CenterVertically, 0, 0,
                        itemsContent, composer, 1575936, 49
                    )
                    // Closes the groups and the node opened since startLayout; the number of
                    // closing calls must match the opening calls above or the slot table becomes
                    // unbalanced.
                    ComposeGroupHelpers.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }

            // Kind 3 takes the login and fund-my-account click handlers from payload and extra and
            // has no skip check, so the banner is composed on every invoke.
            3 -> {
                val handleLoginButtonOnClick = payload as Function0<Unit>
                val handleFundMyAccountOnClick = extra as Function0<Unit>

                val composer = second as Composer

                // The guest banner is inset by spacingL on all sides.
                GuestViewBanner(
                    0,
                    composer,
                    emptyModifier.padding(KdsTheme.getSemanticsLocal(composer).spacingL),
                    handleLoginButtonOnClick,
                    handleFundMyAccountOnClick
                )

                Unit
            }

            // Lazy list item: header spacing, banner and tournament tabs row
            else -> {
                // The last branch handles every kind not listed above, expecting a HomeUiModel as
                // payload and a one-argument tab selection callback as extra.
                val uiModel = payload as HomeUiModel
                val onTabSelected = extra as Function1<Any?, Any?>

                val composer = second as Composer
                val changed = third as Int

                if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {

                    OffersCommonElementsKt.HeaderSpacing(null, composer, 0, 1)
                    val logoUrl = uiModel.logoUrl
                    // The banner fills the width with spacingL horizontal insets and shows the
                    // model's logo URL.
                    HomeBanner(
                        0,
                        composer,
                        emptyModifier.fillMaxWidth().padding(horizontal = KdsTheme.getSemanticsLocal(composer).spacingL),
                        logoUrl
                    )

                    // A spacingXl gap separates the banner from the tabs row.
                    ComposerCalls.spacer(composer, emptyModifier.height(KdsTheme.getSemanticsLocal(composer).spacingXl))

                    // This shape rounds all four corners with the medium radius; it is used both
                    // for the inner tabs background and as the shape passed to OfferTabs.
                    val halfHeightTopRoundShape =
                        RoundedCornerShape(KdsTheme.getComponentSemantics(composer).cornerRadiusMedium)
                    val tabs = uiModel.tabs
                    val fullWidthModifier = emptyModifier.fillMaxWidth()
                    val backgroundColor = homeTabsBackgroundColor(composer)
                    // Reads the same large radius already used for the top-start corner, so both
                    // top corners match and the bottom corners stay square.
                    val topCornerRadius = KdsTheme.getComponentSemantics(composer).cornerRadiusLarge
                    // Modifiers apply from outside in: the outer background with rounded top
                    // corners, then spacingL and spacingXl padding, then the subtle fill in the
                    // all-corner shape, then spacingXs inner padding, so the padding insets the
                    // inner fill from the outer background.
                    val tabsModifier = fullWidthModifier.background(backgroundColor, RoundedCornerShape(topStart = KdsTheme.getComponentSemantics(composer).cornerRadiusLarge, topEnd = topCornerRadius)).padding(horizontal = KdsTheme.getSemanticsLocal(composer).spacingL, vertical = KdsTheme.getSemanticsLocal(composer).spacingXl).background(KdsTheme.getColorScheme(composer).surface.container.subtle.fill, halfHeightTopRoundShape).padding(KdsTheme.getSemanticsLocal(composer).spacingXs).testTag("master-tournaments-tabs-row")
                    val indicatorColor = KdsTheme.getColorScheme(composer).accent.primary.strong.indicator
                    val underlineColor = KdsTheme.getColorScheme(composer).surface.container.subtle.fill
                    val selectedTextColor = KdsTheme.getColorScheme(composer).text.neutral.primary
                    val unselectedTextColor = KdsTheme.getColorScheme(composer).text.neutral.secondary
                    val selectedTextStyle = KdsTheme.getSemanticsLocalB(composer).body.strong

                    sourceInformationMarkerStart(composer, -367564609, "")
                    // The tab selection handler is created again only when onTabSelected differs
                    // from the previous composition or nothing has been remembered yet; otherwise
                    // the same instance is passed to OfferTabs.
                    val handlerChanged = composer.changed(onTabSelected)
                    var rememberedHandler = composer.rememberedValue()
                    if (handlerChanged || rememberedHandler === Composer.Empty) {
                        rememberedHandler = TabSelectionHandler(onTabSelected)
                        composer.updateRememberedValue(rememberedHandler)
                    }
                    // The remembered value is used as a two-argument function; a stored value of
                    // any other type would fail this cast.
                    val tabSelectionHandler = rememberedHandler as Function2<Any?, Any?, Any?>
                    sourceInformationMarkerEnd(composer)

                    // OfferTabs receives the model's tabs, the remembered handler, the shared
                    // shape and the theme colors and styles read above.
                    OfferTabs(
                        tabs,
                        tabSelectionHandler,
                        halfHeightTopRoundShape,
                        selectedTextStyle,
                        indicatorColor,
                        tabsModifier,
                        underlineColor,
                        selectedTextColor,
                        unselectedTextColor,
                        null,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
        }
    }

}
