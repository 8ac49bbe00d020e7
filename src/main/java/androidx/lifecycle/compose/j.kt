/*
 * Puts many Compose calls behind one Function2<Composer, Int, Unit>, so a single class can act as
 * many different composable content lambdas. Each instance keeps an index and three untyped
 * arguments, all fixed at construction. invoke switches on the index, casts the arguments back to
 * the types that branch needs and calls the matching composable with the caller's Composer. Some
 * branches pass a fixed changed mask to a composable that handles its own skipping. Others test
 * the low bits of changed themselves and skip to the group end when nothing changed. Several wrap
 * a second lambda object, built with its own index, inside a theme provider.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.lifecycle.compose

import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEvent

import ag.obraria.virtualstadium.datasdk.services.ComposeLambda
import renlaFen.presentation.components.common.CommonComponentLambdas
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.selrinix.mvi.UiState
import arena.presentation.components.statistics.StatisticsLambdas
import casino.controllers.ControllerLambdas
import com.betano.sportsbook.R
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsTheme
import com.selrinix.casino.spotlight.presentation.composables.SpotlightLabelKt
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightUiModel
import com.selrinix.login.otp.presentation.OtpContentKt
import com.selrinix.login.otp.presentation.OtpListener
import com.selrinix.login.otp.presentation.OtpState
import com.selrinix.rewards.loyalty.screens.hub.presentation.HubLambdas
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogKt
import com.selrinix.sportsbook.betting_common.presentation.dialog.BettingDialogUiModel
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.ui.themeSwitch.ThemeChoiceItem
import com.selrinix.ui.utils.UiText
import common.models.NetLossConfigDto
import common.net_loss.NetLossToast
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.DashboardState
import ralmeTec.ui.composables.DashboardShell
import ralmeTec.ui.composables.multiTabs.MultiTabsContent
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoComposables
import gr.valdelor.sportsbook.live.adapter.league.LeagueNameResolver
import gr.valdelor.sportsbook.live.adapter.league.LiveLeagueHeaderComposableKt
import gr.valdelor.sportsbook.ui.composables.player.PlayerCardIndicators
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.upcoming.ui.UpcomingActions
import gr.valdelor.sportsbook.viewholders.LeagueTitleUiModel
import gr.valdelor.sportsbook.viewholders.events.ComposeViewHolder
import kotlinx.coroutines.flow.StateFlow as c0
import social.navigation.SocialNavigator
import social.network.presentation.SocialNetworkRouteKt
import social.onboarding.presentation.privacySelection.PrivacySelectionScreenKt
import social.onboarding.presentation.privacySelection.PrivacySelectionViewModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import arch.compose.ComposerCalls
import arch.compose.invokeComposable

/** Composable content lambdas; [index] selects which content is rendered with the captured arguments. */
class j : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch that invoke runs. A value without its own case, such as 0, 1 or anything
     * above 17, falls to the privacy selection screen in the else branch.
     */
    @JvmField val index: Int
    /**
     * The arguments are stored untyped and cast only inside invoke. An argument of the wrong type
     * for the chosen index therefore throws ClassCastException at composition time, not when the
     * object is built.
     */
    @JvmField val arg1: Any?
    @JvmField val arg3: Any?
    @JvmField val arg2: Any?

    constructor(arg1: UiText.Resource, arg3: Function1<*, *>, arg2: MutableState<*>) {
        // This constructor always yields the theme chooser of case 5. Its second parameter fills
        // arg3 and its third fills arg2, which matches the casts in that case.
        index = 5
        this.arg1 = arg1
        this.arg3 = arg3
        this.arg2 = arg2
    }

    /**
     * The composition calls this with the caller's changed mask. Only the branches that test
     * changed themselves read it; the others pass a fixed mask built by updateChangedFlags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            2 -> {
                val label = arg1 as SpotlightUiModel.Label
                val modifier = arg2 as Modifier
                val textStyle = arg3 as TextStyle
                // updateChangedFlags(1) carries only bit 0, the force flag, with every parameter
                // slot zero. SpotlightLabel therefore runs its body and compares its parameters
                // itself instead of treating them as unchanged.
                SpotlightLabelKt.SpotlightLabel(label, modifier, textStyle, composer, updateChangedFlags(1))
            }
            3 -> {
                val state = arg1 as OtpState
                val listener = arg2 as OtpListener
                val modifier = arg3 as Modifier
                // updateChangedFlags(9) sets the force bit plus the flag bits for the second parameter, the
                // listener.
                OtpContentKt.OtpContent(state, listener, modifier, composer, updateChangedFlags(9))
            }
            4 -> {
                val model = arg1 as BettingDialogUiModel
                val onDismiss = arg2 as Function0<Any?>
                val modifier = arg3 as Modifier
                BettingDialogKt.BettingDialog(model, onDismiss, modifier, composer, updateChangedFlags(1))
            }
            5 -> {
                val appName = arg1 as UiText.Resource
                val onThemeSelected = arg3 as Function1<Any?, Any?>
                val selectedTheme = arg2 as MutableState<*>
                // The low two bits of changed decide whether the body runs. For example, changed =
                // 2 means no change and no force, so the composer may skip; changed = 1 or 3 means
                // run. changed and 1 passes the force bit along.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The list is rebuilt on every pass that runs. The Retro title is the resolved
                    // appName, a space and the classic title string joined into one dynamic text.
                    // Only the Retro entry sets the fourth argument; the other three entries pass
                    // null.
                    val themes = listOf(
                        ThemeChoiceItem(
                            KdsAvailableThemes.Retro,
                            R.drawable.classic_preview_devices,
                            R.drawable.brand_icon,
                            R.drawable.brand_icon_s,
                            UiText.Dynamic(
                                invokeComposable(composer, 0) { appName.asString() } + " " +
                                    ComposerCalls.stringResource(composer, R.string.settings_appearance_screen_classic_choice_title)
                            ),
                            UiText.Resource(R.string.settings_appearance_screen_classic_choice_desc),
                        ),
                        ThemeChoiceItem(
                            KdsAvailableThemes.Light,
                            R.drawable.light_preview_devices,
                            R.drawable.light_theme_icon,
                            null,
                            UiText.Resource(R.string.settings_appearance_screen_light_choice_title),
                            UiText.Resource(R.string.settings_appearance_screen_light_choice_desc),
                        ),
                        ThemeChoiceItem(
                            KdsAvailableThemes.Dark,
                            R.drawable.dark_preview_devices,
                            R.drawable.dark_theme_icon,
                            null,
                            UiText.Resource(R.string.settings_appearance_screen_dark_choice_title),
                            UiText.Resource(R.string.settings_appearance_screen_dark_choice_desc),
                        ),
                        ThemeChoiceItem(
                            KdsAvailableThemes.Device,
                            R.drawable.system_preview_devices,
                            R.drawable.system_theme_icon,
                            null,
                            UiText.Resource(R.string.settings_appearance_screen_system_choice_title),
                            UiText.Resource(R.string.settings_appearance_screen_system_choice_desc),
                        ),
                    )
                    // Composer.Empty means this slot was never written. So the first composition
                    // stores a MutableState holding the list, and later compositions get that same
                    // state back while the freshly built list goes unused.
                    var rememberedThemes = composer.rememberedValue()
                    if (rememberedThemes === Composer.Empty) {
                        rememberedThemes = mutableStateOf(themes)
                        composer.updateRememberedValue(rememberedThemes)
                    }
                    val themesState = rememberedThemes as MutableState<*>
                    val modifier = Modifier.wrapContentHeight()
                    // The non-short-circuit or makes both changed calls run on every pass. This
                    // keeps the number and order of slots read by the composer the same each time.
                    val invalid = composer.changed(themesState) or composer.changed(onThemeSelected)
                    var rememberedContent = composer.rememberedValue()
                    // The content object is rebuilt only on first composition or when the themes
                    // state or the selection callback differs from the stored value. Otherwise the
                    // stored instance is reused, so LazyColumn receives the same content lambda.
                    if (invalid || rememberedContent === Composer.Empty) {
                        // ControllerLambdas with index 1 captures the themes state, the callback
                        // and the currently selected theme. It is used as the LazyListScope
                        // content of the column below.
                        rememberedContent = ControllerLambdas(themesState, 1, onThemeSelected, selectedTheme)
                        composer.updateRememberedValue(rememberedContent)
                    }
                    val content = rememberedContent as Function1<Any?, Any?>
                    // The column uses wrapContentHeight, so it takes only the height its items
                    // need rather than filling the parent.
                    invokeComposable(composer, 6) {
                        androidx.compose.foundation.lazy.LazyColumn(
                            modifier = modifier,
                            content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit,
                        )
                    }
                } else {
                    // Skipping keeps the previous output and group structure without running the
                    // body. Every branch that tests changed needs this else path.
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val toast = arg1 as NetLossToast
                val config = arg2 as NetLossConfigDto
                val onDismiss = arg3 as Function0<Any?>
                // 385 is 1 + 384: the force bit plus bits 7 and 8, which fall in the third
                // three-bit parameter slot of the changed mask.
                invokeComposable(composer, updateChangedFlags(385)) { toast.Content(config, onDismiss) }
            }
            7 -> {
                val palette = arg1 as ColorPalette
                val content = arg2 as Function3<Any?, Any?, Any?, Any?>
                val view = arg3 as ComposeView
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    ComposerCalls.kdsThemeProvider(
                        palette, false, false, null,
                        composableLambda(composer, -1597309608, true, ComposeLambda(content, view, 10)) as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val state = arg1 as DashboardState
                val listState = arg2 as LazyListState
                val onAction = arg3 as Function1<Any?, Any?>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // onAction is cast to a typed function type. Generics are erased at runtime,
                    // so a function with the wrong parameter type fails only when DashboardShell
                    // calls it.
                    invokeComposable(composer, 0) { DashboardShell(state = state, listState = listState, onEvent = onAction as (ralmeTec.ui.DashboardEvent) -> Unit) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val section = arg1 as DashboardSection.MultiTabs
                val modifier = arg2 as Modifier
                val onAction = arg3 as Function1<Any?, Any?>
                invokeComposable(composer, updateChangedFlags(1)) { MultiTabsContent(section, modifier, onAction as (ralmeTec.ui.DashboardEvent) -> Unit) }
            }
            10 -> {
                val items = arg1 as List<Any?>
                val selected = arg2 as String
                val onSelect = arg3 as Function1<Any?, Any?>
                DetailedInfoComposables.Tabs(items, selected, onSelect, composer, updateChangedFlags(1))
            }
            11 -> {
                val textOf = arg3 as Function1<Any?, Any?>
                val state = arg1 as UiState
                val onClick = arg2 as Function1<Any?, Any?>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The state must be UiState.Success; any other UiState throws here. textOf
                    // maps its data to a String or null.
                    val text = textOf.invoke((state as UiState.Success).data) as String?
                    if (text == null) {
                        // The two different keys make the composer treat the empty and filled
                        // paths as separate groups. Switching text between null and non-null
                        // therefore replaces the group rather than reusing its slots.
                        composer.startReplaceGroup(1066746953)
                    } else {
                        composer.startReplaceGroup(1066746954)
                        ComposerCalls.kdsThemeProvider(
                            ColorPalette.DesignPalette(0), false, false, null,
                            composableLambda(composer, 1985300342, true, CommonComponentLambdas(text, 9, onClick, state)) as Function2<Any?, Any?, Any?>,
                            composer, 24576, 14,
                        )
                    }
                    // Closes whichever replace group was opened above. Both paths must reach it so
                    // that groups stay balanced.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val title = arg1 as String
                val nameResolver = arg2 as LeagueNameResolver
                val modifier = arg3 as Modifier
                LiveLeagueHeaderComposableKt.LiveLeagueHeader(title, nameResolver, modifier, composer, updateChangedFlags(1))
            }
            13 -> {
                val possibleGoals = arg1 as Int?
                val successfulGoals = arg2 as Int?
                val modifier = arg3 as Modifier
                PlayerCardIndicators.goalIndicator(possibleGoals, successfulGoals, modifier, composer, updateChangedFlags(1))
            }
            14 -> {
                val model = arg1 as SixPackThemedEventUiModel
                val onClick = arg2 as Function2<Any?, Any?, Any?>
                val modifier = arg3 as Modifier
                invokeComposable(composer, updateChangedFlags(1)) { SixPackThemedEvent(model = model, onStatsClick = onClick, modifier = modifier) }
            }
            15 -> {
                // c0 is the import alias for StateFlow.
                val flow = arg1 as c0<*>
                val actions = arg2 as UpcomingActions
                val onAction = arg3 as Function1<Any?, Any?>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // collectAsStateWithLifecycle turns the flow into Compose State that updates
                    // only while the lifecycle is at least STARTED by default. The resulting
                    // State, not a snapshot value, goes to HubLambdas with index 8.
                    val state = invokeComposable(composer, 0) { flow.collectAsStateWithLifecycle() }
                    ComposerCalls.kdsThemeProvider(
                        ColorPalette.DesignPalette(0), false, false, null,
                        composableLambda(composer, 1665428710, true, HubLambdas(state, 8, actions, onAction)) as Function2<Any?, Any?, Any?>,
                        composer, 24576, 14,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val holder = arg1 as ComposeViewHolder
                val leagueTitle = arg2 as LeagueTitleUiModel
                val iconSource = arg3 as LeagueIconImageSource
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Unlike the other theme-provider branches, this one takes its palette from
                    // the view holder and passes true as the second argument, with its own pair of
                    // trailing masks.
                    ComposerCalls.kdsThemeProvider(
                        holder.palette, true, false, null,
                        composableLambda(composer, 1370902483, true, StatisticsLambdas(leagueTitle, 12, iconSource, holder)) as Function2<Any?, Any?, Any?>,
                        composer, 24624, 12,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val onNavigate = arg3 as Function1<Any?, Any?>
                val content = arg1 as Function2<Any?, Any?, Any?>
                val onEvent = arg2 as Function1<Any?, Any?>
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The first argument is passed as null and the changed mask as 0, so
                    // SocialNetworkRoute gets no force flag and no parameter hints.
                    SocialNetworkRouteKt.SocialNetworkRoute(null, onNavigate, content, onEvent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Reached for every index not matched above, so building an instance with an
                // unexpected index renders this screen. It fails with a cast error if the
                // arguments are not these three types.
                val navigator = arg1 as SocialNavigator
                val onBack = arg2 as Function0<Any?>
                val viewModel = arg3 as PrivacySelectionViewModel
                PrivacySelectionScreenKt.PrivacySelectionScreen(navigator, onBack, viewModel, composer, updateChangedFlags(1))
            }
        }
    }

    /**
     * General constructor. The index sits between arg1 and arg2, so callers must pass the
     * arguments in the order arg1, index, arg2, arg3.
     */
    constructor(arg1: Any?, index: Int, arg2: Any?, arg3: Any?) {
        this.index = index
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * The fourth parameter is accepted but never stored. Only the index after it selects the
     * branch.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, unused: Int, index: Int) {
        this.index = index
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * This constructor takes arg3 first and arg1 second. Branches whose casts read arg3 as a
     * callback and arg2 as a function, such as cases 11 and 17, line up with this ordering.
     */
    constructor(arg3: Function1<*, *>, arg1: Any?, arg2: Function1<*, *>, index: Int) {
        this.index = index
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }
}
