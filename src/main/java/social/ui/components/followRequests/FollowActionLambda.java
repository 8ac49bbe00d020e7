/*
 * Stores the arguments of one followAction call (relationship status, the following, enabled and
 * loading flags, label, modifier and click callback) so the composer can run that call again with
 * the same values. invoke takes the Composer from its first argument and sets the lowest bit of
 * the stored changed mask. The default mask is forwarded unchanged.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.profile.domain.models.RelationshipStatus;

public final class FollowActionLambda implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final boolean enabled;
    public final boolean isFollowing;
    public final boolean isLoading;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;
    public final RelationshipStatus relationship;

    public FollowActionLambda(RelationshipStatus relationshipStatus, boolean z, Function0 function0, Modifier modifier, boolean z2, String str, boolean z3, int i, int i2) {
        this.relationship = relationshipStatus;
        this.isFollowing = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.label = str;
        this.isLoading = z3;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For a stored mask of 4, the value 4 | 1 = 5 goes through updateChangedFlags before the
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FollowActionKt.followAction(this.relationship, this.isFollowing, this.onClick, this.modifier, this.enabled, this.label, this.isLoading, composer, updatedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
