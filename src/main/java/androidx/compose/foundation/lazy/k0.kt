/*
 * Turns one captured object plus a case number into a three-argument function, so a single class
 * can serve as several lambdas. The `invoke` method switches on `caseIndex`, casts `capturedValue`
 * to the type that branch expects, and reads its three arguments according to that branch. Some
 * branches are composable bodies: they take a `Composer` as the second argument and an `Int` of
 * change flags as the third. They either emit UI or call `skipToGroupEnd`. The other branches are
 * plain event handlers that forward their arguments to a view model, fragment, adapter or callback
 * and return `Unit`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.lazy

import BranoLio.ui.CapturedStateAction
import BranoLio.ui.LayoutGroups
import BranoLio.ui.models.BoxEndOutline
import BranoLio.ui.models.CapturedAction
import renlaFen.presentation.components.common.aiCard.CardStateFactory
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.u1
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import arch.compose_theme.ThemeTypography
import arena.presentation.components.errors.ErrorViews
import casino.composables.betanoJackpots.JackpotsWinnersContent
import casino.fragments.BetanoJackpotsWinnersFragment
import casino.fragments.CasinoMissionDetailsFragment
import casino.fragments.GameEntryPointFragment
import casino.fragments.GameEntryPointHolder
import casino.viewModels.BetanoJackpotsWinnersViewModel
import casino.viewModels.GameListViewModel
import casino.viewModels.reliablefreespins.SelectedGameUiModel
import casino.widgets.game_offers_entry_point.MissionOptInHandler
import casino.widgets.game_offers_entry_point.ScreenHeader
import casino.widgets.game_offers_entry_point.list_items.ClickedOffer
import com.raltefen.kds.KdsTheme
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.ui.composables.common.CasinoHeader
import com.selrinix.casino.ui.uimodels.GameUiModel
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel
import com.selrinix.updatemanager.models.UpdateAction
import common.enums.ThemeAttrs
import gr.valdelor.sportsbook.adapters.LeaguesAdapter
import gr.valdelor.sportsbook.analytics.LeagueSelectionEvent
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.ui.MyBetsContent
import gr.valdelor.sportsbook.myBets.ui.MyBetsScaffold
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import notificationCenter.features.notificationsList.presentation.NotificationsListEvent
import social.profile.presentation.models.highlights.ProfileHighlights
import social.ui.components.profile.highlights.activityHighlights.ActivityHighlightsList
import unnamed.AppTypography
import BranoLio.ui.models.InsightCardsUtils
import unnamed.TypographyLocal
import androidx.compose.runtime.internal.composableLambda
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/**
 * `capturedValue` is the object the chosen body closes over, and `caseIndex` selects the body;
 * both are fixed at construction, so each instance always runs the same branch.
 */
