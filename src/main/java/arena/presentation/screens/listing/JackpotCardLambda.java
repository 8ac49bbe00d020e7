/*
 * Defers one of two composable calls until Compose invokes it with a Composer and a changed mask.
 * Each constructor fixes caseId and fills the shared generic fields with its own argument types.
 * invoke() casts them back in the same arrangement, then calls ListingListContent for case 0 or
 * PrimaryLevelItem for any other value. Both branches forward flag, modifier and changedFlags with
 * bit 0 set through RecomposeScopeImplKt.updateChangedFlags, and return Unit.INSTANCE.
 */
package arena.presentation.screens.listing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import arena.presentation.models.ListingListUIModel;

import com.selrinix.casino.model.JackpotPoolAmount;
import com.selrinix.casino.ui.composables.jackpots.card.levels.LevelsStyle;
import com.selrinix.casino.ui.composables.jackpots.card.levels.PrimaryLevelItemKt;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class JackpotCardLambda implements Function2 {
    public final int caseId;
    /**
     * arg1 to arg6 hold different types per caseId; the casts in invoke() only succeed for the
     * constructor that set that caseId.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Stored as given; invoke() ORs in 1 before passing it on, so a stored 4 becomes 5 and a
     * stored 5 stays 5.
     */
    public final int changedFlags;
    public final boolean flag;
    public final Modifier modifier;

    /**
     * Sets caseId 0; arg1 to arg6 receive the model and the five callbacks in parameter order.
     */
    public JackpotCardLambda(ListingListUIModel listingListUIModel, boolean flag, Function0 function0, Function0 arg3, Function0 arg4, Function1 function1, Function0 function02, Modifier modifier, int changedFlags) {
        this.caseId = 0;
        this.arg1 = listingListUIModel;
        this.flag = flag;
        this.arg2 = function0;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = function1;
        this.arg6 = function02;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseId) {
            case 0:
                ListingListUIModel listingListUIModel = (ListingListUIModel) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Function0 arg3 = (Function0) this.arg3;
                Function0 arg4 = (Function0) this.arg4;
                Function1 function1 = (Function1) this.arg5;
                Function0 function02 = (Function0) this.arg6;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                FontLoader.ListingListContent(listingListUIModel, this.flag, function0, arg3, arg4, function1, function02, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                JackpotPoolAmount jackpotPoolAmount = (JackpotPoolAmount) this.arg3;
                LevelsStyle levelsStyle = (LevelsStyle) this.arg4;
                // In this case slotAmountUiConfig lives in arg6 and seenIdSet in arg5, matching
                // how the second constructor stores them.
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.arg6;
                SeenIdSet seenIdSet = (SeenIdSet) this.arg5;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                PrimaryLevelItemKt.PrimaryLevelItem(str, str2, jackpotPoolAmount, levelsStyle, slotAmountUiConfig, seenIdSet, this.flag, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets caseId 1, which invoke() routes through the default branch.
     */
    public JackpotCardLambda(String str, String str2, JackpotPoolAmount jackpotPoolAmount, LevelsStyle levelsStyle, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean flag, Modifier modifier, int changedFlags) {
        this.caseId = 1;
        this.arg1 = str;
        this.arg2 = str2;
        this.arg3 = jackpotPoolAmount;
        this.arg4 = levelsStyle;
        this.arg6 = slotAmountUiConfig;
        this.arg5 = seenIdSet;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
