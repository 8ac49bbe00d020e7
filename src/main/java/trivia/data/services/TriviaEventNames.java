/*
 * Holds the trivia game event names as strings, covering lobby, presenter intermission, question,
 * answer, outro, leaderboard, game end, error and emoji reaction events.
 */
package trivia.data.services;

import org.jetbrains.annotations.NotNull;

public final class TriviaEventNames {
    @NotNull
    public static final String[] EVENT_NAMES = {"LobbyTriggered", "PresenterIntermissionTriggered", "QuestionTransitionTriggered",
            "QuestionAdvanced", "AnswerRevealed", "OutroTriggered", "LeaderboardRevealed", "GameEnded", "ErrorOccurred",
            "EmojiReactionBroadcast"};
}
