/*
 * Click handler for a profile's follow button: when invoked it sends a follow-button-click intent
 * with the profile's id and analytics user type to the supplied intent callback.
 */
package social.suggestions.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerUiModel;
import social.suggestions.presentation.SuggestionsIntent;

public final class UnfollowClickAction implements Function0 {
    public final Function1<SuggestionsIntent, Unit> onClick;
    public final FollowerUiModel profile;

    public UnfollowClickAction(Function1<? super SuggestionsIntent, Unit> function1, FollowerUiModel followerUiModel) {
        // The unchecked cast only narrows the wildcard type for invoke; the callback and profile
        // are stored as given.
        this.onClick = (Function1<SuggestionsIntent, Unit>) function1;
        this.profile = followerUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(new SuggestionsIntent.OnFollowButtonClick(this.profile.getId(), this.profile.getAnalyticsUserType()));
        return Unit.INSTANCE;
    }
}
