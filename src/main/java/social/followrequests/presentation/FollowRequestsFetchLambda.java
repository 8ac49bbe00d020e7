/*
 * A one-argument callback that turns an Integer into a follow-request fetch on the captured view
 * model, first setting loading to true, then fetching with that value, and returning Unit.
 */
package social.followrequests.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowRequestsFetchLambda implements Function1 {
    public final FollowRequestsViewModel $viewModel;

    public FollowRequestsFetchLambda(FollowRequestsViewModel followRequestsViewModel) {
        this.$viewModel = followRequestsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer: another type makes the cast throw
        // ClassCastException, and null makes unboxing throw NullPointerException.
        int intValue = ((Integer) obj).intValue();
        FollowRequestsViewModel followRequestsViewModel = this.$viewModel;
        followRequestsViewModel.updateLoading(true);
        followRequestsViewModel.fetchFollowRequests(intValue);
        return Unit.INSTANCE;
    }
}
