/*
 * Holds the arguments of one GuestBanner call so the same call can be repeated later with a
 * composer passed in at that time. The constructor stores the modifier, text style, id, size,
 * balance, both callbacks and the change mask. invoke replays GuestBanner with the stored values
 * and returns Unit, as a Function2 callback must.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Function0 $onPrimaryAction;
    public final Function0 $onSecondaryAction;
    public final int $size;
    public final Modifier $this_GuestBanner;
    public final long $uniqueId;
    public final long $userBalance;
    /**
     * Change mask from the original call. invoke builds the mask it passes on from this field, not
     * from the one it receives.
     */
    public final int $$changed;
    public final TextStyle $textStyle;

    public ComposableInvoker(Modifier modifier, TextStyle textStyle, long uniqueId, int size, long userBalance, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed) {
        this.$this_GuestBanner = modifier;
        this.$textStyle = textStyle;
        this.$uniqueId = uniqueId;
        this.$size = size;
        this.$userBalance = userBalance;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Number) changedFlags).intValue();
        Modifier modifier = this.$this_GuestBanner;
        TextStyle textStyle = this.$textStyle;
        long uniqueId = this.$uniqueId;
        int size = this.$size;
        long userBalance = this.$userBalance;
        Function0 onPrimaryAction = this.$onPrimaryAction;
        Function0 onSecondaryAction = this.$onSecondaryAction;
        // Sets the low bit of the captured change mask and passes it through updateChangedFlags before it is
        // handed back to GuestBanner. The mask from the current invocation is read on the line
        // above but not used.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The composer arrives as an untyped Object and is cast here, so anything other than a
        // Composer fails with ClassCastException.
        GuestBannerKt.GuestBanner(modifier, textStyle, uniqueId, size, userBalance, onPrimaryAction, onSecondaryAction, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
