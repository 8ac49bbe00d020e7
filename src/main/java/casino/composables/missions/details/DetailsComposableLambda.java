/*
 * Callback taking a Composer and an int for three composables: the mission details screen, a
 * jackpot pool item and a profile main card. Each constructor fixes its own variant and stores its
 * arguments into shared untyped fields, and invoke casts them back and calls the matching
 * composable with the supplied Composer. Field names follow the first variant; in the others
 * onAction and secondaryCallback hold a config object and a seen-id set, or two callbacks.
 */
package casino.composables.missions.details;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.missions.details.MissionDetailsState;

import com.selrinix.casino.betanojackpots.presentation.composables.lobby.PoolComposablesKt;
import com.selrinix.casino.betanojackpots.presentation.uimodels.JackpotPoolUiModel;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.profile.presentation.models.ProfileMainCardUiModel;
import social.ui.components.profile.mainCard.MainCardKt;

public final class DetailsComposableLambda implements Function2 {
    public final boolean enabled;
    public final Object onAction;
    public final Object state;
    public final Object secondaryCallback;
    public final Modifier modifier;
    /**
     * Holds change flags for variants 0 and 1, but an ordinary int argument for MainCard in
     * variant 2.
     */
    public final int changed;
    public final int variant;

    /**
     * Variant 0 keeps the details state, action callback, extra no-argument callback, enabled
     * flag, modifier and flags.
     */
    public DetailsComposableLambda(MissionDetailsState missionDetailsState, Function1 function1, Function0 function0, boolean z, Modifier modifier, int i2) {
        this.variant = 0;
        this.state = missionDetailsState;
        this.onAction = function1;
        this.secondaryCallback = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changed = i2;
    }

    /**
     * Variant 1 stores the slot amount config in onAction and the seen-id set in
     * secondaryCallback.
     */
    public DetailsComposableLambda(JackpotPoolUiModel jackpotPoolUiModel, Modifier modifier, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, boolean z, int i2) {
        this.variant = 1;
        this.state = jackpotPoolUiModel;
        this.modifier = modifier;
        this.onAction = slotAmountUiConfig;
        this.secondaryCallback = seenIdSet;
        this.enabled = z;
        this.changed = i2;
    }

    /**
     * Variant 2 stores its first int in changed and does not keep the trailing int.
     */
    public DetailsComposableLambda(ProfileMainCardUiModel profileMainCardUiModel, int i2, boolean z, Function1 function1, Function1 function12, Modifier modifier, int i3) {
        this.variant = 2;
        this.state = profileMainCardUiModel;
        this.changed = i2;
        this.enabled = z;
        this.onAction = function1;
        this.secondaryCallback = function12;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (this.variant) {
            case 0:
                MissionDetailsState model = (MissionDetailsState) this.state;
                Function1 onAction = (Function1) this.onAction;
                Function0 callback = (Function0) this.secondaryCallback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 sets bit 0, the force flag, so the details screen is asked to run its
                // body on this call.
                CasinoMissionDetailsScreenKt.CasinoMissionDetailsScreen(model, onAction, callback, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            case 1:
                JackpotPoolUiModel poolItem = (JackpotPoolUiModel) this.state;
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.onAction;
                SeenIdSet seenIdSet = (SeenIdSet) this.secondaryCallback;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PoolComposablesKt.PoolItem(poolItem, this.modifier, slotAmountUiConfig, seenIdSet, this.enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            // The default branch serves variant 2 and also any value other than 0 or 1.
            default:
                ProfileMainCardUiModel mainCardUiModel = (ProfileMainCardUiModel) this.state;
                Function1 onAction2 = (Function1) this.onAction;
                Function1 onDestination = (Function1) this.secondaryCallback;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here this.changed is passed as MainCard's second argument, and the flags are the
                // fixed updateChangedFlags(1).
                MainCardKt.MainCard(mainCardUiModel, this.changed, this.enabled, onAction2, onDestination, this.modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
