/*
 * Function2 adapter holding one of two composable calls, chosen by which constructor built it.
 * Kind 0 redraws TrustDeviceSection with a one-argument callback, and kind 1 redraws
 * LeaderboardSkeletonItem with a no-argument callback. Both set the low bit of the stored changed
 * mask, pass it through updateChangedFlags, and add the composer, modifier, callback and enabled
 * flag.
 */
package common.multiplefactorauth.twofactorauth.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.ui.components.leaderboard.skeletons.LeaderboardSkeletonItem;

public final class TwoFactorAuthComponentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Typed as Function so both constructors can store their callback here. invoke casts it back
     * to Function1 for kind 0 and Function0 for kind 1, which matches the constructor that set
     * kind.
     */
    public final Function callback;
    public final int changed;

    public TwoFactorAuthComponentLambda(Modifier modifier, boolean enabled, Function1 callback, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    public TwoFactorAuthComponentLambda(Function0 callback, boolean enabled, Modifier modifier, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TrustDeviceSection.TrustDeviceSection(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, (Function1) this.callback, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                LeaderboardSkeletonItem.SkeletonItem(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2, this.modifier, (Function0) this.callback, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
