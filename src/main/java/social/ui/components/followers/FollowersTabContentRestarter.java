/*
 * Restart block for the followers tab scaffold. It stores every argument of one
 * FollowersTabScaffold call and repeats that call with the same values when the Compose runtime
 * invokes it with a composer. The stored changed flags are reused with the force bit added. The
 * defaults value is passed through unchanged, so parameters left to their defaults on the first
 * call are defaulted again.
 */
package social.ui.components.followers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.followers.presentation.models.FollowRequestsUiModel;
import social.followers.presentation.models.FollowersTabUiModel;

public final class FollowersTabContentRestarter implements Function2 {
    public final FollowersTabUiModel state;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 eventCallback;
    public final Modifier modifier;
    public final FollowRequestsUiModel followRequests;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public FollowersTabContentRestarter(FollowersTabUiModel state, Function0 firstCallback, Function0 secondCallback, Function1 eventCallback, Modifier modifier, FollowRequestsUiModel followRequests, boolean enabled, int changed, int defaults) {
        this.state = state;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.eventCallback = eventCallback;
        this.modifier = modifier;
        this.followRequests = followRequests;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Setting bit 0 forces the re-run to execute its body; for example a stored changed of
        // 0b0100 becomes 0b0101 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        FollowersTabContentKt.FollowersTabScaffold(this.state, this.firstCallback, this.secondCallback, this.eventCallback, this.modifier, this.followRequests, this.enabled, (Composer) obj, flags, defaults);
        return Unit.INSTANCE;
    }
}
