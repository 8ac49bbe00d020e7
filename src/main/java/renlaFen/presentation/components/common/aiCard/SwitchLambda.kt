/*
 * Runs one of thirteen unrelated screen or item bodies behind a single three-argument function
 * object, picked by the integer passed at construction together with one captured value. Most
 * branches are composable: they read a Composer and a change bitmask from the second and third
 * arguments, either emit UI or skip to the end of their group, and store callbacks in the
 * composer's remembered slots. Two branches are plain event handlers, one opening a tournament
 * screen inside a game-offers bottom sheet and one forwarding a notification click. Branches share
 * no state beyond the captured value and the composer they are handed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package renlaFen.presentation.components.common.aiCard

import BranoLio.ui.LayoutHelper
import BranoLio.ui.models.LayoutEndHelper
import BranoLio.ui.models.ViewModelOwnerHelper
import ag.obraria.virtualstadium.datasdk.services.t0
import renlaFen.presentation.SwitchLambda as SwitchLambdaOther
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.q0
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.k0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import casino.fragments.GameEntryPointFragment
import casino.fragments.GameEntryPointFragmentWrapper
import casino.fragments.TournamentFragment
import casino.widgets.game_offers_entry_point.EntryPointHeader
import casino.widgets.game_offers_entry_point.list_items.GameOfferListItem
import com.raltefen.kds.KdsTheme
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.rewards.common.ui.background.RewardsBackground
import com.selrinix.rewards.loyalty.navigation.LoyaltyNavigationActions
import com.selrinix.rewards.loyalty.navigation.LoyaltyRoute
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubInteractions
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubScreen
import com.selrinix.rewards.loyalty.screens.hub.presentation.LoyaltyHubViewModel
import com.selrinix.ui.utils.UiText
import com.selrinix.updatemanager.models.UpdatePrompt
import common.composables.webview.WebViewContent
import common.enums.ThemeAttrs
import java.util.Locale
import notificationCenter.features.notificationsList.presentation.NotificationsListEvent
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsActions
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsScreen
import notificationCenter.features.preferences.snooze.presentation.SnoozeNotificationsViewModel
import notificationCenter.navigation.NotificationCenterNavigationActions
import notificationCenter.navigation.SnoozeRoute
import social.core.presentation.models.highlights.HighlightCard
import social.core.presentation.models.highlights.HighlightUiModel
import social.core.presentation.models.highlights.HighlightsSwitchLambda
import social.leaderboard.presentation.models.LeaderboardEntryUiModel
import social.leaderboardPoints.domain.models.LeaderboardPoints
import social.profile.presentation.models.highlights.userStatistics.UserStatisticsUiModel
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeUiState
import unnamed.AppTypography
import unnamed.UtilityHelpers
import unnamed.ThemeLocals
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * Shared three-argument lambda body; [branch] selects which screen's content runs
 * and [captured] holds the value that branch closes over.
 */
