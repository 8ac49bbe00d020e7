/*
 * Turns trivia screen intents into analytics events on an EventTracker builder. transform first
 * picks an Action for the intent, sometimes from the current game state, and intents with no
 * Action produce null and so no event. For a chosen Action it fills the builder with the enum
 * constant's name, a fixed event name and category, a label that depends on the intent, a pageType
 * for three intents, and the game id whenever state is present. Constant names are sent as
 * strings, so renaming one changes the reported value.
 */
package trivia.presentation.mappers

import common.helpers.analytics.AnalyticsTransformer
import common.helpers.analytics.EventTracker
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewIntent
import trivia.presentation.ViewState
import trivia.presentation.components.errors.LeaderboardResultsError

class TriviaAnalyticsMapper : AnalyticsTransformer<ViewIntent, TriviaGameState> {
    companion object {
        private enum class Action {
            X_Button_Clicked,
            Answer_Submission_Failed,
            Message_Submission_Failed,
            Answer_Selected,
            Screen_Visited,
            Game_Info_Clicked,
            TC_Clicked,
            Reaction_Clicked,
            Chat_Clicked,
            CL_Button_Clicked,
            Late_Join_Visited,
            DelayW_Visited,
            DelayW_Button_Clicked,
            Message_Submitted,
            Toggle_Audio_Clicked,
            Recommendation_Clicked,
        }

        private enum class ScreenName {
            Lobby,
            Question,
            Transition,
            Winnerboard,
            Error,
            Intro,
            Outro,
            Intermission,
            Prelobby,
            Reveal,
        }
    }

    /**
     * Returns the given builder filled in, or null when the intent is not tracked; with a null
     * currentState, the labels, pageType and GameID that depend on state are left out.
     */
    override fun transform(
        event: ViewIntent,
        currentState: TriviaGameState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        val e = event
        val s = currentState
        val action =
            when {
                e == ViewIntent.OnCloseGame -> Action.X_Button_Clicked
                e == ViewIntent.OnDelayedLeaderboardReload -> Action.DelayW_Button_Clicked
                e == ViewIntent.OnGameInfoClicked -> Action.Game_Info_Clicked
                e is ViewIntent.OnLateJoinShown -> Action.Late_Join_Visited
                e == ViewIntent.OnMessageSubmissionFailed -> Action.Message_Submission_Failed
                e == ViewIntent.OnOpenChat -> Action.Chat_Clicked
                e is ViewIntent.OnSelectedAnswer -> Action.Answer_Selected
                e is ViewIntent.OnSendChatMessage -> Action.Message_Submitted
                e is ViewIntent.OnSetEmojiReaction -> Action.Reaction_Clicked
                e == ViewIntent.OnSubmissionFailed -> Action.Answer_Submission_Failed
                // A screen change while an Error screen shows a LeaderboardResultsError is
                // reported as DelayW_Visited instead of Screen_Visited.
                e == ViewIntent.OnScreenChanged ->
                    if ((s?.screen as? ViewState.Error)?.errorType is LeaderboardResultsError) {
                        Action.DelayW_Visited
                    } else {
                        Action.Screen_Visited
                    }
                // OnErrorAction is tracked only while the socket connection overlay is shown;
                // otherwise action is null and no event is produced.
                e == ViewIntent.OnErrorAction -> if (s?.showSocketConnectionOverlay == true) Action.CL_Button_Clicked else null
                e is ViewIntent.OnTCClicked -> Action.TC_Clicked
                // Tapping a disabled answer reuses Answer_Selected and is told apart from a real
                // selection only by the label "0" set below, instead of the seconds remaining.
                e == ViewIntent.OnClickDisabledAnswer -> Action.Answer_Selected
                e == ViewIntent.OnToggleMute -> Action.Toggle_Audio_Clicked
                e is ViewIntent.OnTriviaRecommendationClicked -> Action.Recommendation_Clicked
                else -> null
            }

        // Untracked intents return here before the builder is touched, so the caller's builder is
        // left unchanged.
        if (action == null) return null

        return builder.apply {
            setAction(action.name)
            eventName = "TRIVIA"
            setCategory("TRIVIA")

            when (e) {
                is ViewIntent.OnLateJoinShown -> setLabel(e.duration.toString())
                is ViewIntent.OnSelectedAnswer -> setLabel(e.secRemaining.toString())
                ViewIntent.OnScreenChanged -> {
                    // The game id label is set only on Transition screens; that check also proves
                    // s is non-null for the next line.
                    if (s?.screen is ViewState.InGameState.Transition) {
                        setLabel(s.currentGameId.toString())
                    }
                }
                ViewIntent.OnClickDisabledAnswer -> setLabel("0")
                is ViewIntent.OnSetEmojiReaction -> setLabel(e.reaction.toString())
                is ViewIntent.OnToggleMute -> setLabel(if (s?.isMuted == true) "disabled" else "enabled")
                else -> {}
            }

            // pageType is attached only for close, game info and screen change intents, and only
            // when both the state and its screen are present.
            if (e is ViewIntent.OnCloseGame || e is ViewIntent.OnGameInfoClicked || e is ViewIntent.OnScreenChanged) {
                if (s != null) {
                    val viewState = s.screen
                    if (viewState != null) {
                        val screenName: ScreenName? =
                            when (viewState) {
                                is ViewState.Error -> ScreenName.Error
                                is ViewState.InGameState.Intermission -> {
                                    // isIntro is checked first, so an Intermission flagged as both
                                    // intro and outro is reported as Intro.
                                    if (viewState.isIntro) ScreenName.Intro else if (viewState.isOutro) ScreenName.Outro else ScreenName.Intermission
                                }
                                is ViewState.InGameState.Question -> ScreenName.Question
                                is ViewState.InGameState.Reveal -> ScreenName.Reveal
                                is ViewState.InGameState.Transition -> ScreenName.Transition
                                is ViewState.PostGame -> ScreenName.Winnerboard
                                is ViewState.PreGame -> if (viewState.lobbyUiModel.title.isEmpty()) ScreenName.Prelobby else ScreenName.Lobby
                                // These two screens have no page name, so no pageType is added; a
                                // PreGame with an empty lobby title counts as Prelobby, otherwise
                                // Lobby.
                                ViewState.LateEntry, ViewState.NotStarted -> null
                            }
                        if (screenName != null) {
                            putParam("pageType", screenName.name)
                        }
                    }
                }
            }

            // GameID is added to every tracked event whenever state exists, regardless of the
            // pageType rule above.
            if (s != null) {
                putParam("GameID", s.currentGameId.toString())
            }
        }
    }
}
