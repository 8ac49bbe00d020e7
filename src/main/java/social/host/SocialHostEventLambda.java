/*
 * No-argument function class shared by several call sites: variant picks the case, callback holds
 * the function or view model to call, and argument holds the value it needs. Six of the eight
 * cases pass the argument, a part of it, or an event built from it to the callback. Case 3 runs
 * two functions in order, and the default case sends CloseGame to a trivia view model before
 * running the argument function.
 */
package social.host;

import com.selrinix.mvi.CoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.activity.filters.FilterType;
import social.core.presentation.models.aiCard.AiCardUiModel;
import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.followers.FollowersEvent;
import social.followers.FollowersState;
import social.leaderboard.presentation.models.LeaderboardRankListUiModel;
import social.singlePost.presentation.SinglePostEvent;

import trivia.presentation.TriviaGameViewModel;
import trivia.presentation.ViewIntent;

public final class SocialHostEventLambda implements Function0 {
    // Selects which action this shared lambda runs
    public final int variant;
    public final Object callback;
    public final Object argument;

    public SocialHostEventLambda(Object callback, Object argument, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function1 function1 = (Function1) this.callback;
                SocialHostState socialHostState = (SocialHostState) this.argument;
                // The create click event carries the current page read from the captured
                // SocialHostState.
                function1.invoke(new SocialHostEvent.OnNavMenuCreateClick(socialHostState.getCurrentPage()));
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) this.callback;
                ConfirmDialog confirmDialog = (ConfirmDialog) this.argument;
                // The dialog must be a ConfirmDialog.DeleteDialog; any other dialog type makes the
                // cast throw ClassCastException.
                function12.invoke(new SinglePostEvent.CloseDialog(((ConfirmDialog.DeleteDialog) confirmDialog).getOption()));
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.callback).invoke((FilterType) this.argument);
                return Unit.INSTANCE;
            // Case 3 calls callback first and argument second, and both must be Function0.
            case 3:
                ((Function0) this.callback).invoke();
                ((Function0) this.argument).invoke();
                return Unit.INSTANCE;
            case 4:
                Function1 function13 = (Function1) this.callback;
                FollowersState followersState = (FollowersState) this.argument;
                // The follow-request click is tagged with the profile id from the captured
                // FollowersState.
                function13.invoke(new FollowersEvent.OnFollowRequestClick(followersState.getProfileId()));
                return Unit.INSTANCE;
            // Passes only the second element of the rank-list model, not the model itself.
            case 5:
                ((Function1) this.callback).invoke(((LeaderboardRankListUiModel) this.argument).getSecond());
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.callback).invoke((AiCardUiModel) this.argument);
                return Unit.INSTANCE;
            default:
                CoreViewModel coreViewModel = (TriviaGameViewModel) this.callback;
                Function0 function0 = (Function0) this.argument;
                // CloseGame is sent before the argument function runs, so the game is asked to
                // close before that function acts.
                coreViewModel.onEvent(ViewIntent.CloseGame.INSTANCE);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
