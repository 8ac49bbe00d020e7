/*
 * Click handler for a suggested profile item: when invoked it sends an item-click intent carrying
 * the profile's id and analytics user type to the supplied intent callback.
 */
package social.suggestions.presentation.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.followers.presentation.models.FollowerUiModel;
import social.suggestions.presentation.SuggestionsIntent;

public final class FollowClickAction implements Function0 {
    public final Function1<SuggestionsIntent, Unit> onClick;
    public final FollowerUiModel profile;

    public FollowClickAction(Function1<? super SuggestionsIntent, Unit> function1, FollowerUiModel followerUiModel) {
        // The unchecked cast only narrows the wildcard type so invoke can pass a
        // SuggestionsIntent; nothing is checked at runtime.
        this.onClick = (Function1<SuggestionsIntent, Unit>) function1;
        this.profile = followerUiModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke(new SuggestionsIntent.OnFollowerItemClick(this.profile.getId(), this.profile.getAnalyticsUserType()));
        return Unit.INSTANCE;
    }
}
