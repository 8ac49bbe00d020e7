/*
 * Captures the arguments of one of three composable calls and replays that call when Compose
 * invokes it with a Composer and an Integer, returning Unit. Each constructor fixes kind to 0, 1
 * or 2. invoke switches on kind and casts the shared fields back to the types that constructor
 * stored. A field's meaning therefore depends on kind: modifierOrCallback holds a Modifier in
 * kinds 0 and 2 but a Function1 listener in kind 1.
 */
package arena.presentation.components.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.ProfileUiModel;
import social.ui.components.profile.ProfileComposablesKt;
import braleria.ReactionsKt;

public final class PlayerComposableLambda implements Function2 {
    /**
     * Set only by the constructors and read by invoke; any value other than 0 or 1 takes the
     * default branch.
     */
    public final int kind;
    public final Object modifierOrCallback;
    public final boolean flag;
    public final Object content;
    public final Function callback;
    public final int value;

    public PlayerComposableLambda(int value, Function0 content, boolean flag, Modifier modifier, Function0 callback, int changed) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.flag = flag;
        this.modifierOrCallback = modifier;
        this.callback = callback;
    }

    public PlayerComposableLambda(ProfileUiModel profile, int value, boolean flag, Function1 callback, Function1 listener, int changed) {
        this.kind = 1;
        this.content = profile;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.modifierOrCallback = listener;
    }

    /**
     * In this kind, value is not row data but the caller's changed bits, which invoke ORs with 1
     * before passing them on.
     */
    public PlayerComposableLambda(int value, Modifier modifier, List content, Function1 callback, boolean flag) {
        this.kind = 2;
        this.modifierOrCallback = modifier;
        this.flag = flag;
        this.content = content;
        this.callback = callback;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The second argument is only checked to be a non-null Integer. The flags passed
                // on come from the constant 1, not from the caller.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
                VsBadgeKt.VsBadge(this.value, (Function0) this.content, this.flag, (Modifier) this.modifierOrCallback, (Function0) this.callback, (Composer) obj, changedInstance);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                int intValue = this.value;
                // Kind 1 passes the constant 7 as changed flags, while value goes to
                // ProfileSection as an ordinary argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ProfileComposablesKt.ProfileSection((ProfileUiModel) this.content, intValue, this.flag, (Function1) this.callback, (Function1) this.modifierOrCallback, (Composer) obj, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                // Example: a stored value of 4 becomes updateChangedFlags(5).
                ReactionsKt.ReactionsRow(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), (Composer) obj, (Modifier) this.modifierOrCallback, (List) this.content, (Function1) this.callback, this.flag);
                return Unit.INSTANCE;
        }
    }
}
