/*
 * Content lambda with two branches, chosen by kind, that read source and state differently. For
 * theme items, source is a State holding a list of ThemeOption and state is the selected-theme
 * MutableState. For tournament pages, source is a TournamentsHomeState and state is a refresh
 * Function0. Each call gets an index or page in p2, the Composer in p3 and change flags in p4.
 * Both branches cache the listener objects they pass down as remembered values, so recomposition
 * reuses them until callback changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package com.selrinix.ui.themeSwitch

import BranoLio.ui.models.ComposeGroupHelper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.h3
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import renbeTo.presentation.BoostActionLambdas
import renbeTo.presentation.BoostCallbackLambdas
import calendar.v3.presentation.screens.CalendarCallbackLambdas
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsTheme
import common.services.responsible_gaming.session.ui.SessionCallbackLambdas
import gr.valdelor.sportsbook.betcopilot.ui.components.CopilotCallbackLambdas
import elreLio.presentation.components.RewardsCallbackLambdas
import tournaments.shared.presentation.components.TournamentsFirstTab
import tournaments.shared.presentation.components.TournamentsSecondTab
import tournaments.sportsbook.presentation.screens.home.HomeCallbackLambdas
import tournaments.sportsbook.presentation.screens.home.TournamentsHomeState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/** Shared lambda: kind 0 renders a theme list item, kind 1 renders a tournaments home tab page. */
class ThemeSwitchLambda private constructor(
    val kind: Int,
    val callback: Function1<Any?, Any?>,
    val source: Any?,
    val state: Any?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Builds the theme-item variant with kind 0. themeOptions must hold a List of ThemeOption and
     * selectedTheme a KdsAvailableThemes or null, or the casts in invoke fail.
     */
    constructor(
        callback: Function1<Any?, Any?>,
        themeOptions: State<*>,
        selectedTheme: MutableState<Any?>,
    ) : this(0, callback, themeOptions, selectedTheme)

    /**
     * Neither branch reads p1. p2 must be an Int, p3 the Composer and p4 the Int change flags,
     * otherwise the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val themeOptions = source as State<*>
                @Suppress("UNCHECKED_CAST")
                val selectedTheme = state as MutableState<Any?>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // If bits 0x30 are still zero, the caller has not said whether index changed, so
                // the composer is asked: 32 means changed, 16 unchanged. For example, changed = 0
                // with an unchanged index becomes 16. The check below then sees 16, not 144, so
                // the body still runs unless the caller also set bit 0x80.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(index)) 32 else 16
                }
                // isSelected stays true only when the stored selection equals option.theme; any
                // other stored value clears it.
                var isSelected = true
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    // index must lie inside the list that themeOptions currently holds, or the
                    // list access throws.
                    val option = (themeOptions.value as List<*>)[index] as ThemeOption
                    if ((selectedTheme.value as KdsAvailableThemes?) != option.theme) {
                        isSelected = false
                    }
                    // One ThemeSelectionCallback is remembered per item. It is rebuilt only when
                    // callback is no longer equal to the previous one or nothing has been stored
                    // yet, so the row receives the same listener across recompositions.
                    sourceInformationMarkerStart(composer, 1043927151, "")
                    val callback = this.callback
                    val callbackChanged = composer.changed(callback)
                    var onSelect = composer.rememberedValue()
                    if (callbackChanged || onSelect === Composer.Empty) {
                        // Kind 0 makes the handler write the chosen theme into selectedTheme
                        // before calling callback. That state write triggers recomposition, and
                        // isSelected is then recomputed for every row.
                        onSelect = ThemeSelectionCallback(callback, selectedTheme, 0)
                        composer.updateRememberedValue(onSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSelectFunction = onSelect as Function1<Any?, Any?>
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 0) { ThemeChoiceRow(option, isSelected, onSelectFunction) }
                    // Every row, the last one included, is followed by a spacer whose width and
                    // height both equal the theme's itemSpacing.
                    val spacing = KdsTheme.spacing(composer).itemSpacing
                    ComposerCalls.spacer(composer, Modifier.size(spacing))
                } else {
                    // When skipped, the row and spacer from the previous composition stay as they
                    // were.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Page variant: source must be a TournamentsHomeState and state the refresh
                // Function0 stored by the second constructor.
                val homeState = source as TournamentsHomeState
                @Suppress("UNCHECKED_CAST")
                val onRefresh = state as Function0<Any?>
                val page = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Same change-flag completion as the theme branch, this time for page.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.changed(page)) 32 else 16
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val callback = this.callback
                    val empty = Composer.Empty
                    // Page 0 shows TournamentsFirstTab, page 1 TournamentsSecondTab and page 2 a
                    // placeholder text. Any other page opens and closes an empty group, so it
                    // renders nothing.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                // Each page uses its own replace-group key, so moving to another
                                // page replaces the slots of the previous content instead of
                                // reusing them.
                                composer.startReplaceGroup(-1819718911)
                                composer.endReplaceGroup()
                            } else {
                                composer.startReplaceGroup(-1814709714)
                                // The placeholder uses the medium heading style with its color
                                // taken from the theme's secondary text color.
                                val textStyle = KdsTheme.getTypography(composer).heading.medium.copy(color = KdsTheme.getColors(composer).getText().secondary.a)
                                ComposerCalls.text(
                                    "BETS TAB CONTENT - TO BE IMPLEMENTED", Modifier.padding(24.dp), 0L, null, 0L,
                                    null, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0,
                                    false, 0, 0, null, textStyle, composer, 54, 0, 130044,
                                )
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(-1815522689)
                            // Results tab: reads resultsSection, currency and isLoggedIn from
                            // homeState and wraps callback in four remembered adapters with
                            // different function types.
                            val resultsSection = homeState.resultsSection
                            val currency = homeState.currency
                            val isLoggedIn = homeState.isLoggedIn
                            val fillModifier = Modifier.fillMaxSize()
                            sourceInformationMarkerStart(composer, -1028381503, "")
                            // The remembered slots are read in a fixed order, so adding, removing
                            // or reordering one of these blocks shifts which cached object each
                            // later rememberedValue call returns. Each adapter is rebuilt only
                            // when its change check reports that callback changed or when its slot
                            // is still empty.
                            val callbackChanged = composer.changed(callback)
                            var rewardsCallback = composer.rememberedValue()
                            if (callbackChanged || rewardsCallback === empty) {
                                rewardsCallback = RewardsCallbackLambdas(3, callback)
                                composer.updateRememberedValue(rewardsCallback)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val rewardsFunction = rewardsCallback as Function2<Any?, Any?, Any?>
                            // The later adapters use ComposeGroupHelper.nextMarkerChanged instead
                            // of composer.changed, and its result decides whether the adapter is
                            // rebuilt.
                            val boostChanged =
                                ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028387157, "", callback)
                            var boostCallback = composer.rememberedValue()
                            if (boostChanged || boostCallback === empty) {
                                boostCallback = BoostCallbackLambdas(15, callback)
                                composer.updateRememberedValue(boostCallback)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val boostFunction = boostCallback as Function0<Any?>
                            val boostActionChanged =
                                ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028384558, "", callback)
                            var boostAction = composer.rememberedValue()
                            if (boostActionChanged || boostAction === empty) {
                                boostAction = BoostActionLambdas(16, callback)
                                composer.updateRememberedValue(boostAction)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val boostActionFunction = boostAction as Function0<Any?>
                            val sessionChanged =
                                ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028377804, "", callback)
                            var sessionCallback = composer.rememberedValue()
                            if (sessionChanged || sessionCallback === empty) {
                                sessionCallback = SessionCallbackLambdas(9, callback)
                                composer.updateRememberedValue(sessionCallback)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val sessionFunction = sessionCallback as Function1<Any?, Any?>
                            sourceInformationMarkerEnd(composer)
                            // onRefresh comes from the constructor and is passed as is, without
                            // being remembered; fillModifier makes the tab fill the page.
                            TournamentsSecondTab(
                                resultsSection, currency, isLoggedIn, rewardsFunction, onRefresh, boostFunction,
                                boostActionFunction, sessionFunction, fillModifier, composer, 100663296,
                            )
                            composer.endReplaceGroup()
                        }
                    } else {
                        // Main tab: besides currency and isLoggedIn it reads listSection and
                        // headerSection, and builds four remembered adapters, the first through
                        // h3, for TournamentsFirstTab.
                        composer.startReplaceGroup(-1816492214)
                        val listSection = homeState.listSection
                        val headerSection = homeState.headerSection
                        val currency = homeState.currency
                        val isLoggedIn = homeState.isLoggedIn
                        val fillModifier = Modifier.fillMaxSize()
                        sourceInformationMarkerStart(composer, -1028422527, "")
                        // Like the results tab, the adapters here are read in a fixed order, and
                        // each is rebuilt only when callback changes or its slot is empty.
                        val callbackChanged = composer.changed(callback)
                        var runtimeCallback = composer.rememberedValue()
                        if (callbackChanged || runtimeCallback === empty) {
                            runtimeCallback = h3(3, callback)
                            composer.updateRememberedValue(runtimeCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val runtimeFunction = runtimeCallback as Function2<Any?, Any?, Any?>
                        val homeChanged =
                            ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028418644, "", callback)
                        var homeCallback = composer.rememberedValue()
                        if (homeChanged || homeCallback === empty) {
                            homeCallback = HomeCallbackLambdas(callback, 0)
                            composer.updateRememberedValue(homeCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val homeFunction = homeCallback as Function2<Any?, Any?, Any?>
                        val copilotChanged =
                            ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028408407, "", callback)
                        var copilotCallback = composer.rememberedValue()
                        if (copilotChanged || copilotCallback === empty) {
                            copilotCallback = CopilotCallbackLambdas(1, callback)
                            composer.updateRememberedValue(copilotCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val copilotFunction = copilotCallback as Function2<Any?, Any?, Any?>
                        val calendarChanged =
                            ComposeGroupHelper.nextMarkerChanged(composer, composer, -1028404460, "", callback)
                        var calendarCallback = composer.rememberedValue()
                        if (calendarChanged || calendarCallback === empty) {
                            calendarCallback = CalendarCallbackLambdas(7, callback)
                            composer.updateRememberedValue(calendarCallback)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val calendarFunction = calendarCallback as Function1<Any?, Any?>
                        sourceInformationMarkerEnd(composer)
                        // onRefresh is passed through unchanged here as well, next to the four
                        // cached adapters.
                        TournamentsFirstTab(
                            listSection, headerSection, runtimeFunction, homeFunction, currency, isLoggedIn,
                            onRefresh, copilotFunction, calendarFunction, fillModifier, composer, 805306368,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    // When skipped, the page composed last time stays as it was.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the page variant with kind 1. homeState is stored as source and onRefresh as state,
     * and invoke casts them back in that order.
     */
    constructor(
        homeState: TournamentsHomeState,
        callback: Function1<Any?, Any?>,
        onRefresh: Function0<Any?>,
    ) : this(1, callback, homeState, onRefresh)
}
