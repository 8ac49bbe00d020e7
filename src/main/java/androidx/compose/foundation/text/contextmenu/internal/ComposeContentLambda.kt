/*
 * Implements f0, a function object that captures two values and a case number and, each time it is
 * invoked, runs the branch that number selects. Most branches are composable bodies: they read p1
 * as the Composer and, where they check for skipping, p2 as the changed flags, then call a
 * screen's composable with the captures cast to that branch's types. Cases 7, 15 and 20 are plain
 * callbacks that take their item from p1 or p2 instead. The captures are vals, so one f0 always
 * runs the same branch, and a capture of the wrong type fails at its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to the Compose runtime
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import arch.compose.invokeComposable

import ag.obraria.virtualstadium.datasdk.services.y1
import renlaFen.presentation.AiCardRoute
import androidx.compose.animation.CrossfadeKt
import androidx.compose.material3.p7
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.Modifier
import casino.composables.missions.details.MissionTermsComponents
import casino.viewModels.missions.details.StyledText
import com.selrinix.casino.model.GameTag
import com.selrinix.casino.ui.composables.gameTiles.GameTileLambdaGroup
import com.selrinix.casino.ui.composables.gameTiles.TextContent
import com.selrinix.rewards.common.models.reward.RewardUiModel
import com.selrinix.sportsbook.betting_common.presentation.message.MessageComponents
import com.selrinix.sportsbook.betting_common.presentation.message.MessageIcon
import com.selrinix.sportsbook.smartpicks.presentation.model.SmartPicksUiState
import com.selrinix.updatemanager.models.EnableUnknownSourcesDialogResources
import common.composables.buttons.action.ActionButtonsKt
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.composables.common.SectionMessageKt
import gr.valdelor.sportsbook.betslip.ui.content.BetslipRowKt
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeaguesUiModel
import gr.valdelor.sportsbook.foryou.ui.favorites.edit.ForYouFavoriteLeaguesPickerFragment
import gr.valdelor.sportsbook.homepage.HomeFragmentRefactoring
import gr.valdelor.sportsbook.models.field.FieldMenuState
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLobbyGameUIModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecentlyPlayedModel
import gr.valdelor.sportsbook.myBets.ui.BetsFragmentV2
import gr.valdelor.sportsbook.myBets.ui.ViewModelEventSender
import gr.valdelor.sportsbook.ui.composables.hottab.TeamsComponentItemKt
import gr.valdelor.sportsbook.viewModels.hottab.TeamsUiModel
import gr.valdelor.sportsbook.viewholders.FieldMenuListener
import social.onboarding.presentation.welcome.WelcomeScreenContent
import social.profileSettings.presentation.actions.editAvatar.EditAvatarState
import social.profileSettings.presentation.actions.editAvatar.EditAvatarViewModel
import social.profileSettings.presentation.actions.editAvatar.personalize.AvatarEditContent
import tournaments.casino.presentation.screens.details.CasinoTournamentDetailsRoute
import tournaments.casino.presentation.screens.details.TournamentDetailsActions
import tournaments.casino.presentation.screens.details.TournamentDetailsViewModel
import tournaments.shared.presentation.components.leaderboard.LeaderboardRowKt
import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentsUpcomingSectionUiModel
import tournaments.sportsbook.presentation.screens.details.SbTournamentDetailsActions
import tournaments.sportsbook.presentation.screens.details.SbTournamentDetailsRoute
import tournaments.sportsbook.presentation.screens.details.TournamentDetailsViewModel as SbTournamentDetailsViewModel
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Both captures are stored untyped and cast only inside invoke, so one class serves every case and
 * caseIndex alone decides how they are read; as a Function2 it fits any slot that takes a
 * two-argument function.
 */
