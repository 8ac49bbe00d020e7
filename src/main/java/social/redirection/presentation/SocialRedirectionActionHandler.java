/*
 * Turns a stored target and argument into one callback call, picked by kind: kind 0 sends
 * OnCtaClicked for a SocialError, 1 passes an open-bet-card activity's betCard, 2 opens a profile
 * by userId, 3 confirms a dialog's payload, and any other kind sends CloseClicked to a
 * TriviaGameViewModel and then runs onClose.
 */
package social.redirection.presentation;

import com.selrinix.mvi.CoreViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.presentation.models.activity.OpenBetCardActivityUiModel;
import social.core.presentation.models.activity.UserActivity;
import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.profile.presentation.ProfileAction;
import social.profile.presentation.models.ProfileUiModel;
import social.ui.components.comments.CommentAction;
import social.ui.components.common.error.SocialError;

import trivia.presentation.TriviaGameViewModel;
import trivia.presentation.ViewIntent;

public final class SocialRedirectionActionHandler implements Function0 {
    public final int kind;
    /**
     * A callback or view model, cast according to kind on each invoke; a target that doesn't match
     * its kind throws ClassCastException there.
     */
    public final Object target;
    /**
     * The input for the branch. For kind 1 it must be an OpenBetCardActivityUiModel and for kind 3
     * a ConfirmDialog.Confirm, since those casts are checked only at invoke.
     */
    public final Object argument;

    public SocialRedirectionActionHandler(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 onAction = (Function1) this.target;
                SocialError error = (SocialError) this.argument;
                onAction.invoke(new SocialRedirectionEvent.OnCtaClicked(error));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) this.target).invoke(((OpenBetCardActivityUiModel) ((UserActivity) this.argument)).betCard);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 onAction = (Function1) this.target;
                ProfileUiModel profile = (ProfileUiModel) this.argument;
                onAction.invoke(new CommentAction.OnOpenProfile(profile.userId));
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 onAction = (Function1) this.target;
                ConfirmDialog dialog = (ConfirmDialog) this.argument;
                onAction.invoke(new ProfileAction.OnDialogConfirmed(((ConfirmDialog.Confirm) dialog).payload));
                return Unit.INSTANCE;
            }
            default: {
                CoreViewModel viewModel = (TriviaGameViewModel) this.target;
                Function0 onClose = (Function0) this.argument;
                // The intent reaches the view model first; if sendIntent throws, onClose is not
                // called.
                viewModel.sendIntent(ViewIntent.CloseClicked.INSTANCE);
                onClose.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
