/*
 * Packs the arguments for one of six Compose composables into a Function2 that a Composer can call
 * as restartable content. Each constructor records a variant number and up to four values in
 * untyped Object fields. invoke later casts those values back to the types the chosen composable
 * expects. A field's role changes with the variant: onSecond is a Function2 for variant 4 but a
 * String for variant 2 and the default branch. A value of the wrong type therefore only fails,
 * with ClassCastException, when the content is composed.
 */
package evdeNex.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import evdeNex.ui.models.BonusCancellationDialogState;

import casino.composables.missions.details.MissionTermsComponents;
import casino.viewModels.missions.details.MissionTermsModel;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.label.LabelRowKt;
import com.selrinix.ui.rewards.label.LabelStyle;

import gr.valdelor.sportsbook.ui.composables.missions.SbMissionOptInDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import telnoFen.common.domain.model.StakeOfferEntryDialogModel;
import telnoFen.common.ui.composables.StakeOfferComposables;

import tournaments.shared.presentation.components.tournament.WholeItemOverflowTextKt;
import tournaments.shared.presentation.components.tournament.WholeItemOverflowTextUiModel;

/**
 * Composable content that dispatches to one of several composables, chosen by {@code variant}.
 */
public final class ComponentLambda implements Function2 {
    /**
     * Variants 0, 1, 3 and 4 are fixed by their own constructors; the generic constructor takes
     * any number, and anything outside 0 to 4 reaches the overflow-text default branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a Function0, Function1, LabelStyle or TextStyle, depending on the variant.
     */
    public final Object onFirst;
    /**
     * Holds a Function0, Function1, Function2 or String, depending on the variant.
     */
    public final Object onSecond;
    /**
     * Holds the main model, a List for variant 2, or the third Function0 callback for variant 3.
     */
    public final Object value;

    /**
     * The incoming changed value is only null-checked. Every branch passes fixed flags built by
     * updateChangedFlags with bit 0 set, so the target always recomposes.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                BonusCancellationDialogKt.BonusCancellationSurface((BonusCancellationDialogState) this.value, (Function0) this.onFirst, (Function0) this.onSecond, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                MissionTermsComponents.TermsSection((MissionTermsModel) this.value, (Function1) this.onFirst, this.modifier, (Function1) this.onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                LabelStyle labelStyle = (LabelStyle) this.onFirst;
                String str = (String) this.onSecond;
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                // This branch passes 385 to updateChangedFlags where the other branches pass 1;
                // bit 0 is still set.
                int flags = RecomposeScopeImplKt.updateChangedFlags(385);
                LabelRowKt.LabelRow((List) this.value, this.modifier, labelStyle, str, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                // Arguments follow this callee's parameter order: flags and composer come first,
                // then modifier and the three callbacks, with value supplying the last one.
                SbMissionOptInDialogKt.SbMissionOptInDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, (Function0) this.onFirst, (Function0) this.onSecond, (Function0) this.value);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // onSecond, the Function2, goes before onFirst here to match OfferDialog's
                // parameter order.
                StakeOfferComposables.OfferDialog((StakeOfferEntryDialogModel) this.value, (Function2) this.onSecond, (Function0) this.onFirst, this.modifier, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reached for variant 5 or any other unmatched number; value must be a
                // WholeItemOverflowTextUiModel, onFirst a TextStyle and onSecond a String.
                WholeItemOverflowTextKt.WholeItemOverflowText((WholeItemOverflowTextUiModel) this.value, this.modifier, (TextStyle) this.onFirst, (String) this.onSecond, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing int is accepted but not stored; invoke passes fixed flags instead.
     */
    public ComponentLambda(BonusCancellationDialogState bonusCancellationDialogState, Function0 onFirst, Function0 onSecond, Modifier modifier, int i) {
        this.variant = 0;
        this.value = bonusCancellationDialogState;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
    }

    public ComponentLambda(MissionTermsModel missionTermsModel, Function1 onFirst, Modifier modifier, Function1 onSecond, int i) {
        this.variant = 1;
        this.value = missionTermsModel;
        this.onFirst = onFirst;
        this.modifier = modifier;
        this.onSecond = onSecond;
    }

    /**
     * For variant 2, value must be a List and onFirst a LabelStyle; other numbers outside 0 to 4
     * expect the overflow-text types instead.
     */
    public ComponentLambda(Object value, Modifier modifier, Object onFirst, String onSecond, int i, int variant) {
        this.variant = variant;
        this.value = value;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    /**
     * value carries the third callback, which SbMissionOptInDialog receives last.
     */
    public ComponentLambda(Function0 onFirst, Function0 onSecond, Modifier modifier, Function0 value, int i) {
        this.variant = 3;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.modifier = modifier;
        this.value = value;
    }

    public ComponentLambda(StakeOfferEntryDialogModel stakeOfferEntryDialogModel, Function2 onSecond, Function0 onFirst, Modifier modifier, int i) {
        this.variant = 4;
        this.value = stakeOfferEntryDialogModel;
        this.onSecond = onSecond;
        this.onFirst = onFirst;
        this.modifier = modifier;
    }
}
