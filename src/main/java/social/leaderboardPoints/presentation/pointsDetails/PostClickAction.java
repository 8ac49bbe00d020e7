/*
 * Turns a one-argument post-click callback into a no-argument action. invoke reads the post id
 * from the stored list item when it runs, hands it to onPostClick and returns Unit.
 */
package social.leaderboardPoints.presentation.pointsDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import social.leaderboardPoints.presentation.models.LeaderboardListItem;

public final class PostClickAction implements Function0 {

    public final Function1<Long, Unit> onPostClick;
    public final LeaderboardListItem.ListObject detailsState;

    public PostClickAction(Function1 onPostClick, LeaderboardListItem.ListObject detailsState) {
        this.onPostClick = onPostClick;
        this.detailsState = detailsState;
    }

    @Override
    public Object invoke() {
        this.onPostClick.invoke(this.detailsState.getPostId());
        return Unit.INSTANCE;
    }
}
