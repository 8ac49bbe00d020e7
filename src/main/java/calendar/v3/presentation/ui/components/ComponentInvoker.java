/*
 * Re-invokes one of five composables chosen by kind. Each target takes the same mask, composer,
 * modifier and no-argument callback. Both constructors store the same four values and differ only
 * in whether the modifier or the callback comes first. invoke casts its first argument to
 * Composer, rebuilds the mask from the stored flags with the force bit set, and returns Unit after
 * the single call.
 */
package calendar.v3.presentation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.common.presentation.error.TabErrorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.ui.components.navigation.drawer.NavigationDrawerKt;

import prireNia.ui.composables.UnifiedOfferPageSkeleton;

public final class ComponentInvoker implements Function2 {
    /**
     * Kinds 0 to 3 pick a specific composable, and every other value, including negatives, reaches
     * the default LoadingPlaceholder branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 callback;
    public final int flags;

    public ComponentInvoker(Modifier modifier, Function0 callback, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch builds the same mask, so for flags 6 each one passes 6 | 1 = 7 to
        // updateChangedFlags.
        switch (i) {
            case 0:
                UserProgressComponentsKtKt.UserProgressHeader(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 1:
                casino.composables.missions.CasinoMissionInnerScreenSkeletonKt.SkeletonGrid(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 2:
                TabErrorState.showTabError(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            case 3:
                NavigationDrawerKt.DrawerButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
            default:
                UnifiedOfferPageSkeleton.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.callback);
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the other constructor, so callers can pass the callback before the modifier
     * without changing what invoke does.
     */
    public ComponentInvoker(Function0 function0, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.callback = function0;
        this.modifier = modifier;
        this.flags = flags;
    }
}
