/*
 * Click handler that builds a follow-button intent from a reaction entry and sends it to onEvent.
 * Every field of the intent is read from the model when the handler runs, not when it is created.
 */
package social.ui.components.reactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.core.analytics.models.AnalyticsPageType;
import social.core.presentation.delegates.reaction.ReactionIntent;
import social.core.presentation.models.reaction.ReactionUiModel;

public final class ReactionDetailsAction implements Function0 {
    public final Function1<ReactionIntent, Unit> onEvent;
    public final ReactionUiModel reactionModel;
    public final AnalyticsPageType pageType;

    @Override
    public final Object invoke() {
        // The intent carries the reaction's id, the reacting user's id, the current relationship
        // button type, the page type and the user's analytics type.
        ReactionIntent.OnFollowButtonClick reactionIntent = new ReactionIntent.OnFollowButtonClick(
                reactionModel.getId(),
                reactionModel.getUserProfileUiModel().getId(),
                reactionModel.getRelationshipButtonUiModel().getType(), pageType,
                reactionModel.getUserProfileUiModel().getAnalyticsType());
        onEvent.invoke(reactionIntent);
        return Unit.INSTANCE;
    }

    public ReactionDetailsAction(Function1<? super ReactionIntent, Unit> function1, ReactionUiModel reactionUiModel, AnalyticsPageType analyticsPageType) {
        // The wildcard callback is stored under a narrower type; this holds because the handler
        // only ever passes it ReactionIntent values.
        this.onEvent = (Function1<ReactionIntent, Unit>) function1;
        this.reactionModel = reactionUiModel;
        this.pageType = analyticsPageType;
    }
}
