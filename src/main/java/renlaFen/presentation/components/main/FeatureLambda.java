/*
 * One class stands in for four composable calls, chosen by variant: the odds panel, an action
 * button, an embedded livestream video and the participating screen. Two Object fields carry
 * variant-specific arguments and are cast back in invoke. The constructor that fills them must
 * therefore match the variant, or invoke throws ClassCastException. The boolean and modifier
 * fields are used by all four variants.
 */
package renlaFen.presentation.components.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.composables.buttons.action.ActionButtonModel;
import common.composables.buttons.action.ActionButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.posts.EmbeddedVideoUiModel;
import social.ui.components.posts.livestream.LivestreamVideoContent;

import cyroVan.participating.ui.ParticipatingCyroVanActions;
import cyroVan.participating.ui.ParticipatingCyroVanScreenKt;
import cyroVan.participating.ui.ParticipatingCyroVanViewModel;

public final class FeatureLambda implements Function2 {
    public final int variant;
    public final Object $autoSelectEnabled;
    public final Object $payload;
    public final boolean $this_RenlaFenActionButtons;
    public final Modifier $this_ShareBetButton;

    /**
     * General constructor. variant, first and second are stored as given, so the caller must
     * supply types that fit the variant. For example, variant 2 needs a String first and an
     * EmbeddedVideoUiModel second.
     */
    public FeatureLambda(int changed, int variant, Modifier modifier, Object first, Object second, boolean flag) {
        this.variant = variant;
        this.$autoSelectEnabled = first;
        this.$payload = second;
        this.$this_RenlaFenActionButtons = flag;
        this.$this_ShareBetButton = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each case casts the Object fields before unboxing flags, so a mismatched field fails
        // before anything is drawn. Any variant other than 0, 1 and 2 goes to the participating
        // screen, which needs a view model first and actions second.
        switch (this.variant) {
            case 0:
                String str = (String) this.$autoSelectEnabled;
                Function0 function0 = (Function0) this.$payload;
                ((Integer) flags).intValue();
                // OddsPanel takes flags and composer first and the boolean last, an order
                // different from the other three calls.
                MainScreenComposables.OddsPanel(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer, this.$this_ShareBetButton, str, function0, this.$this_RenlaFenActionButtons);
                return Unit.INSTANCE;
            case 1:
                Function0 onClick = (Function0) this.$payload;
                ((Integer) flags).intValue();
                // Case 1 passes the fixed value updateChangedFlags(49), while the other three
                // cases pass updateChangedFlags(1).
                ActionButtonsKt.ActionButton(onClick, this.$this_ShareBetButton, (ActionButtonModel) this.$autoSelectEnabled, this.$this_RenlaFenActionButtons, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                String videoText = (String) this.$autoSelectEnabled;
                EmbeddedVideoUiModel embeddedVideoUiModel = (EmbeddedVideoUiModel) this.$payload;
                ((Integer) flags).intValue();
                LivestreamVideoContent.EmbeddedVideo(videoText, embeddedVideoUiModel, this.$this_RenlaFenActionButtons, this.$this_ShareBetButton, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ParticipatingCyroVanViewModel participatingCyroVanViewModel = (ParticipatingCyroVanViewModel) this.$autoSelectEnabled;
                ParticipatingCyroVanActions participatingCyroVanActions = (ParticipatingCyroVanActions) this.$payload;
                ((Integer) flags).intValue();
                ParticipatingCyroVanScreenKt.ParticipatingCyroVanScreen(participatingCyroVanViewModel, participatingCyroVanActions, this.$this_RenlaFenActionButtons, this.$this_ShareBetButton, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Typed constructor for variant 0. text goes into the first Object slot and onClick into the
     * second, matching the casts in case 0.
     */
    public FeatureLambda(int changed, Modifier modifier, String text, Function0 onClick, boolean flag) {
        this.variant = 0;
        this.$autoSelectEnabled = text;
        this.$this_RenlaFenActionButtons = flag;
        this.$payload = onClick;
        this.$this_ShareBetButton = modifier;
    }

    /**
     * Typed constructor for variant 1. The ActionButtonModel fills the first slot and onClick the
     * second, the reverse of their order in the parameter list.
     */
    public FeatureLambda(Function0 onClick, Modifier modifier, ActionButtonModel model, boolean flag, int changed) {
        this.variant = 1;
        this.$payload = onClick;
        this.$this_ShareBetButton = modifier;
        this.$autoSelectEnabled = model;
        this.$this_RenlaFenActionButtons = flag;
    }
}
