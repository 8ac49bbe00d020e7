/*
 * Replays one ConfirmButton call with the three flags, name, username, glyph icon, modifier and
 * both click callbacks captured at construction. It keeps only a changed mask, since ConfirmButton
 * is called without a default mask. invoke sets that mask's lowest bit and passes it through
 * updateChangedFlags.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowRequestCardLambda implements Function2 {
    public final int $changedFlags;
    public final boolean isSelected;
    public final boolean isVerified;
    /**
     * Passed as ConfirmButton's third flag, right after isVerified; the constructor takes the
     * three booleans in that same order.
     */
    public final boolean isVerified1;
    public final String name;
    public final String username;
    public final Glyph icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onSecondaryClick;

    public FollowRequestCardLambda(boolean z, boolean z2, boolean z3, String str, String str2, Glyph glyph, Function0 function0, Modifier modifier, Function0 function02, int i) {
        this.isSelected = z;
        this.isVerified = z2;
        this.isVerified1 = z3;
        this.name = str;
        this.username = str2;
        this.icon = glyph;
        this.onClick = function0;
        this.modifier = modifier;
        this.onSecondaryClick = function02;
        this.$changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 turns a stored 0 into 1 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FollowButtonKt.ConfirmButton(this.isSelected, this.isVerified, this.isVerified1, this.name, this.username, this.icon, this.onClick, this.modifier, this.onSecondaryClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