class SwitchLambda(@JvmField val captured: Any?, @JvmField val branch: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on branch and casts captured and the three arguments to the types that branch
     * expects, so a SwitchLambda built with the wrong branch or wrong captured value fails with a
     * ClassCastException on first call rather than at construction.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Composer.Empty is what rememberedValue returns when no value has been stored in the
        // current slot yet, so comparing against it detects the first composition.
        val emptyKey = Composer.Empty

        // Branches 0 to 11 are matched explicitly; any other branch value, not only 12, falls
        // through to the tournaments background branch at the end.
        when (branch) {
            0 -> {
                // Forwards a BoxScope content lambda, composing it only when the scope or the
                // caller's flags require it.
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val scope = arg1 as androidx.compose.foundation.layout.BoxScope
                val composer = arg2 as Composer
                var changed = arg3 as Int

                // When the low two bits are zero the caller left the scope's change state open, so
                // it is filled in: 4 if the composer reports the scope changed, otherwise 2.
                // Example: changed = 0 with an unchanged scope becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Example: changed = 2 gives 2 and 0x13 = 2, which differs from 18, so the content
                // runs; changed = 18 gives exactly 18, so the first argument is false and the
                // composer may skip.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Masking with 0xe (14) clears bit 0 before forwarding, e.g. changed = 7 is
                    // passed on as 6.
                    content.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Click handler for a game offer: arg1 is the header title, arg2 the offer id,
                // arg3 the list position; no Composer is involved.
                val fragment = captured as GameEntryPointFragment
                val title = arg1 as String
                val id = arg2 as String
                val position = arg3 as Int

                val viewModel = fragment.viewModel
                // onOfferClicked takes no arguments, so the selected offer is stored on the view
                // model first.
                viewModel.selectedOffer = GameOfferListItem(id, position)
                viewModel.onOfferClicked()

                // Built before the sheet checks and attached to the new fragment below as its
                // in-game widget listener.
                val listener = GameEntryPointFragmentWrapper(fragment)

                val gameOffersEntryPoint = fragment.gameOffersEntryPoint
                // If the entry point is missing, the sheet is closing or its binding is null, only
                // the view model update above takes effect and no screen is opened.
                if (gameOffersEntryPoint != null) {
                    val bottomSheet = gameOffersEntryPoint.bottomSheet
                    if (!bottomSheet.isClosing) {
                        // Existing sheet content is cleared before expanding so the new screen is
                        // the only one shown.
                        bottomSheet.clearContent()
                        bottomSheet.expand()
                        val layout = bottomSheet.binding
                        if (layout != null) {
                            // Headers are keyed by the tournament fragment's class name, so each
                            // click overwrites the previous title and background.
                            val name = TournamentFragment::class.java.name
                            // The background colour is resolved from the bgLayout theme attribute
                            // against the sheet's root view, so it follows that view's theme.
                            val background = ThemeAttrs.resolveColor(com.betano.sportsbook.R.attr.bgLayout, layout.rootView)
                            bottomSheet.screenHeaders[name] = EntryPointHeader(title, background, true)

                            // putParcelableArrayList needs an ArrayList, so the sheet's excluded
                            // games are copied into a new one; later changes to the sheet's
                            // collection do not reach these arguments.
                            val excludedGames = ArrayList(bottomSheet.excludedGames)
                            val args = Bundle().apply {
                                putString("id", id)
                                putBoolean("is_dialog", true)
                                putBoolean("game_offers_entry_point", true)
                                putBoolean("force_dark_theme", true)
                                putParcelableArrayList("excluded_games", excludedGames)
                            }

                            val tournamentFragment = TournamentFragment()
                            tournamentFragment.setArguments(args)

                            val fragmentListener = bottomSheet.listener
                            // Both listeners are set together and only when the sheet has a
                            // listener; otherwise the fragment gets neither.
                            if (fragmentListener != null) {
                                tournamentFragment.listener = fragmentListener
                                tournamentFragment.inGameWidgetListener = listener
                            }

                            val transaction = bottomSheet.childFragmentManager.beginTransaction()

                            // Arguments are enter, exit, pop-enter and pop-exit, so the same slide
                            // pair is used when pushing and when popping the tournament screen.
                            transaction.setCustomAnimations(
                                    com.betano.sportsbook.R.anim.slide_right_in,
                                    com.betano.sportsbook.R.anim.slide_left_out,
                                    com.betano.sportsbook.R.anim.slide_right_in,
                                    com.betano.sportsbook.R.anim.slide_left_out
                            )
                            // The fragment is placed into the sheet binding's child container,
                            // identified by that view's id.
                            transaction.h(layout.childContainer.getId(), tournamentFragment, tournamentFragment.e_3, 1)
                            // Adding the transaction to the back stack lets a back press inside
                            // the sheet's child fragment manager return to the previous content.
                            transaction.addToBackStack(null)
                            (transaction as androidx.fragment.app.a_2).s(true, true)
                        }
                    }
                }
            }

            2 -> {
                // Builds the loyalty hub screen for a LoyaltyRoute, with a view model that
                // receives the route through creation extras.
                val navigationActions = captured as LoyaltyNavigationActions
                val key = arg1 as LoyaltyRoute
                val composer = arg2 as Composer
                var changed = arg3 as Int

                // Same change-bit fill-in as branch 0, applied to the route key instead of a
                // scope.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(key)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    sourceInformationMarkerStart(composer, 1795587619, "")
                    // True only when the bits under 0xe equal 4, i.e. the composer reported the
                    // key as changed above; changed = 2 gives false.
                    val keyChanged = (changed and 0xe) == 4
                    var rememberedCallback = composer.rememberedValue()
                    // The creation callback is rebuilt only for a new route or on first
                    // composition; otherwise the stored one is reused, so the view model extras
                    // stay stable across recompositions.
                    if (keyChanged || rememberedCallback === emptyKey) {
                        rememberedCallback = q0(key, 15)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    val creationCallback = rememberedCallback as (Any?) -> Any?
                    sourceInformationMarkerEnd(composer)

                    // The view model needs a ViewModelStoreOwner from the composition; without one
                    // this branch throws instead of composing.
                    val owner = ViewModelOwnerHelper.currentOwner(composer, -83599083, composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = androidx.hilt.navigation.compose.a_2.a(owner, composer)
                    // Owners with a default factory contribute their own creation extras; others
                    // start from CreationExtras.Empty. In both cases the remembered creation
                    // callback is added.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        dagger.hilt.android.lifecycle.a_2.a(owner.defaultViewModelCreationExtras, creationCallback)
                    } else {
                        dagger.hilt.android.lifecycle.a_2.a(CreationExtras.Empty, creationCallback)
                    }
                    // The view model is looked up by class on the owner, so every composition with
                    // the same owner gets the same LoyaltyHubViewModel instance.
                    composer.startReplaceableGroup(1729797275)
                    val created = androidx.lifecycle.viewmodel.compose.b_2.b(
                            LoyaltyHubViewModel::class.java, owner, null, factory, extras, composer
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val viewModel = created as LoyaltyHubViewModel

                    // onBack is taken straight from the navigation actions, while the other
                    // callbacks are wrapped and remembered below.
                    val onBack = navigationActions.onBack

                    // Each rememberedValue call reads the next slot in order, so these four
                    // remember blocks must keep their order; each is rebuilt only when the
                    // navigation actions object changes.
                    sourceInformationMarkerStart(composer, 1795593143, "")
                    val changedForFirst = composer.changed(navigationActions)
                    var rememberedFirst = composer.rememberedValue()
                    if (changedForFirst || rememberedFirst === emptyKey) {
                        rememberedFirst = androidx.activity.k(navigationActions, 24)
                        composer.updateRememberedValue(rememberedFirst)
                    }
                    val firstAction = rememberedFirst as () -> Unit
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 1795595482, "")
                    val changedForSecond = composer.changed(navigationActions)
                    var rememberedSecond = composer.rememberedValue()
                    if (changedForSecond || rememberedSecond === emptyKey) {
                        rememberedSecond = t0(navigationActions, 23)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    val secondAction = rememberedSecond as () -> Unit
                    sourceInformationMarkerEnd(composer)

                    val onOpenHistory = navigationActions.onOpenHistory

                    sourceInformationMarkerStart(composer, 1795599622, "")
                    val changedForThird = composer.changed(navigationActions)
                    var rememberedThird = composer.rememberedValue()
                    if (changedForThird || rememberedThird === emptyKey) {
                        rememberedThird = androidx.compose.foundation.lazy.j(navigationActions, 19)
                        composer.updateRememberedValue(rememberedThird)
                    }
                    // The third and fourth remembered values are cast to one-argument functions,
                    // unlike the first two, which are no-argument actions.
                    val thirdAction = rememberedThird as (Any?) -> Any?
                    sourceInformationMarkerEnd(composer)

                    sourceInformationMarkerStart(composer, 1795602540, "")
                    val changedForFourth = composer.changed(navigationActions)
                    var rememberedFourth = composer.rememberedValue()
                    if (changedForFourth || rememberedFourth === emptyKey) {
                        rememberedFourth = SwitchLambdaOther(navigationActions, 13)
                        composer.updateRememberedValue(rememberedFourth)
                    }
                    val fourthAction = rememberedFourth as (Any?) -> Any?
                    sourceInformationMarkerEnd(composer)

                    // LoyaltyHubInteractions takes its callbacks positionally, so the order
                    // onBack, first, second, onOpenHistory, third, fourth must match its
                    // constructor.
                    LoyaltyHubScreen(
                            viewModel,
                            LoyaltyHubInteractions(onBack, firstAction, secondAction, onOpenHistory, thirdAction, fourthAction),
                            null,
                            composer,
                            0
                    )
                } else {
                    // When skipped, the composer keeps the previously emitted hub screen.
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Row content showing a UiText label.
                val label = captured as UiText
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int

                // The scope is never checked for change here, so only the caller's flags decide.
                // Example: changed = 16 gives 16 and 0x11 = 16, so the first argument is false;
                // changed = 0 gives 0, so the label is drawn.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label is resolved to a string inside the composer, so resource-backed
                    // text follows the current configuration.
                    val text = invokeComposable(composer, 0) { label.asString() }
                    val style = KdsTheme.typography(composer).label.medium
                    // Drawn in the theme's secondary text colour with the label.medium style.
                    ComposerCalls.text(text, null, KdsTheme.colors(composer).text.secondary, null, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576, 114682)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                // Row content for an update prompt's action button label.
                val prompt = captured as UpdatePrompt
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The label is looked up by resource id and uppercased with Locale.ROOT, so
                    // the result does not depend on the device language's casing rules.
                    val text = ComposerCalls.stringResource(composer, prompt.actionLabelRes).uppercase(Locale.ROOT)
                    val color = KdsTheme.colors(composer).text.primary
                    sourceInformationMarkerStart(composer, -77295104,
                            "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                    // Typography comes from the ThemeLocals.typography composition local rather
                    // than from KdsTheme, and its button style is applied below.
                    val typography = UtilityHelpers.rememberProvided(composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", ThemeLocals.typography, composer) as AppTypography
                    sourceInformationMarkerEnd(composer)
                    ComposerCalls.text(text, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.button, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Lazy list item that runs a two-argument content lambda.
                val content = captured as Function2<Any?, Any?, Any?>
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The item scope is not passed on; the content receives only the composer and
                    // zero flags.
                    content.invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                // Not composable: turns a notification click into an event for the captured
                // handler.
                val onEvent = captured as Function1<Any?, Any?>
                val notification = arg1 as NotificationUiModel
                val position = arg2 as Int
                val location = arg3 as MessageTriggerLocation

                // Position and trigger location travel with the notification, so the handler can
                // tell where in the list and from which surface the click came.
                onEvent.invoke(NotificationsListEvent.NotificationClicked(notification, position, location))
            }

            7 -> {
                // Builds the snooze notifications screen for a SnoozeRoute; the route itself is
                // not read.
                val navigationActions = captured as NotificationCenterNavigationActions
                val route = arg1 as SnoozeRoute
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Two groups are opened around the view model lookup, and both are closed
                    // before the screen is composed.
                    composer.startReplaceableGroup(1890788296)
                    val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val factory = androidx.hilt.navigation.compose.a_2.a(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Unlike branch 2, no extra creation callback is added; only the owner's
                    // default extras or CreationExtras.Empty are used.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val created = androidx.lifecycle.viewmodel.compose.b_2.b(
                            SnoozeNotificationsViewModel::class.java, owner, null, factory, extras, composer
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    val viewModel = created as SnoozeNotificationsViewModel
                    val onBack = navigationActions.onBack
                    val onSave = navigationActions.onSave
                    val onOpenSettings = navigationActions.onOpenSettings
                    // All three actions come directly from the navigation actions without being
                    // remembered.
                    SnoozeNotificationsScreen(
                            viewModel,
                            SnoozeNotificationsActions(onBack, onSave, onOpenSettings),
                            null,
                            composer,
                            0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                // Row content that lays out a leaderboard entry's points inside a row node it
                // builds and configures itself.
                val entry = captured as LeaderboardEntryUiModel
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    sourceInformationMarkerStart(composer, 844473419, "")
                    // Children are placed from the start edge and aligned to the top.
                    val measurePolicy = ComposerCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val compositeKeyHash = LayoutHelper.startLayout(-1159599143, composer, composer,
                            "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh")
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposeModifiers.materializeModifier(composer, Modifier)
                    val constructor = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // A layout node can only be emitted when the composer has an applier.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only while inserting new content; on recomposition the
                    // existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are written before the
                    // modifier, and the updater helpers write only values that differ from the
                    // node's current ones.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, modifier, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 1456264949, "")
                    sourceInformationMarkerStart(composer, -1951429028, "")
                    // The points are shown with the icon of the entry's tier.
                    LeaderboardPoints(entry.points, entry.tier.getIcon(), composer, 0)
                    sourceInformationMarkerEnd(composer)
                    // Closes the row layout node and its groups.
                    LayoutEndHelper.endRowLayout(composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                // Lazy list item showing web content for the captured URL.
                val url = captured as String
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The web content always fills the item's width.
                    WebViewContent(url, Modifier.fillMaxWidth(), null, null, null, null, false, composer, 48, 124)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                // Animated content for a highlight; no change flags are checked, so it composes on
                // every call.
                val highlight = captured as HighlightUiModel
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer

                // The card gets a copy of the highlight with its other fields kept at their
                // defaults, not the original model.
                val item = HighlightUiModel.copyWithDefaults(highlight, null, null, true, 63)
                // The card fills the width at a width-to-height ratio of about 16:9.
                val modifier = Modifier.fillMaxWidth().aspectRatio(1.7777778f, false)
                sourceInformationMarkerStart(composer, 1125533131, "")
                var rememberedClick = composer.rememberedValue()
                // The click handler is remembered without a key, so it is created once and kept
                // for the life of this slot.
                if (rememberedClick === emptyKey) {
                    rememberedClick = HighlightsSwitchLambda(5)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                sourceInformationMarkerEnd(composer)
                HighlightCard(item, modifier, true, onClick, composer, 3504)
            }

            11 -> {
                // Switches the user statistics tooltip content by the selected index passed as
                // arg1.
                val statistics = captured as UserStatisticsUiModel
                val selected = arg1 as Int
                val composer = arg2 as Composer
                var changed = arg3 as Int

                // Same change-bit fill-in as branch 0, applied to the selected integer.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(selected)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The content lambda is kept under a fixed key, so it is reused across
                    // recompositions instead of being rebuilt.
                    val content = composableLambda(composer, 617816014, true, k0(statistics, 12))
                    val crossfade: @Composable () -> Unit = {
                        Crossfade(selected, label = "UserStatisticsTooltip", content = content as @Composable (Any?) -> Unit)
                    }
                    // Crossfade animates between contents whenever selected changes, using the
                    // UserStatisticsTooltip label.
                    @Suppress("UNCHECKED_CAST") (crossfade as (Composer, Int) -> Unit)(composer, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Default branch: draws the tournaments home background; the arg1 function is cast
                // but not called.
                val state = captured as TournamentsHomeUiState
                val onClick = arg1 as () -> Unit
                val composer = arg2 as Composer
                val changed = arg3 as Int

                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The background image fills the available size.
                    RewardsBackground(state.background.image, Modifier.fillMaxSize(), 0.0f, 0.0f, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch, including the non-composable click handlers, returns Unit.
        return Unit
    }
}
