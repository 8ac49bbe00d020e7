/*
 * Renders one of four composables as a Compose content function that takes a Composer and a
 * changed mask. Each constructor fixes classId and stores its arguments in the generic primary,
 * secondary and tertiary slots plus flag. invoke then casts the slots back to the types that
 * constructor used and calls the matching composable. Cases 0 and 1 always call their composable
 * with updateChangedFlags(1), while cases 2 and 3 ask composer.shouldExecute and skip the group
 * when allowed.
 */
package renbeTo.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.KdsTheme;
import com.selrinix.sportsbook.selection.SelectionComposablesKt;
import com.selrinix.sportsbook.selection.model.SelectionUiData;
import com.selrinix.sportsbook.selection.style.SelectionStyle;
import gr.valdelor.sportsbook.myBets.actions.MyBetsCardActions;
import gr.valdelor.sportsbook.myBets.models.BetUiModel;
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration;
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardKt;
import notificationCenter.navigation.host.HostSupplier;
import social.core.presentation.models.activity.UserActivityUiModel;
import social.core.presentation.models.posts.BetAnalysisPostUiModel;
import social.ui.components.activity.bet.BetActivityButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetCardContent implements Function2 {
    // Selects which composable this shared lambda class renders
    public final int classId;
    /**
     * Holds a different type for each classId: RenbeToState, SelectionUiData, UserActivityUiModel
     * or OpenBetCardConfiguration. The casts in invoke depend on this pairing.
     */
    public final Object primary;
    public final boolean flag;
    /**
     * Holds, by classId, a Function1, SelectionStyle, Function0 or BetAnalysisPostUiModel.
     */
    public final Object secondary;
    /**
     * Holds, by classId, a Modifier, Modifier, Function0 or BetUiModel.
     */
    public final Object tertiary;

    /**
     * The changed argument is ignored; invoke recomputes flags with RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public BetCardContent(RenbeToState renbeToState, boolean flag, Function1 function1, Modifier modifier, int changed) {
        this.classId = 0;
        this.primary = renbeToState;
        this.flag = flag;
        this.secondary = function1;
        this.tertiary = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set classId, to 0, 1, 2 or 3, so in practice the default branch
        // serves classId 3.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                RenbeToScreen.RenbeToContent((RenbeToState) this.primary, this.flag, (Function1) this.secondary, (Modifier) this.tertiary, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SelectionComposablesKt.SelectionColumn((SelectionUiData) this.primary, (SelectionStyle) this.secondary, (Modifier) this.tertiary, this.flag, composer2, updatedChanged2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // (intValue & 3) != 2 is true unless the low two bits are exactly 2. For example,
                // 6 gives 2, which may let the composer skip, while 3 forces execution. intValue &
                // 1 is passed as the second argument.
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BetActivityButtons.BetActivityCta((UserActivityUiModel) this.primary, (Function0) this.secondary, (Function0) this.tertiary, this.flag, null, composer3, 0, 16);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                OpenBetCardConfiguration openBetCardConfiguration = (OpenBetCardConfiguration) this.primary;
                BetAnalysisPostUiModel post = (BetAnalysisPostUiModel) this.secondary;
                BetUiModel betUiModel = (BetUiModel) this.tertiary;
                Composer composer4 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer4.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The bet card is shown only when flag is true and a configuration exists.
                    // Otherwise an empty replace group with a different key is opened, so the
                    // endReplaceGroup below always has a matching start.
                    if (this.flag && openBetCardConfiguration != null) {
                        composer4.startReplaceGroup(-760402143);
                        // The bet slip id is the key for rememberSaveable, so the saved value
                        // starts over when the post refers to a different slip.
                        Object[] inputs = {post.betSlip.id};
                        ComposerKt.sourceInformationMarkerStart(composer4, -1687094915, "");
                        Object initializer = composer4.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The HostSupplier initializer is created once and cached in the
                        // composition slot, so rememberSaveable receives the same Function0 on
                        // every recomposition.
                        if (initializer == empty) {
                            initializer = new HostSupplier(5);
                            composer4.updateRememberedValue(initializer);
                        }
                        Function0 initialValue = (Function0) initializer;
                        ComposerKt.sourceInformationMarkerEnd(composer4);
                        MutableState savedState = (MutableState) androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, initialValue, composer4, 48);
                        ComposerKt.sourceInformationMarkerStart(composer4, -1687086429, "");
                        boolean savedStateChanged = composer4.changed(savedState);
                        Object toggle = composer4.rememberedValue();
                        // The toggle callback is rebuilt when savedState is a different instance
                        // or nothing is remembered yet, so it always captures the current state
                        // object.
                        if (savedStateChanged || toggle == empty) {
                            toggle = new androidx.compose.foundation.text.u(3, savedState);
                            composer4.updateRememberedValue(toggle);
                        }
                        Function1 onToggle = (Function1) toggle;
                        ComposerKt.sourceInformationMarkerEnd(composer4);
                        // onToggle is the only non-null action handed to MyBetsCardActions.
                        MyBetsCardActions myBetsCardActions = new MyBetsCardActions(onToggle, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524286);
                        // The Boolean held in savedState is passed to OpenBetCard as its twelfth
                        // argument.
                        boolean booleanValue = (Boolean) savedState.getValue();
                        // The padding uses the current KdsTheme spacing value and 0.0F, so it
                        // follows theme changes.
                        float spacing = KdsTheme.getSemanticsLocal(composer4).spacing;
                        OpenBetCardKt.OpenBetCard(betUiModel, openBetCardConfiguration, myBetsCardActions, arch.compose.JavaComposeBridge.padding(Modifier.Companion, spacing, 0.0F), null, null, null, null, false, false, false, booleanValue, composer4, 0, 2032);
                    } else {
                        composer4.startReplaceGroup(-763125183);
                    }
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the SelectionColumn variant with classId 1. SelectionStyle goes in secondary and
     * Modifier in tertiary, matching the casts in invoke.
     */
    public BetCardContent(SelectionUiData selectionUiData, SelectionStyle selectionStyle, Modifier modifier, boolean flag, int changed) {
        this.classId = 1;
        this.primary = selectionUiData;
        this.secondary = selectionStyle;
        this.tertiary = modifier;
        this.flag = flag;
    }

    /**
     * Builds the BetActivityCta variant with classId 2. The two callbacks are stored in secondary
     * and tertiary, in the order BetActivityCta receives them.
     */
    public BetCardContent(UserActivityUiModel userActivityUiModel, Function0 function0, Function0 function02, boolean flag) {
        this.classId = 2;
        this.primary = userActivityUiModel;
        this.secondary = function0;
        this.tertiary = function02;
        this.flag = flag;
    }

    /**
     * Builds the bet-analysis card variant with classId 3. The configuration may be null, in which
     * case invoke renders no card.
     */
    public BetCardContent(boolean flag, OpenBetCardConfiguration openBetCardConfiguration, BetAnalysisPostUiModel post, BetUiModel betUiModel) {
        this.classId = 3;
        this.flag = flag;
        this.primary = openBetCardConfiguration;
        this.secondary = post;
        this.tertiary = betUiModel;
    }
}
