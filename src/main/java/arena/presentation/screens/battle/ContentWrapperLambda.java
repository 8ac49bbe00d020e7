/*
 * Replays one of four composable calls using arguments captured at construction, with each
 * constructor fixing its own variant: 0 for BattleScreen, 1 for the button accessibility report, 2
 * for SportIcon and 3 for FreeBetDetails. invoke takes the Composer and a flags Integer, casts the
 * three untyped slots back for that variant and calls the target with bit 0 of the stored flags
 * set. Each constructor fills the slots differently, so any new variant needs its constructor and
 * its branch to agree.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.components.buttonComponent.KdsButtonSurfaceKt;
import com.raltefen.kds.ui.models.KdsButtonUiModel;

import gr.valdelor.sportsbook.myBets.ui.body.legs.LegVisuals;

import elreLio.presentation.components.FreeBetDetailsKt;
import elreLio.presentation.uiModels.ActiveRewardUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition lambda; variant selects which composable is re-invoked with the captured arguments.
public final class ContentWrapperLambda implements Function2 {

    public final int variant;

    /**
     * Holds the String for variants 1 and 2, the second Function0 for variant 0 and the Function1
     * for variant 3.
     */
    public final Object secondary;

    /**
     * Passed unchanged to every target as its boolean argument.
     */
    public final boolean flag;

    /**
     * Holds the main argument: a Function0 for variants 0 and 2, the button model for variant 1
     * and the free bet model for variant 3.
     */
    public final Object primary;

    /**
     * Holds the Modifier for variants 0, 2 and 3, and the second String for variant 1.
     */
    public final Object tertiary;

    public final int changedFlags;

    /**
     * Constructor for variant 2. Here the flags come first, unlike the button and free bet
     * constructors, where they come last.
     */
    public ContentWrapperLambda(int i, Modifier modifier, String str, Function0 function0, boolean z) {
        this.variant = 2;
        this.secondary = str;
        this.flag = z;
        this.primary = function0;
        this.tertiary = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Object obj3 = this.primary;
        int i = this.changedFlags;
        // Any variant other than 0, 1 and 2 reaches the FreeBetDetails branch, whose casts match
        // only the slot layout set by the variant 3 constructor.
        switch (this.variant) {
            case 0:
                Function0 function03 = (Function0) obj3;
                Function0 function04 = (Function0) this.secondary;
                Modifier modifier = (Modifier) this.tertiary;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 before updateChangedFlags marks the call as forced; for example flags 6 become
                // 7.
                BattleScreenContent.BattleScreen(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer, modifier, function03, function04, z);
                return Unit.INSTANCE;
            case 1:
                KdsButtonUiModel kdsButtonUiModel = (KdsButtonUiModel) obj3;
                String str = (String) this.secondary;
                String str2 = (String) this.tertiary;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // This branch reads intValue() instead of calling getClass(), and the value is
                // dropped either way. The flags come from changedFlags, so a stored 2 becomes 3
                // before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                KdsButtonSurfaceKt.reportMissingAccessibilityText(kdsButtonUiModel, z, str, str2, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) this.secondary;
                Function0 function05 = (Function0) obj3;
                Modifier modifier2 = (Modifier) this.tertiary;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come first and the Function0 last in this call, which follows the
                // target's parameter order rather than the constructor's.
                LegVisuals.SportIcon(RecomposeScopeImplKt.updateChangedFlags(i | 1), composer3, modifier2, str3, function05, z);
                return Unit.INSTANCE;
            default:
                ActiveRewardUiModel.FreeBetDetailsUiModel freeBetDetailsUiModel = (ActiveRewardUiModel.FreeBetDetailsUiModel) obj3;
                Modifier modifier3 = (Modifier) this.tertiary;
                Function1 function1 = (Function1) this.secondary;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                FreeBetDetailsKt.FreeBetDetails(freeBetDetailsUiModel, z, modifier3, function1, composer4, updatedFlags2);
                return Unit.INSTANCE;
        }
    }

    public ContentWrapperLambda(int i, Modifier modifier, Function0 function0, Function0 function02, boolean z) {
        this.variant = 0;
        this.primary = function0;
        this.secondary = function02;
        this.tertiary = modifier;
        this.flag = z;
        this.changedFlags = i;
    }

    public ContentWrapperLambda(KdsButtonUiModel kdsButtonUiModel, boolean z, String str, String str2, int i) {
        this.variant = 1;
        this.primary = kdsButtonUiModel;
        this.flag = z;
        this.secondary = str;
        this.tertiary = str2;
        this.changedFlags = i;
    }

    public ContentWrapperLambda(ActiveRewardUiModel.FreeBetDetailsUiModel freeBetDetailsUiModel, boolean z, Modifier modifier, Function1 function1, int i) {
        this.variant = 3;
        this.primary = freeBetDetailsUiModel;
        this.flag = z;
        this.tertiary = modifier;
        this.secondary = function1;
        this.changedFlags = i;
    }
}
