/*
 * Runs one of many two-argument bodies from a single Function2 object, choosing the body by the
 * integer variant fixed at construction and casting the two captured values and the two call
 * arguments to the types that body expects. Variant 0 is a plain callback that reports a posting
 * infraction on a chat channel and then marks the matching message as failed. Every other variant
 * treats p1 as the Composer and emits UI: a themed screen, a list, a text, an icon or a layout
 * node. Most of these read p2 as a change bitmask and skip their group when Compose allows it.
 * Callers must pair each variant with matching argument types, because a mismatch fails with
 * ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.InfractionReason
import ag.obraria.virtualstadium.datasdk.state.LoadingStatus
import renlaFen.presentation.fragment.RenlaFenModalFragment
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.ad
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.viewinterop.AndroidView
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import casino.adapters.AdapterLambdas
import casino.fragments.EvdeNexFragment
import com.raltefen.kds.utils.KdsColors
import com.selrinix.casino.model.GameTag
import common.models.PlayerProtectionActivityData
import ralmeTec.ui.composables.quickAccessSlider.MyDashboardQuickAccessSliderKt
import gr.valdelor.sportsbook.models.field.LineupsUiModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownState
import gr.valdelor.sportsbook.ui.composables.lineups.LineupsKt
import gr.valdelor.sportsbook.viewModels.EventDetailsModel
import java.util.NoSuchElementException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import arch.compose.ComposeModifiers
import arch.compose.updaterReconcile
import arch.compose.updaterSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.updateChangedFlags
import arch.compose.invokeComposable

/**
 * Shared two-argument callback; [variant] selects which body runs with the two captured values.
 */
