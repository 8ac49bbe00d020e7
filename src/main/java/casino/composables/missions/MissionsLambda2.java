/*
 * Callback taking a Composer and an int that re-runs one of six composables with the arguments
 * captured at construction, chosen by the variant field. The int argument is unboxed and its value
 * discarded, while the composer is forwarded to the target. Fields hold different types per
 * variant, so each branch casts content and callback to what its composable expects, and a
 * mismatch fails with ClassCastException.
 */
package casino.composables.missions;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import casino.viewModels.missions.details.OfferParticipatingEvents;

import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontScreen;
import com.selrinix.rewards.loyalty.screens.marketplace.storefront.presentation.StorefrontState;

import common.realitycheck.RealityCheckUiModel;
import common.realitycheck.SessionComposables;

import gr.valdelor.sportsbook.ui.composables.scoreboard.tennis.TennisScoreboard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import social.core.presentation.models.common.dialog.ConfirmDialog;
import social.core.presentation.models.posts.AiCardPostUiModel;
import social.ui.components.posts.aiCard.AiCardKt2;
import social.ui.components.profile.ProfileDialogHost;

public final class MissionsLambda2 implements Function2 {
    public final int variant;
    public final Object content;
    public final Modifier modifier;
    public final Object callback;
    public final int changed;

    /**
     * Argument order is content, modifier, callback, changed flags, variant.
     */
    public MissionsLambda2(Object obj, Modifier modifier, Function1 function1, int i2, int i3) {
        this.variant = i3;
        this.content = obj;
        this.modifier = modifier;
        this.callback = function1;
        this.changed = i2;
    }

    /**
     * Fills the same fields as the other generic constructor with callback and modifier swapped in
     * the argument list; both let the caller pick any variant.
     */
    public MissionsLambda2(Object obj, Function1 function1, Modifier modifier, int i2, int i3) {
        this.variant = i3;
        this.content = obj;
        this.callback = function1;
        this.modifier = modifier;
        this.changed = i2;
    }

    /**
     * Momentum pill constructor fixes variant 3 and stores its last int in changed, which invoke
     * passes through as the scoreboard's trailing argument.
     */
    public MissionsLambda2(List list, Modifier modifier, ScrollState z1Var, int i2, int i3) {
        this.variant = 3;
        this.content = list;
        this.modifier = modifier;
        this.callback = z1Var;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed;
        switch (this.variant) {
            case 0:
                OfferParticipatingEvents model = (OfferParticipatingEvents) this.content;
                Function1 onAction = (Function1) this.callback;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing 1 into the saved flags sets bit 0, the force flag in Compose's
                // changed-flags convention, before updateChangedFlags adjusts them for the call.
                MissionEventsUi.EventsSection(model, onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            case 1:
                StorefrontState state = (StorefrontState) this.content;
                Function1 onAction2 = (Function1) this.callback;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                StorefrontScreen.renderContent(state, onAction2, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            case 2:
                RealityCheckUiModel state2 = (RealityCheckUiModel) this.content;
                Function1 onAction3 = (Function1) this.callback;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                SessionComposables.SessionUiModelContent(state2, this.modifier, onAction3, composer3, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            case 3:
                // Unlike the other branches, the flags here are a fixed updateChangedFlags(1) and
                // this.changed goes in as an extra argument.
                TennisScoreboard.MomentumPills((List) this.content, this.modifier, (ScrollState) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), this.changed);
                return unit;

            case 4:
                AiCardKt2.AiCardPost((AiCardPostUiModel) this.content, (Function1) this.callback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;

            default:
                // Default covers variant 5 and any other value; like case 2, the modifier precedes
                // the callback for this composable.
                ProfileDialogHost.ProfileDialog((ConfirmDialog) this.content, this.modifier, (Function1) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }
}
