/*
 * Replays one FollowButton call. The modifier, the isFollowing, isPrivate and isPrivate1 flags,
 * the two texts, and the primary and secondary callbacks are stored once and passed back in
 * constructor order whenever invoke runs. The changed mask gets bit 0 set; the default mask is
 * forwarded as stored.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowRequestRowLambda implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final boolean isFollowing;
    public final boolean isPrivate;
    /**
     * Third boolean of the constructor, passed directly after isPrivate; swapping them would swap
     * FollowButton's arguments.
     */
    public final boolean isPrivate1;
    public final String primaryText;
    public final Modifier modifier;
    public final String secondaryText;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public FollowRequestRowLambda(Modifier modifier, boolean z, boolean z2, boolean z3, String str, String str2, Function0 function0, Function0 function02, int i, int i2) {
        this.modifier = modifier;
        this.isFollowing = z;
        this.isPrivate = z2;
        this.isPrivate1 = z3;
        this.primaryText = str;
        this.secondaryText = str2;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FollowButtonKt.FollowButton(this.modifier, this.isFollowing, this.isPrivate, this.isPrivate1, this.primaryText, this.secondaryText, this.onPrimary, this.onSecondary, composer, updatedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