class k0(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Cases 2 to 11 are matched explicitly; any other index, including 0, 1 or 12, falls into the
     * `else` branch and must capture a `ProfileHighlights`, otherwise the cast there throws
     * `ClassCastException`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        2 -> {
            val retryCallback = capturedValue as Function0<Unit>
            var flags = p3 as Int
            val composer = p2 as Composer
            val errorModel = p1 as LazyItemScope
            // The masked flags decide whether the body runs; for example flags 16 gives 16 and 16,
            // so `false` is passed, while flags 17 gives 17 and `true` is passed, and the lowest
            // bit is handed over separately.
            if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                // Renders the error view with the captured function as its retry action, passing 0
                // as its own flags; the item scope argument is cast but not passed on.
                ErrorViews.errorWithRetry(0, composer, null, retryCallback)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        3 -> {
            val viewModel = capturedValue as GameListViewModel
            val title = p1 as GameUiModel
            val index = p2 as Int
            val entryPoint = p3 as Boolean
            // Runs outside composition: the clicked game, its position and the boolean flag are
            // wrapped into one event, so the view model receives a single `onEvent` call per
            // click.
            viewModel.onEvent(GameListViewModel.Event.GameClicked(title, index, entryPoint))
            Unit
        }
        4 -> {
            // Unlike the other composable branches, this body has no `shouldExecute` or
            // `skipToGroupEnd` check, so it emits the column on every invocation.
            val model = capturedValue as SelectedGameUiModel
            val visibilityScope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            val fillModifier = Modifier.fillMaxWidth()
            sourceInformationMarkerStart(composer, 1341605231, "")
            // Builds the column's measure policy with top arrangement and start alignment; the
            // trailing 48 is the flags value handed to that call.
            val columnPolicy = ComposerCalls.columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                48,
            )
            // The returned key hash is stored on the node further down through
            // `SetCompositeKeyHash`, so it has to be obtained before the node is created or
            // reused.
            val keyHash = LayoutGroups.startLayout(
                -1159599143,
                composer,
                composer,
                "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
            )
            // The composition locals and the materialized modifier are captured now and written
            // onto the node after it exists, which is why they are read before
            // `startReusableNode`.
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposeModifiers.materializeModifier(composer, fillModifier)
            val factory = ComposeUiNode.Constructor
            sourceInformationMarkerStart(composer, -553112988, "")
            // With no applier, no node can be created, so the branch reports it and then throws
            // instead of continuing with a broken tree.
            if (composer.applier == null) {
                ComposerCalls.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // `inserting` is true when this slot is being composed for the first time, so a new
            // node is built from the factory; on recomposition the existing node is reused
            // instead.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Each `updaterSet` writes to the node just created or reused, so these calls must
            // stay after `createNode`/`useNode`; the measure policy, locals, key hash and modifier
            // all land on that same node.
            updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
            updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            updaterSet(composer, materialized, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, 2093002350, "")
            sourceInformationMarkerStart(composer, -965760376, "")
            val titleText = model.gameTitle
            // The title style is copied with the theme's highlight text color, so the typography
            // of the base style stays and only the color follows the current theme.
            val textStyle1 = ThemeTypography.titleStyle.copy(color = KdsTheme.colors(composer).text.highlight.color)
            ComposerCalls.text(
                titleText, Modifier.testTag("rfs_game_selected_game_title"), 0L, null, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, textStyle1, composer, 48, 0, 131068,
            )
            // A fixed 4 dp gap separates the title from the provider line.
            ComposerCalls.spacer(composer, Modifier.height(4.dp))
            val providerText = model.providerName
            // The provider line uses the same highlight color as the title but the subtitle style.
            val textStyle2 = ThemeTypography.subtitleStyle.copy(color = KdsTheme.colors(composer).text.highlight.color)
            ComposerCalls.text(
                providerText, Modifier.testTag("rfs_game_selected_game_provider"), 0L, null, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 131068,
            )
            BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
            Unit
        }
        5 -> {
            val fragment = capturedValue as BetanoJackpotsWinnersFragment
            val insets = p1 as BoxWithConstraintsScope
            val composer = p2 as Composer
            var flags = p3 as Int
            // When the caller has not set the bits for the scope argument (flags and 6 is 0), the
            // composer is asked whether `insets` changed, and 4 or 2 is ORed in; for example flags
            // 0 becomes 4 after a change and 2 otherwise.
            if (flags and 6 == 0) {
                flags = flags or if (composer.changed(insets)) 4 else 2
            }
            // Runs the body unless the masked flags equal 18; flags 2 gives 2, so the body runs,
            // while flags 18 with an unchanged scope may be skipped.
            if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                val paddingValues = androidx.camera.camera2.internal.n0.c(insets.e(), insets.f())
                sourceInformationMarkerStart(composer, 1341605231, "")
                val columnPolicy = ComposerCalls.columnMeasurePolicy(
                    Arrangement.Top,
                    Alignment.Start,
                    composer,
                    0,
                )
                val keyHash = LayoutGroups.startLayout(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val localMap = composer.currentCompositionLocalMap
                // The bare `Modifier` is materialized, so the column has no size or padding of its
                // own; spacing comes from the padding values passed to the content.
                val materialized = ComposeModifiers.materializeModifier(composer, Modifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 2093002350, "")
                sourceInformationMarkerStart(composer, -1046989306, "")
                // The header is drawn at a fixed height of 56, passed as a float.
                val headerHeight = 56f
                sourceInformationMarkerStart(composer, 1767345140, "")
                // The header callback is rebuilt only when a different fragment instance arrives
                // or the slot is still empty, so recompositions reuse the same function object and
                // the header sees a stable argument.
                val fragmentChanged = composer.changedInstance(fragment)
                var onHeaderAction = composer.rememberedValue()
                if (fragmentChanged || onHeaderAction === Composer.Empty) {
                    onHeaderAction = CapturedAction(fragment, 12)
                    composer.updateRememberedValue(onHeaderAction)
                }
                val headerCallback = onHeaderAction as Function0<Unit>
                sourceInformationMarkerEnd(composer)
                CasinoHeader.header(headerHeight, headerCallback, composer, 54)
                // The content gets the view model from the fragment's delegate and the padding
                // derived from the box constraints, so it lays out within the header column.
                JackpotsWinnersContent.content(
                    fragment.viewModelDelegate.value as BetanoJackpotsWinnersViewModel,
                    paddingValues,
                    null,
                    composer,
                    0,
                )
                BranoLio.ui.MultiTypeCallback.endSourceMarkers(composer, composer, composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        6 -> {
            // This click handler reads the title, mission id and progress from its arguments and
            // opens mission details inside the offers bottom sheet.
            val fragment = capturedValue as GameEntryPointFragment
            val title = p1 as String
            val missionId = p2 as String
            val progress = p3 as Int
            val viewModel = fragment.viewModel
            // The clicked offer is stored before `onOfferClicked` runs, so the view model can read
            // it during that call.
            viewModel.clickedOffer = ClickedOffer(missionId, progress)
            viewModel.onOfferClicked()
            val entryPointHolder = GameEntryPointHolder(fragment)
            val widget = fragment.offersWidget
            // Navigation happens only when the widget exists, its sheet is not closing and its
            // binding is present; in every other case only the view model is updated.
            if (widget != null) {
                val bottomSheet = widget.bottomSheet
                if (!bottomSheet.isClosing) {
                    // The sheet's state is reset and its layout updated before the new page is
                    // pushed.
                    bottomSheet.resetState()
                    bottomSheet.updateLayout()
                    val binding = bottomSheet.binding
                    if (binding != null) {
                        val widgetStates = bottomSheet.screenHeaders
                        // The header for the new page is stored under the details fragment's class
                        // name, so a later lookup by that class name finds this title and the
                        // resolved background color.
                        val entry = CasinoMissionDetailsFragment::class.java.name
                        val colorValue = ThemeAttrs.resolve(com.betano.sportsbook.R.attr.bgLayout, binding.root)
                        widgetStates.put(entry, ScreenHeader(title, colorValue, true))
                        val transaction = CasinoMissionDetailsFragment()
                        val arguments = Bundle()
                        arguments.putString("ARG_CASINO_MISSION_ID", missionId)
                        arguments.putBoolean("ARG_IN_WIDGET", true)
                        // Arguments are set before `requireArguments` is called, which would
                        // otherwise throw; the dark-theme flag is then added to that same bundle.
                        transaction.setArguments(arguments)
                        transaction.requireArguments().putBoolean("force_dark_theme", true)
                        // The opt-in handler gets the sheet and the entry-point holder, so the
                        // details page can reach both after an opt-in.
                        transaction.optInHandler = MissionOptInHandler(bottomSheet, entryPointHolder)
                        val fragmentTransaction = bottomSheet.childFragmentManager.beginTransaction()
                        fragmentTransaction.m(
                            com.betano.sportsbook.R.anim.slide_right_in,
                            com.betano.sportsbook.R.anim.slide_left_out,
                            com.betano.sportsbook.R.anim.slide_right_in,
                            com.betano.sportsbook.R.anim.slide_left_out,
                        )
                        // The details fragment is placed into the sheet's container view under its
                        // own tag; the four slide animations are registered on the transaction
                        // just before.
                        fragmentTransaction.h(binding.container.getId(), transaction, transaction.fragmentTag, 1)
                        fragmentTransaction.d(null)
                        // `commitAllowingStateLoss` still commits after the host has saved its
                        // state, at the cost of the change possibly being lost if that state is
                        // restored.
                        fragmentTransaction.commitAllowingStateLoss()
                    }
                }
            }
            Unit
        }
        7 -> {
            // Renders an update action's label as uppercase text in the button typography.
            val banner = capturedValue as UpdateAction
            var flags = p3 as Int
            val composer = p2 as Composer
            val columnScope = p1 as RowScope
            if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                // `Locale.ROOT` keeps the uppercasing the same on every device, without
                // language-specific casing rules.
                val bannerText = ComposerCalls.stringResource(composer, banner.labelRes).toUpperCase(Locale.ROOT)
                val bannerTextColor = KdsTheme.colors(composer).text.primary
                sourceInformationMarkerStart(composer, -77295104, "C(<get-typography>)24@670L7:RaltefenTheme.kt")
                // The typography is read from a composition local and cast to `AppTypography`, so
                // a provider of another type makes this cast fail.
                val typography = InsightCardsUtils.readCompositionLocal(
                    composer,
                    2023513938,
                    "",
                    TypographyLocal.local,
                    composer,
                ) as AppTypography
                sourceInformationMarkerEnd(composer)
                // Text color is passed explicitly as the theme's primary text color, while the
                // style supplies only the button typography.
                ComposerCalls.text(bannerText, null, bannerTextColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.button, composer, 0, 0, 131066)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        8 -> {
            // Wraps the captured composable content in a box that fills the available space and
            // clips its children to its bounds.
            val contentLambda = capturedValue as ComposableLambdaImpl
            val columnScope = p1 as ColumnScope
            var flags = p3 as Int
            val composer = p2 as Composer
            if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
                val boxModifier = Modifier.fillMaxSize().clipToBounds()
                sourceInformationMarkerStart(composer, 1042775818, "")
                val alignment = Alignment.TopStart
                // The box content is aligned to the top start corner.
                val columnPolicy = ComposerCalls.maybeCachedBoxMeasurePolicy(alignment, false)
                val keyHash = LayoutGroups.startLayout(
                    -1159599143,
                    composer,
                    composer,
                    "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh",
                )
                val localMap = composer.currentCompositionLocalMap
                val boxMeasurePolicy = ComposeModifiers.materializeModifier(composer, boxModifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -553112988, "")
                if (composer.applier == null) {
                    ComposerCalls.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                updaterSet(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
                updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updaterSet(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updaterSet(composer, boxMeasurePolicy, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1833054614, "")
                sourceInformationMarkerStart(composer, 1520553621, "")
                // The captured content runs inside the box with flags 6, after the node's measure
                // policy and modifier have been set.
                contentLambda.invoke(androidx.compose.foundation.layout.p.a, composer, 6)
                sourceInformationMarkerEnd(composer)
                BoxEndOutline.endBox(composer, composer, composer, composer)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            // This click handler notifies the fragment, records an analytics event if a tracker is
            // set, and then tells the owner the selection is complete.
            val adapter = capturedValue as LeaguesAdapter
            val leagues = p1 as List<*>
            val sportId = p2 as String
            val area = p3 as String
            (adapter.listener as LeagueFragment).onLeaguesSelected(leagues)
            val tracker = adapter.analyticsTracker
            // Without a tracker, no event is built, but the selection is still delivered and
            // finished.
            if (tracker != null) {
                val event: AnalyticsEvent = LeagueSelectionEvent()
                event.eventName = "Leagues_Redesign"
                val parameters = event.properties
                parameters.putString("event_category", "Leagues Redesign")
                // The third argument becomes the event label and the second becomes the selection
                // name, together with the adapter's sport type.
                parameters.putString("event_label", area)
                parameters.putString("event_action", "League Selection")
                parameters.putString("sportType", adapter.sportType)
                parameters.putString("selectionName", sportId)
                tracker.track(event)
            }
            // `onSelectionDone` runs last, after the listener call and the optional tracking.
            adapter.owner.onSelectionDone()
            Unit
        }
        10 -> {
            // Builds the bets screen: it collects view-model state, remembers helpers, and passes
            // them all into the scaffold content.
            val fragment = capturedValue as BetsFragmentV2
            val host = p1 as ComposeView
            val composer = p2 as Composer
            var flags = p3 as Int
            if (flags and 6 == 0) {
                // When bit 8 is set, the host is compared by instance with `changedInstance`;
                // otherwise `changed` is used; for example flags 0 takes the `changed` path and
                // ends as 4 or 2.
                flags = flags or if ((flags and 8) == 0) (if (composer.changed(host)) 4 else 2) else (if (composer.changedInstance(host)) 4 else 2)
            }
            if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                // The state is collected with lifecycle awareness, so the composable receives the
                // view model's UI state as Compose state.
                val uiState = ComposerCalls.collectAsStateWithLifecycle(
                    fragment.betsViewModel.uiState,
                    composer,
                    0,
                )
                val listState = v0.a(0, 0, composer, 0, 3)
                sourceInformationMarkerStart(composer, 773894976, "")
                sourceInformationMarkerStart(composer, 683736516, "")
                // The coroutine scope is created only when the slot is empty, so every
                // recomposition gets the same scope.
                var scope = composer.rememberedValue()
                if (scope === Composer.Empty) {
                    scope = androidx.compose.runtime.e0.j(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scope)
                }
                val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                val emptyInput = arrayOfNulls<Any>(0)
                sourceInformationMarkerStart(composer, -404376054, "")
                // The factory is stored once and then passed to the saveable call along with an
                // empty input array, so the saveable value has no keys that would reset it.
                var keySaver = composer.rememberedValue()
                if (keySaver === Composer.Empty) {
                    keySaver = CardStateFactory(26)
                    composer.updateRememberedValue(keySaver)
                }
                val keySaverFunction = keySaver as Function0<Any>
                sourceInformationMarkerEnd(composer)
                val rememberedKey = androidx.compose.runtime.saveable.c.d(emptyInput, keySaverFunction, composer, 48) as MutableState<*>
                sourceInformationMarkerStart(composer, -404368268, "")
                // This callback captures the fragment and the host view on first composition only;
                // later recompositions keep the first pair even if either changes.
                var keyChangeTrigger = composer.rememberedValue()
                if (keyChangeTrigger === Composer.Empty) {
                    keyChangeTrigger = u1(fragment, host, 16)
                    composer.updateRememberedValue(keyChangeTrigger)
                }
                val changeTrigger = keyChangeTrigger as Function1<Any, Unit>
                // Closes the previous remember group and opens the next one before reading the slot
                var searchAction = BranoLio.ui.models.ModelUtils2.switchMarkerAndRead(-404362994, composer, composer, "")
                if (searchAction === Composer.Empty) {
                    // The action is built once from the fragment and the collected state object,
                    // so it reads the current state through that object, not a snapshot.
                    searchAction = CapturedStateAction(fragment, uiState, 11)
                    composer.updateRememberedValue(searchAction)
                }
                val action = searchAction as Function2<Any, Any, Unit>
                sourceInformationMarkerEnd(composer)
                // All remembered objects and the collected state go into one composable lambda
                // with a fixed key, so the scaffold content receives the same instances on each
                // recomposition.
                MyBetsScaffold.scaffold(
                    null,
                    composableLambda(composer, -2093733714, true, MyBetsContent(
                            fragment,
                            coroutineScope,
                            listState,
                            rememberedKey,
                            changeTrigger,
                            action,
                            uiState,
                        )),
                    composer,
                    48,
                    1,
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        11 -> {
            // This handler wraps the notification, the integer argument and the trigger location
            // into a click event and passes it to the captured callback.
            val callback = capturedValue as Function1<Any, Unit>
            val notificationContent = p1 as NotificationUiModel
            val maxNotificationItems = p2 as Int
            val isBadged = p3 as MessageTriggerLocation
            callback.invoke(NotificationsListEvent.NotificationClicked(notificationContent, maxNotificationItems, isBadged))
            Unit
        }
        else -> {
            // Shows one page of profile highlights, chosen by the page index.
            val highlights = capturedValue as ProfileHighlights
            val pageIndex = p1 as Int
            val composer = p2 as Composer
            var flags = p3 as Int
            // Uses the same flag rule as the other branches, applied to the page index: flags 0
            // becomes 4 when the index changed and 2 when it did not.
            if (flags and 6 == 0) {
                flags = flags or if (composer.changed(pageIndex)) 4 else 2
            }
            if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
                // Each page uses its own replace-group key, so switching between page 0 and page 1
                // replaces the group's content instead of reusing slots from the other page.
                if (pageIndex != 0) {
                    if (pageIndex != 1) {
                        // Any index other than 0 or 1, for example 2, opens and closes an empty
                        // group, so nothing is rendered but the group structure stays balanced.
                        composer.startReplaceGroup(1419394804)
                    } else {
                        composer.startReplaceGroup(1015708215)
                        invokeComposable(composer, 0) { ActivityHighlightsList.render(highlights.secondPage) }
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1015705691)
                    invokeComposable(composer, 0) { ActivityHighlightsList.render(highlights.firstPage) }
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