class f0(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The third argument is ignored; the fourth selects the case.
    constructor(capturedFirst: Any?, capturedSecond: Any?, ignored: Int, caseIndex: Int) :
        this(capturedFirst, capturedSecond, caseIndex)

    /**
     * The meaning of p1 and p2 depends on the case: composable cases read p1 as the Composer and
     * p2 as changed flags, cases passing updateChangedFlags(1) never read p2, cases 7 and 20 read
     * p1 as an item, and case 15 reads only p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any caseIndex not listed, including 0, 1, negatives and values above 22, falls through
        // to the else branch.
        when (caseIndex) {
            2 -> {
                val styledText = capturedFirst as StyledText
                val onAction = capturedSecond as (Any) -> Unit
                val composer = p1 as Composer
                // The callee gets updateChangedFlags(1) rather than flags taken from p2, so its
                // force bit is set and it runs its body instead of skipping, whatever the caller
                // passed.
                MissionTermsComponents.MissionTerms(styledText, onAction, composer, updateChangedFlags(1))
            }

            3 -> {
                val tag = capturedFirst as GameTag
                val modifier = capturedSecond as Modifier
                val composer = p1 as Composer
                TextContent.GameTagLabel(tag, modifier, composer, updateChangedFlags(1))
            }

            4 -> {
                val icon = capturedFirst as MessageIcon
                val modifier = capturedSecond as Modifier
                val composer = p1 as Composer
                MessageComponents.MessageIconContent(icon, modifier, composer, updateChangedFlags(1))
            }

            5 -> {
                val onBack = capturedFirst as () -> Unit
                val resources = capturedSecond as EnableUnknownSourcesDialogResources
                val composer = p1 as Composer
                val changed = p2 as Int
                // With changed = 2 the low two bits equal 2, so no parameter change is reported
                // and the composer may skip; with changed = 3 the first argument is true and the
                // force bit (changed and 1) is passed as well.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, 47924521, "")
                    // The click lambda is kept in this group's slot and rebuilt only when onBack
                    // differs from the last composition or the slot is still Composer.Empty on
                    // first composition, so recompositions with the same onBack reuse one
                    // instance.
                    val onBackChanged = composer.changed(onBack)
                    var remembered = composer.rememberedValue()
                    if (onBackChanged || remembered === Composer.Empty) {
                        remembered = p7(4, onBack)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 805306368) {
                        TextButton(onClick = onClick, content = composableLambda(composer, -1431419115, true, androidx.compose.foundation.lazy.k0(resources, 7)) as @Composable RowScope.() -> Unit)
                    }
                } else {
                    // When skipping, skipToGroupEnd moves past this group's recorded content so
                    // that later groups stay aligned without anything being re-run.
                    composer.skipToGroupEnd()
                }
            }

            6 -> {
                // The cast checks only List<*>, not the element type, so wrong elements are not
                // caught here.
                val actions = capturedFirst as List<*>
                val clickHandler = capturedSecond as y1
                val composer = p1 as Composer
                ActionButtonsKt.ActionButtons(actions, clickHandler, composer, updateChangedFlags(1))
            }

            7 -> {
                val onStreamGameClick = capturedFirst as (VirtualLobbyGameUIModel) -> Unit
                val onGameClick = capturedSecond as (VirtualLobbyGameUIModel) -> Unit
                // This is a click callback rather than a composable body: p1 is the tapped
                // recently played game, and p2 is its position, which becomes position in
                // whichever UI model is built.
                val game = p1 as VirtualRecentlyPlayedModel
                val index = p2 as Int
                // A non-empty subscriptionKey sends the game to onStreamGameClick with only title,
                // subtitle, key and position; a key of length zero falls to onGameClick. For a
                // keyed game at index 3, the stream model gets position = 3 and no game code or
                // id.
                if (game.subscriptionKey.length > 0) onStreamGameClick(
                    VirtualLobbyGameUIModel(
                        game.title,
                        subtitle = game.subtitle,
                        subscriptionKey = game.subscriptionKey,
                        position = index
                    )
                ) else {
                    // The regular click path copies code, id, image URL and category slug, but not
                    // subscriptionKey.
                    val gameCode = game.gameCode
                    val title = game.title
                    val subtitle = game.subtitle
                    val gameId = game.gameId
                    val pipImageUrl = game.pipImageUrl
                    val categorySlug = game.categorySlug
                    onGameClick(
                        VirtualLobbyGameUIModel(
                            title,
                            pipImageUrl = pipImageUrl,
                            subtitle = subtitle,
                            gameCode = gameCode,
                            id = gameId,
                            categorySlug = categorySlug,
                            position = index
                        )
                    )
                }
            }

            8 -> {
                val section = capturedFirst as DashboardSection.PrimaryMessageSection
                val onClick = capturedSecond as (String) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message = section.message
                    // A null message still opens a replace group, an empty one, so nothing is
                    // shown while the group structure matches the other branch.
                    if (message == null) {
                        composer.startReplaceGroup(218409961)
                    } else {
                        // Distinct keys per branch make the composer treat a switch between null
                        // and non-null message as replacing content rather than updating it in
                        // place.
                        composer.startReplaceGroup(218409962)
                        SectionMessageKt.SectionMessage(
                            message, onClick, null,
                            composableLambda(composer, -1953797258, true, androidx.compose.runtime.h0(section, onClick, 9)),
                            composer, 3072, 4
                        )
                    }
                    // This single endReplaceGroup closes whichever group was started above; both
                    // branches rely on it.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            9 -> {
                val section = capturedFirst as DashboardSection.SecondaryMessageSection
                val onDismiss = capturedSecond as (String) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val message = section.message
                    // This has the same shape as case 8, with the secondary section and its own
                    // keys, and a null message draws nothing.
                    if (message == null) {
                        composer.startReplaceGroup(1722412351)
                    } else {
                        composer.startReplaceGroup(1722412352)
                        SectionMessageKt.SectionMessage(
                            message, onDismiss, null,
                            composableLambda(composer, -696553347, true, androidx.compose.ui.tooling.d(section, onDismiss, 11)),
                            composer, 3072, 4
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            10 -> {
                val onExpandClick = capturedFirst as () -> Unit
                val onCollapseClick = capturedSecond as () -> Unit
                val composer = p1 as Composer
                BetslipRowKt.BetslipRowActions(onExpandClick, onCollapseClick, composer, updateChangedFlags(1))
            }

            11 -> {
                val fragment = capturedFirst as ForYouFavoriteLeaguesPickerFragment
                val leagues = capturedSecond as ForYouFavoriteLeaguesUiModel
                val composer = p1 as Composer
                fragment.FavoriteLeaguesContent(leagues, composer, updateChangedFlags(1))
            }

            12 -> {
                val homeFragmentRefactoring = capturedFirst as HomeFragmentRefactoring
                val smartPicksState = capturedSecond as SmartPicksUiState
                val composer = p1 as Composer
                homeFragmentRefactoring.SmartPicksContent(smartPicksState, composer, updateChangedFlags(1))
            }

            13 -> {
                val fragment = capturedFirst as BetsFragmentV2
                val textState = capturedSecond as MutableState<String>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading textState.value during composition records the read, so a new value
                    // recomposes this body and AiCardRoute gets the new betId.
                    val value = textState.value
                    sourceInformationMarkerStart(composer, -175677956, "")
                    // changedInstance compares the fragment by identity: a different instance
                    // rebuilds the remembered close callback, while the same one reuses it.
                    val fragmentChanged = composer.changedInstance(fragment)
                    var remembered = composer.rememberedValue()
                    if (fragmentChanged || remembered === Composer.Empty) {
                        remembered = ViewModelEventSender(fragment, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClose = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    invokeComposable(composer, 0) { AiCardRoute(betId = value, onBack = onClose) }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            14 -> {
                val teams = capturedFirst as TeamsUiModel
                val modifier = capturedSecond as Modifier
                val composer = p1 as Composer
                TeamsComponentItemKt.TeamsComponentItem(teams, modifier, composer, updateChangedFlags(1))
            }

            15 -> {
                val listener = capturedFirst as FieldMenuListener
                val menuExpanded = capturedSecond as MutableState<Boolean>
                // Only p2, the chosen menu entry, is used. The listener hears the selection first,
                // and only then is menuExpanded set to false.
                val menuState = p2 as FieldMenuState
                listener.onFieldMenuSelected(menuState)
                menuExpanded.value = false
            }

            16 -> {
                val pages = capturedFirst as List<*>
                val onAction = capturedSecond as (Any) -> Unit
                val composer = p1 as Composer
                // Here updateChangedFlags(1) is the flags argument of invokeComposable,
                // WelcomeScreenContent runs inside its block, and p2 is never read.
                invokeComposable(composer, updateChangedFlags(1)) { WelcomeScreenContent(pages = pages, onEvent = onAction) }
            }

            17 -> {
                val avatarState = capturedFirst as MutableState<EditAvatarState>
                val viewModel = capturedSecond as EditAvatarViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Reading avatarState.value here means a new EditAvatarState recomposes this
                    // body and gives CrossfadeKt.b the new contentState; the content lambda
                    // captures both viewModel and avatarState.
                    CrossfadeKt.b(
                        avatarState.value.contentState, null, null, null,
                        composableLambda(composer, -644059722, true, AvatarEditContent(viewModel, avatarState)),
                        composer, 24576, 14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            18 -> {
                val text = capturedFirst as String
                val placeholder = capturedSecond as ((Any?, Int) -> Unit)?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The placeholder is drawn, with this composer and flags 0, only while text
                    // has length zero and a placeholder exists; otherwise an empty group under a
                    // different key opens, so the first typed character swaps it out.
                    if (text.isEmpty() && placeholder != null) {
                        composer.startReplaceGroup(-505498770)
                        placeholder(composer, 0)
                    } else {
                        composer.startReplaceGroup(-510735941)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            19 -> {
                val viewModel = capturedFirst as TournamentDetailsViewModel
                val actions = capturedSecond as TournamentDetailsActions
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { CasinoTournamentDetailsRoute(viewModel = viewModel, actions = actions) }
            }

            20 -> {
                val onTournamentClick = capturedFirst as (TournamentUiModel, Any?) -> Unit
                val upcomingSection = capturedSecond as TournamentsUpcomingSectionUiModel
                val tournament = p1 as TournamentUiModel
                // This is a click callback: p1 is the tapped tournament and p2 is ignored. The
                // tournament's key is looked up through itemFor, and the result is passed as the
                // second argument.
                onTournamentClick(tournament, upcomingSection.itemFor(tournament.key))
            }

            21 -> {
                val reward = capturedFirst as RewardUiModel
                val modifier = capturedSecond as Modifier
                val composer = p1 as Composer
                // This case passes 49, which is 1 + 48: the force bit plus higher bits, so the row
                // receives more than the force flag the other cases send.
                LeaderboardRowKt.LeaderboardRow(reward, modifier, composer, updateChangedFlags(49))
            }

            22 -> {
                val viewModel = capturedFirst as SbTournamentDetailsViewModel
                val actions = capturedSecond as SbTournamentDetailsActions
                val composer = p1 as Composer
                invokeComposable(composer, updateChangedFlags(1)) { SbTournamentDetailsRoute(viewModel = viewModel, actions = actions) }
            }

            else -> {
                // This is the fallback for every unlisted caseIndex. It is shaped like case 5, but
                // onClick goes straight to TextButton with no remembered wrapper.
                val onClick = capturedFirst as () -> Unit
                val settings = capturedSecond as ag.obraria.virtualstadium.braleria.settings.f
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    invokeComposable(composer, 805306368) {
                        TextButton(onClick = onClick, content = composableLambda(composer, 1393371923, true, GameTileLambdaGroup(settings, 10)) as @Composable RowScope.() -> Unit)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so invoke returns Unit for all cases.
        return Unit
    }

}
