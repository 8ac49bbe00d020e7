/*
 * Click handler that turns a reaction entry into a profile-open intent and sends it to onEvent,
 * reading the user's details at the moment of the click.
 */
package social.ui.components.reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.delegates.reaction.ReactionIntent;
import social.core.presentation.models.reaction.ReactionUiModel;

public final class ReactionSelectedAction implements Function0 {
    public final Function1<ReactionIntent, Unit> onEvent;
    public final ReactionUiModel reactionModel;
    public final AnalyticsPageType pageType;

    @Override
    public final Object invoke() {
        // Unlike the follow intent, this one carries only the user id, page type and analytics
        // type, not the reaction's own id.
        ReactionIntent.OnProfileClick reactionIntent = new ReactionIntent.OnProfileClick(reactionModel.getUserProfileUiModel().getId(), pageType, reactionModel.getUserProfileUiModel().getAnalyticsType());
        onEvent.invoke(reactionIntent);
        return Unit.INSTANCE;
    }

    public ReactionSelectedAction(Function1<? super ReactionIntent, Unit> function1, ReactionUiModel reactionUiModel, AnalyticsPageType analyticsPageType) {
        // The cast narrows the wildcard callback for storage; the handler only ever passes it a
        // ReactionIntent.
        this.onEvent = (Function1<ReactionIntent, Unit>) function1;
        this.reactionModel = reactionUiModel;
        this.pageType = analyticsPageType;
    }
}
