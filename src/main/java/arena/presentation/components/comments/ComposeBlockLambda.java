/*
 * Packs the arguments of one of four composable calls so that Compose can run that call again
 * through a Function2 of Composer and a changed int. Each constructor stores its arguments in the
 * shared generic fields and fixes the variant. invoke then casts the fields back to the types that
 * variant's composable expects and calls it with recomputed changed flags. The same field holds
 * different types per variant; for example, first is a String in variants 0, 1 and 3 but a List in
 * variant 2.
 */
package arena.presentation.components.comments;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.composables.jackpots.card.JackpotCardKt;
import com.selrinix.casino.ui.composables.lobby.continueplaying.ContinuePlayingLobby;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventModels;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeBlockLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int variant;
    /**
     * These generic slots are reused by every variant, and the type each one holds depends on the
     * constructor used, so invoke must cast with that variant's types or throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Variants 2 and 3 keep changed-style flags here, which invoke ORs with 1. Variants 0 and 1
     * pass this value to their composable as a plain int argument.
     */
    public final int number;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 0. The changed argument is not stored, and invoke passes updateChangedFlags(1) to
     * CommentItem, with number as an ordinary argument.
     */
    public ComposeBlockLambda(int number, int changed, Modifier fifth, String first, String second, String third,
            Function0 fourth, boolean flag) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.number = number;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Sets variant 3, which invoke handles in the default branch, passing number through
     * RecomposeScopeImplKt.updateChangedFlags(number | 1).
     */
    public ComposeBlockLambda(PreEventModels.PreEventMarketModel second, PreEventListDependencies third, String first,
            boolean flag, Function2 fifth, Function0 fourth, int number) {
        this.variant = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flag = flag;
        this.fifth = fifth;
        this.fourth = fourth;
        this.number = number;
    }

    /**
     * Variant 1. The changed argument is not stored, and invoke uses the fixed value 24577 for the
     * flags instead.
     */
    public ComposeBlockLambda(String first, String second, int number, boolean flag, Function0 fourth, Function0 third,
            Modifier fifth, int changed) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.number = number;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Variant 2. Here number carries the caller's changed flags, so a stored 6 becomes
     * updateChangedFlags(7) on restart.
     */
    public ComposeBlockLambda(List first, boolean flag, Function2 second, Function3 third, LazyGridState fourth,
            Modifier fifth, int number) {
        this.variant = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.number = number;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg was only type-checked above; the flags are rebuilt from the fixed 1,
                // not from its value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                CommentsComposables2.CommentItem(this.number, changedFlags, composer, (Modifier) this.fifth,
                        (String) this.first, (String) this.second, (String) this.third, (Function0) this.fourth,
                        this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
                JackpotCardKt.JackpotCard((String) this.first, (String) this.second, this.number, this.flag,
                        (Function0) this.fourth, (Function0) this.third, (Modifier) this.fifth, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // For example, number 0 gives updateChangedFlags(1), while number 5 stays 5
                // because bit 0 is already set.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                ContinuePlayingLobby.ContinuePlayingGrid((List) this.first, this.flag, (Function2) this.second,
                        (Function3) this.third, (LazyGridState) this.fourth, (Modifier) this.fifth, composer,
                        changedFlags);
                return Unit.INSTANCE;
            }
            // Variant 3 and any unknown value land here, so an unexpected variant is treated as a
            // PreEventList restart.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.number | 1);
                // Arguments follow PreEventList's order, which differs from field order: second,
                // third, then first.
                PreEventListKt.PreEventList((PreEventModels.PreEventMarketModel) this.second,
                        (PreEventListDependencies) this.third, (String) this.first, this.flag, (Function2) this.fifth,
                        (Function0) this.fourth, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
