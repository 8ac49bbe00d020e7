/*
 * Replays one RequestedButton call. The modifier, pending and enabled flags, title, subtitle, and
 * accept and decline callbacks are kept in final fields and passed back in constructor order
 * whenever invoke runs. The changed mask gets its lowest bit set and goes through
 * updateChangedFlags; the default mask passes unchanged.
 */
package social.ui.components.followRequests;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FollowRequestButtonLambda implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final boolean isEnabled;
    public final boolean isPending;
    public final Modifier modifier;
    public final Function0 onAccept;
    public final Function0 onDecline;
    public final String subtitle;
    public final String title;

    public FollowRequestButtonLambda(Modifier modifier, boolean z, boolean z2, String str, String str2, Function0 function0, Function0 function02, int i, int i2) {
        this.modifier = modifier;
        this.isPending = z;
        this.isEnabled = z2;
        this.title = str;
        this.subtitle = str2;
        this.onAccept = function0;
        this.onDecline = function02;
        this.$changedFlags = i;
        this.$defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1);
        FollowButtonKt.RequestedButton(this.modifier, this.isPending, this.isEnabled, this.title, this.subtitle, this.onAccept, this.onDecline, composer, updatedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