class n2(
    @JvmField val firstParam: Any?,
    @JvmField val secondParam: Any?,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The flags argument is dropped; only the two values and the variant are kept, so two objects
     * built with different flags but the same values and variant behave the same.
     */
    constructor(firstParam: Any?, secondParam: Any?, flags: Int, variant: Int) :
        this(firstParam, secondParam, variant)

    /**
     * The argument order is swapped: the Modifier becomes firstParam and the Function0 becomes
     * secondParam. This matches branch 24, which casts them that way and then calls the
     * preferences screen. The flags argument is discarded.
     */
    constructor(secondParam: Function0<*>, firstParam: Modifier, flags: Int) :
        this(firstParam, secondParam, 24)

    /**
     * The parameter named secondParam comes first in the call but is stored second. Branch 7
     * therefore passes the constructor's first argument first to ShellContent, and the
     * constructor's second argument second.
     */
    constructor(secondParam: Function0<*>, firstParam: Function0<*>) :
        this(firstParam, secondParam, 7)

    /**
     * Every branch that doesn't throw falls through to the final return Unit. The only exception
     * is branch 0, which returns Unit early from inside its loop or throws when nothing matches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This is the sentinel that rememberedValue returns for a slot that has never been
        // written. The remember blocks below compare against it by identity to decide whether to
        // build a fresh callback.
        val empty = Composer.Empty
        when (variant) {
            // This is the only branch that doesn't treat p1 as a Composer. Here p1 is the message
            // id and p2 is the network model that is handed to D.
            0 -> {
                val impl = firstParam as ChatChannelImpl
                val onError = secondParam as Function0<*>
                val messageId = p1 as String
                // The infraction is recorded first, with the fixed reason CANT_POST_AT_THE_MOMENT.
                // The message lookup happens afterwards, so this call has already run even if the
                // lookup below throws.
                ChatChannelImpl.D(
                    impl, p2 as ag.obraria.virtualstadium.datasdk.network.models.p,
                    InfractionReason.CANT_POST_AT_THE_MOMENT, null, 10
                )
                // This is a linear scan of the channel's current list in r.value. The first
                // element whose a equals the id wins, so with duplicate ids only the earliest one
                // is marked as failed.
                for (message in impl.r.value as Iterable<ag.obraria.virtualstadium.datasdk.model.c0>) {
                    if (message.a == messageId) {
                        // The matched message is passed to B together with LoadingStatus.ERROR and
                        // the same id. The caller's callback fires only after B returns.
                        impl.B(message, LoadingStatus.ERROR, messageId, null)
                        onError.invoke()
                        return Unit
                    }
                }
                // This line is reached only when no element matches the id, and that includes an
                // empty list. The exception carries the same message text that the standard
                // library's first(predicate) uses.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }

            1 -> {
                val text = firstParam as String
                val fragment = secondParam as RenlaFenModalFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two bits of changed equal 2, meaning the inputs are
                // unchanged, and the composer also allows skipping. For example, changed = 2 can
                // skip, while changed = 0 or 3 always runs. The same check guards every branch
                // that reads p2.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The text and the fragment are captured in a content lambda that is passed
                    // through composableLambda with a fixed key. Because of that key,
                    // recompositions reuse one lambda instance instead of allocating a new one
                    // each time. The content is rendered under the light theme mode.
                    com.raltefen.kds.KdsTheme.Theme(
                        com.raltefen.kds.KdsThemeMode.Light(0), false, false, null,
                        composableLambda(composer, 1591670522, true, renlaFen.presentation.fragment.ContentLambda(text, fragment, 0)), composer, 24576, 14
                    )
                } else {
                    // Skipping keeps whatever this group emitted in the previous composition, so
                    // nothing inside the branch is re-evaluated.
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val shape = firstParam as RoundedCornerShape
                val onClick = secondParam as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Height and spacing are read from the theme dimensions on every execution of
                    // the body. Changes to the theme are therefore picked up without caching
                    // anything here.
                    val itemHeight = com.raltefen.kds.KdsTheme.dimensions(composer).skeletonItemHeight
                    val heightDp = Dp(itemHeight)
                    val itemSpacing = com.raltefen.kds.KdsTheme.dimensions(composer).skeletonItemSpacing
                    // The captured shape and callback are forwarded unchanged. Only the height and
                    // spacing come from the theme.
                    com.selrinix.ui.skeleton.SkeletonComposables.Skeleton(
                        null, heightDp, Dp(itemSpacing), shape, onClick,
                        composer, 0, 1
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                val fragment = firstParam as EvdeNexFragment
                val uiState = secondParam as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The four states are tested in a fixed order: loading, then error, then no
                    // bonuses, then content. A state that is both loading and in error shows only
                    // the loading view.
                    if ((uiState.value as evdeNex.ui.EvdeNexUiState).isLoading) {
                        // Each state branch opens a replace group with its own key. When the state
                        // changes, Compose discards the old branch's slots instead of trying to
                        // reuse them for a different layout.
                        composer.startReplaceGroup(-1669054034)
                        casino.composables.common.evdeNex.EvdeNexLoading.Loading(6, composer, Modifier.fillMaxSize())
                        composer.endReplaceGroup()
                    } else if ((uiState.value as evdeNex.ui.EvdeNexUiState).isError) {
                        composer.startReplaceGroup(777449339)
                        val title = ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.cbs__error_message
                        )
                        val fillModifier: Modifier = Modifier.fillMaxSize()
                        val subtitle = ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.cbs__error_message_subtitle
                        )
                        sourceInformationMarkerStart(composer, 777460592, "")
                        // This starts the remember pattern. The retry callback is rebuilt only
                        // when the fragment instance changes or the slot is still empty; otherwise
                        // the cached instance is reused, so the error screen sees a stable lambda.
                        val fragmentChanged = composer.changedInstance(fragment)
                        var retryCallback = composer.rememberedValue()
                        if (fragmentChanged || retryCallback === empty) {
                            retryCallback = ActionInvoker(fragment, 13)
                            composer.updateRememberedValue(retryCallback)
                        }
                        val onRetry = retryCallback as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // The error screen receives both strings and the retry action. Contrast
                        // this with the empty-bonus branch below, which passes no subtitle and no
                        // action.
                        casino.composables.common.evdeNex.errorScreens.EvdeNexErrorScreen.ErrorScreen(
                            48, 0, composer, fillModifier, title, subtitle, onRetry
                        )
                        composer.endReplaceGroup()
                    } else if ((uiState.value as evdeNex.ui.EvdeNexUiState).bonuses.isEmpty()) {
                        composer.startReplaceGroup(-1668352721)
                        val message = ComposerCalls.stringResource(
                            composer,
                            com.betano.sportsbook.R.string.cbs__error_empty_message
                        )
                        // With no subtitle and no retry action, the empty state is purely
                        // informational.
                        casino.composables.common.evdeNex.errorScreens.EvdeNexErrorScreen.ErrorScreen(
                            48, 12, composer, Modifier.fillMaxSize(), message, null, null
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1667933601)
                        // The state is read once here and the same snapshot is handed to Content,
                        // so all eight callbacks render against one consistent value.
                        val value = uiState.value as evdeNex.ui.EvdeNexUiState
                        sourceInformationMarkerStart(composer, 777481669, "")
                        // Eight callbacks follow, each remembered in its own slot and keyed on the
                        // fragment. Slots are matched by position, so the order of these
                        // rememberedValue calls has to stay the same on every recomposition, or
                        // callbacks would be swapped between slots.
                        val changed1 = composer.changedInstance(fragment)
                        var remembered1 = composer.rememberedValue()
                        if (changed1 || remembered1 === empty) {
                            remembered1 = SwitchFunction(fragment, 12)
                            composer.updateRememberedValue(remembered1)
                        }
                        val callback1 = remembered1 as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777487621, "")
                        val changed2 = composer.changedInstance(fragment)
                        var remembered2 = composer.rememberedValue()
                        if (changed2 || remembered2 === empty) {
                            remembered2 = renlaFen.presentation.FragmentCallbacks(fragment, 9)
                            composer.updateRememberedValue(remembered2)
                        }
                        val callback2 = remembered2 as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777493639, "")
                        val changed3 = composer.changedInstance(fragment)
                        var remembered3 = composer.rememberedValue()
                        if (changed3 || remembered3 === empty) {
                            remembered3 = androidx.compose.animation.core.r1(fragment, 7)
                            composer.updateRememberedValue(remembered3)
                        }
                        val callback3 = remembered3 as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777499721, "")
                        val changed4 = composer.changedInstance(fragment)
                        var remembered4 = composer.rememberedValue()
                        if (changed4 || remembered4 === empty) {
                            remembered4 = androidx.compose.foundation.layout.c1(fragment, 7)
                            composer.updateRememberedValue(remembered4)
                        }
                        val callback4 = remembered4 as Function1<*, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777505755, "")
                        val changed5 = composer.changedInstance(fragment)
                        var remembered5 = composer.rememberedValue()
                        if (changed5 || remembered5 === empty) {
                            remembered5 = BranoLio.ui.CallbackLambdas(fragment, 5)
                            composer.updateRememberedValue(remembered5)
                        }
                        // The callbacks differ in arity: two are Function2, one is Function3 and
                        // the last is a Function0. Each cast must match the parameter position
                        // that Content expects.
                        val callback5 = remembered5 as Function2<*, *, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777512503, "")
                        val changed6 = composer.changedInstance(fragment)
                        var remembered6 = composer.rememberedValue()
                        if (changed6 || remembered6 === empty) {
                            remembered6 = arena.presentation.screens.battle.BattleCallbacks(fragment, 1)
                            composer.updateRememberedValue(remembered6)
                        }
                        val callback6 = remembered6 as Function3<*, *, *, *>
                        sourceInformationMarkerEnd(composer)
                        sourceInformationMarkerStart(composer, 777524634, "")
                        val changed7 = composer.changedInstance(fragment)
                        var remembered7 = composer.rememberedValue()
                        if (changed7 || remembered7 === empty) {
                            remembered7 = androidx.compose.foundation.text.r(fragment, 5)
                            composer.updateRememberedValue(remembered7)
                        }
                        val callback7 = remembered7 as Function2<*, *, *>
                        sourceInformationMarkerEnd(composer)
                        // The marker key here is lower than the one before it. The key is only a
                        // debug marker, and slot order follows the call order, not the key value.
                        sourceInformationMarkerStart(composer, 777519891, "")
                        val changed8 = composer.changedInstance(fragment)
                        var remembered8 = composer.rememberedValue()
                        if (changed8 || remembered8 === empty) {
                            remembered8 = casino.fragments.FragmentCallbacks(fragment, 0)
                            composer.updateRememberedValue(remembered8)
                        }
                        val callback8 = remembered8 as Function0<*>
                        sourceInformationMarkerEnd(composer)
                        // All eight callbacks are passed positionally after the state snapshot.
                        // The trailing null and 0 leave the remaining parameter at its default and
                        // give an unchanged bitmask.
                        casino.composables.common.evdeNex.EvdeNexContent.Content(
                            value, callback1, callback2, callback3,
                            callback4, callback5, callback6, callback7, callback8, null, composer, 0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            5 -> {
                // Only secondParam is read in this branch; firstParam is ignored.
                val text = secondParam as String
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The typography lookup is wrapped in its own replace group, which is closed
                    // before the text is emitted. The style is resolved outside the text call and
                    // then passed in as a plain value.
                    composer.startReplaceGroup(1046766057)
                    val style: TextStyle = com.raltefen.kds.KdsTheme.typography(composer).body.small
                    composer.endReplaceGroup()
                    // The colour is the theme's secondary text colour. The text is fed as the
                    // first argument and the style near the end, and the other positional values
                    // are passed through as given.
                    ComposerCalls.text(
                        text, null, com.raltefen.kds.KdsTheme.colors(composer).getText().secondary.a, null, 0L,
                        null, null, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                val tag = firstParam as GameTag
                val modifier = secondParam as Modifier
                val composer = p1 as Composer
                // p2 is not read here. The callee gets updateChangedFlags(1) in place of the
                // caller's bitmask, so this branch has no skip check of its own. Branches 8, 9,
                // 10, 14, 16, 17, 24, 25, 26 and the fallback follow the same pattern.
                com.selrinix.casino.ui.composables.gameInfo.GameInfoComposables.GameTagItem(
                    tag, modifier, composer,
                    updateChangedFlags(1)
                )
            }

            7 -> {
                val function = secondParam as Function0<*>
                val function1 = firstParam as Function0<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The order is swapped back here: secondParam goes first and firstParam
                    // second, matching how the two-Function0 constructor stored them.
                    com.selrinix.rewards.common.ui.layouts.shell.RewardsShell.ShellContent(
                        function, function1, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            8 -> {
                val model = firstParam as com.selrinix.rewards.loyalty.common.presentation.background.LoyaltyBackgroundModel
                val modifier = secondParam as Modifier
                val composer = p1 as Composer
                // Both the model and the modifier are forwarded as-is. The caller's changed bits
                // are not used.
                com.selrinix.rewards.loyalty.common.presentation.background.LoyaltyBackground.Background(
                    model, modifier, composer,
                    updateChangedFlags(1)
                )
            }

            9 -> {
                val model = firstParam as com.selrinix.sportsbook.betofday.presentation.models.BetOfDayModel
                val modifier = secondParam as Modifier
                val composer = p1 as Composer
                // invokeComposable runs the card's content with the forced flag. The model and
                // modifier are captured in the lambda, not passed as separate arguments.
                invokeComposable(composer, updateChangedFlags(1)) { com.selrinix.sportsbook.betofday.presentation.components.BetOfDayCard.Content(model, modifier) }
            }

            10 -> {
                val modifier = firstParam as Modifier
                val text = secondParam as String
                val composer = p1 as Composer
                // The parameter order of Title differs from the other calls: the changed flag
                // comes first, then the composer, the modifier and the text.
                com.selrinix.sportsbook.betofday.presentation.components.BetOfDayTitle.Title(
                    updateChangedFlags(1),
                    composer, modifier, text
                )
            }

            11 -> {
                val list = firstParam as List<*>
                val state = secondParam as y1
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The default text style and a stably keyed content lambda, which captures the
                    // list and state, are handed to ad.a. The value 54 is passed as given.
                    ad.a(
                        arch.compose_theme.TextStyles.defaultText,
                        composableLambda(composer, 1948912389, true, renlaFen.presentation.fragment.ContentLambda(list, state, 8)), composer, 54
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val data = firstParam as PlayerProtectionActivityData
                val listener = secondParam as t0
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The leading null leaves the first parameter at its default. The data and
                    // listener are forwarded unchanged.
                    common.login.playerprotection.activity.PlayerProtectionActivityScreen.Content(
                        null, data, listener, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            13 -> {
                val item = firstParam as ralmeTec.domain.model.all.DashboardItem.ImageCardWithProgressList
                val function = secondParam as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The dashboard item and its callback are forwarded directly, and the caller's
                    // bitmask is replaced with 0.
                    ralmeTec.ui.composables.imageCardWithProgressList.ImageCardWithProgressListView.ImageCardWithProgressList(
                        item, function, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val item = firstParam as ralmeTec.domain.model.all.DashboardItem.QuickAccessSlider
                val function = secondParam as Function1<*, *>
                val composer = p1 as Composer
                // Unlike branch 13, this dashboard branch has no skip check and always calls the
                // slider with the forced flag.
                MyDashboardQuickAccessSliderKt.MyDashboardQuickAccessSlider(
                    item, function, composer, updateChangedFlags(1)
                )
            }

            15 -> {
                val model = firstParam as gr.valdelor.sportsbook.foryou.model.ForYouModel
                val actions = secondParam as gr.valdelor.sportsbook.foryou.ui.ForYouActions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This is the same structure as branch 1, but with the dark theme mode. The
                    // model and actions are captured in the content lambda under their own fixed
                    // key.
                    com.raltefen.kds.KdsTheme.Theme(
                        com.raltefen.kds.KdsThemeMode.Dark(0), false, false, null,
                        composableLambda(composer, 1431037156, true, renlaFen.presentation.fragment.ContentLambda(model, actions, 10)), composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            16 -> {
                val model = firstParam as gr.valdelor.sportsbook.foryou.model.empty.ui.EmptyStateUiModel
                val modifier = secondParam as Modifier
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { gr.valdelor.sportsbook.foryou.ui.empty.EmptyStateView.Content(model, modifier) }
            }

            17 -> {
                val fragment = firstParam as BetsFragmentV2
                val state = secondParam as gr.valdelor.sportsbook.myBets.viewmodel.BetsUiState
                val composer = p1 as Composer
                // BetsContent is a composable member of the fragment, so the fragment itself acts
                // as the receiver for the call.
                fragment.BetsContent(state, composer, updateChangedFlags(1))
            }

            18 -> {
                val viewHolder = firstParam as gr.valdelor.sportsbook.promotionmarkets.ui.PromotionMarketsViewHolder
                val model = secondParam as gr.valdelor.sportsbook.promotionmarkets.model.PromotionMarketsModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val content = viewHolder.content
                    val selection = viewHolder.selection
                    // When the holder has no selection, index 0 is used. For example, a null
                    // selection renders the first entry as selected.
                    val selectedIndex = if (selection != null) selection.selectedIndex else 0
                    // onOddClick is read from the holder on each execution, not remembered. Only
                    // the four-argument callback below is cached.
                    val onOddClick: Function6<String, String, String, Boolean, Int, String, Unit> = viewHolder.onOddClick
                    sourceInformationMarkerStart(composer, 1305327821, "")
                    val holderChanged = composer.changedInstance(viewHolder)
                    var remembered = composer.rememberedValue()
                    // The callback is rebuilt only when a different view holder instance is bound,
                    // so rebinding the same holder keeps the cached lambda.
                    if (holderChanged || remembered === empty) {
                        remembered = common.composables.skeletons.SkeletonLambdas(viewHolder, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Function4<*, *, *, *, *>
                    sourceInformationMarkerEnd(composer)
                    // The holder's content object renders the model with the index and both
                    // callbacks. The null and 56 are passed as given to the trailing parameters.
                    content.Content(model, selectedIndex, onOddClick, null, callback, composer, 0, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val item = firstParam as gr.valdelor.sportsbook.ui.composables.dropdownmenu.DropDownItem
                val state = secondParam as DropDownState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val title = item.getTitle()
                    // A missing title becomes an empty string, so a null title still emits a text
                    // node instead of failing.
                    val text = title ?: ""
                    // The item style comes from the dropdown state through a composable call, so a
                    // style that depends on composition is resolved in this scope.
                    val itemStyle: TextStyle = invokeComposable(composer, 0) { state.getItemStyle() }
                    // The colour is read from the theme's colour composition local at this
                    // position, not from a cached value. Nested overrides of that local therefore
                    // apply here.
                    ComposerCalls.text(
                        text, null,
                        (unnamed.UtilityHelpers.rememberProvided(
                            composer, 2023513938,
                            "CC(<get-current>):CompositionLocal.kt#9igjgp", com.raltefen.kds.KdsTheme.LocalColors, composer
                        ) as KdsColors)
                            .getText().secondary.a, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        itemStyle, composer, 0, 24960, 110586
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            20 -> {
                val viewHolder = firstParam as gr.valdelor.sportsbook.viewholders.ComposeViewHolder
                val item = secondParam as gr.valdelor.sportsbook.viewModels.EventUiState.Section.Item
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The theme mode comes from the holder, so each bound row can render under its
                    // own theme. The item is captured in a stably keyed adapter lambda.
                    com.raltefen.kds.KdsTheme.Theme(
                        viewHolder.themeMode, true, false, null,
                        composableLambda(composer, 688397299, true, AdapterLambdas(item, 23)), composer, 24624,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            21 -> {
                val model = firstParam as LineupsUiModel
                val viewHolder = secondParam as gr.valdelor.sportsbook.viewholders.LineupsViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The lineups are padded by 8 dp on each horizontal side. The model and view
                    // holder are forwarded unchanged.
                    LineupsKt.Lineups(
                        model, viewHolder, Modifier.padding(horizontal = 8.dp), null, composer,
                        384, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            22 -> {
                val viewHolder = firstParam as gr.valdelor.sportsbook.viewholders.EventDetailsViewHolder
                val model = secondParam as EventDetailsModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // This mirrors branch 20, but with the event details model and its own lambda
                    // key, so the two views never share a lambda slot.
                    com.raltefen.kds.KdsTheme.Theme(
                        viewHolder.themeMode, true, false, null,
                        composableLambda(composer, 758686717, true, AdapterLambdas(model, 24)), composer, 24624,
                        12
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            23 -> {
                val listItem = firstParam as gr.valdelor.sportsbook.adapters.listitem.ListItem.VirtualRecommended
                val viewHolder = secondParam as gr.valdelor.sportsbook.viewholders.virtuals.VirtualRecommendedViewHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // What follows is a full Column expanded in place: a top-and-start column
                    // measure policy, a layout group, a layout node, and then the children emitted
                    // inside it.
                    val fillModifier: Modifier = Modifier.fillMaxSize()
                    sourceInformationMarkerStart(composer, 1341605231, "")
                    val measurePolicy: androidx.compose.foundation.layout.x = ComposerCalls.columnMeasurePolicy(
                        Arrangement.Top,
                        Alignment.Start, composer, 0
                    )
                    // Opening the layout group yields the composite key hash that is later stored
                    // on the node. It must come before the node is created or reused.
                    val compositeKeyHash = BranoLio.ui.LayoutGroupStart.startLayoutGroup(
                        -1159599143, composer, composer,
                        "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh"
                    )
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposeModifiers.materializeModifier(composer, fillModifier)
                    val nodeFactory: Function0<ComposeUiNode> = ComposeUiNode.Constructor
                    sourceInformationMarkerStart(composer, -553112988, "")
                    // Without an applier no node can be attached, so the code calls invalidApplier
                    // and then throws.
                    if (composer.applier == null) {
                        ComposerCalls.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node is created from the factory. On later passes the
                    // existing node is reused, which keeps its state across recompositions.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Each setter is applied when the node is newly inserted or when the value
                    // differs from the last one written. Unchanged properties cause no work on
                    // recomposition.
                    updaterSet(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    updaterSet(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    updaterSet(composer, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    // This step runs after the measure policy, locals and key hash are set, and
                    // before the modifier is applied.
                    updaterReconcile(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    updaterSet(composer, materialized, ComposeUiNode.SetModifier)
                    sourceInformationMarkerStart(composer, 2093002350, "")
                    sourceInformationMarkerStart(composer, -711962179, "")
                    // An empty model list still opens a replace group, but with a different key
                    // and no content. Switching between empty and non-empty swaps groups cleanly,
                    // and the shared endReplaceGroup below closes either one.
                    if (!listItem.models.isEmpty()) {
                        composer.startReplaceGroup(-711935861)
                        val models: List<VirtualRecommendedModel> = listItem.models
                        sourceInformationMarkerStart(composer, -22960180, "")
                        val holderChanged = composer.changedInstance(viewHolder)
                        var rememberedClick = composer.rememberedValue()
                        // The click handler is cached and keyed on the view holder instance. A
                        // rebind to a new holder gives a new handler, and the same holder keeps
                        // the old one.
                        if (holderChanged || rememberedClick === empty) {
                            rememberedClick = gr.valdelor.sportsbook.viewholders.virtuals.RecommendedClickLambda(viewHolder)
                            composer.updateRememberedValue(rememberedClick)
                        }
                        val onItemClick = rememberedClick as Function9<*, *, *, *, *, *, *, *, *, *>
                        sourceInformationMarkerEnd(composer)
                        // The list receives the models and the nine-argument click handler. The
                        // trailing null leaves the last parameter at its default.
                        invokeComposable(composer, 0) { common.composables.screens.VirtualRecommendedList.Content(models, onItemClick, null) }
                    } else {
                        composer.startReplaceGroup(-713502632)
                    }
                    composer.endReplaceGroup()
                    // The Android view is sized to its content height and stretched to full width.
                    // It sits below the list inside the same column.
                    val viewModifier = Modifier.wrapContentHeight().fillMaxWidth()
                    sourceInformationMarkerStart(composer, -22913105, "")
                    var rememberedFactory = composer.rememberedValue()
                    // The view factory is remembered with no key, so it is created once for the
                    // lifetime of this slot and never replaced.
                    if (rememberedFactory === empty) {
                        rememberedFactory = gr.valdelor.sportsbook.viewholders.virtuals.ViewFactoryLambda(0)
                        composer.updateRememberedValue(rememberedFactory)
                    }
                    val viewFactory = rememberedFactory as Function1<*, *>
                    sourceInformationMarkerEnd(composer)
                    val androidView: @Composable () -> Unit = { AndroidView(viewFactory as (Context) -> View, viewModifier) }
                    // The composable lambda is cast to its compiled (Composer, Int) form and
                    // invoked with changed = 1. This emits the AndroidView inside the column.
                    @Suppress("UNCHECKED_CAST") (androidView as (Composer, Int) -> Unit)(composer, 1)
                    // One call closes every group and the node opened above, so it must stay
                    // paired with the layout group start and startReusableNode.
                    BranoLio.ui.LayoutGroupEnd.endLayoutGroups(composer, composer, composer, composer, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            24 -> {
                val function = secondParam as Function0<*>
                val modifier = firstParam as Modifier
                val composer = p1 as Composer
                // The changed flag and composer come first, then the modifier and callback. Those
                // two were stored swapped by the constructor for variant 24.
                notificationCenter.features.preferences.presentation.PreferencesScreen.Screen(
                    updateChangedFlags(1), composer,
                    modifier, function
                )
            }

            25 -> {
                val error = firstParam as social.ui.components.common.error.ErrorUiModel
                val function = secondParam as Function1<*, *>
                val composer = p1 as Composer
                // The error model and callback are forwarded with the forced flag and no skip
                // check.
                social.followrequests.presentation.FollowRequestsScreen.ErrorContent(
                    error, function, composer, updateChangedFlags(1)
                )
            }

            26 -> {
                val list = firstParam as List<*>
                val function = secondParam as Function1<*, *>
                val composer = p1 as Composer
                // The list cast is unchecked. Element types are only checked where the callee
                // reads them.
                social.network.presentation.components.suggestions.Suggestions.SuggestionsRow(
                    list, function, composer,
                    updateChangedFlags(1)
                )
            }

            27 -> {
                // The tag is nullable, and a null tag leaves the modifier with only its size.
                val testTag = firstParam as String?
                val animatable = secondParam as Animatable<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter: Painter = ComposerCalls.painterResource(
                        com.betano.sportsbook.R.drawable.ic_clear_white_24dp,
                        composer, 0
                    )
                    // The icon size comes from the theme dimensions, so it follows the active
                    // theme.
                    var modifier = Modifier.size(com.raltefen.kds.KdsTheme.dimensions(composer).iconSize)
                    sourceInformationMarkerStart(composer, 1312656496, "")
                    // Both paths open a replace group under a distinct key. The group structure
                    // therefore differs between tagged and untagged states, which lets Compose
                    // replace the group when the tag appears or disappears.
                    if (testTag != null) {
                        composer.startReplaceGroup(-327414026)
                        composer.startReplaceGroup(-153669944)
                        val tagModifier = modifier.testTag(testTag)
                        composer.endReplaceGroup()
                        modifier = modifier.then(tagModifier)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-327380546)
                        composer.endReplaceGroup()
                    }
                    sourceInformationMarkerEnd(composer)
                    // The close icon uses a fixed content description, "Close". Its tint is
                    // whatever animatable.d() returns, cast to Color, so the colour follows the
                    // animation on each recomposition.
                    ComposerCalls.icon(
                        painter, "Close", modifier, (animatable.d() as Color).a, composer,
                        Painter.`$stable` or 0x30, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This fallback handles every variant without its own branch, including 2 and any
                // value above 27. Each of those builds the card carousel from a Modifier and
                // PaddingValues.
                val modifier = firstParam as Modifier
                val padding = secondParam as PaddingValues
                val composer = p1 as Composer
                social.ui.components.aiCardCarousel.AiCardCarousel.Carousel(
                    modifier, padding, composer, updateChangedFlags(1)
                )
            }
        }
        // Callers always receive Unit, because no branch produces a value of its own.
        return Unit
    }
}
