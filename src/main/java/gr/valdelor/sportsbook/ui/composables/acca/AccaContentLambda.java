/*
 * Stores the arguments of one of two unrelated composable calls and replays that call when invoked
 * with a composer. Each constructor sets kind and fills the shared item, first, second and third
 * slots with its own types. invoke picks the branch by kind and casts those slots back, which only
 * succeeds because the branch always matches the constructor that ran.
 */
package gr.valdelor.sportsbook.ui.composables.acca;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.acca.presentation.model.AccaUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.LongRange;

import master.home.ui.components.CampaignCardComposables;
import master.home.ui.models.CampaignTypeLabel;
import master.home.ui.models.StateLabel;

// Kind 0 renders the acca card content, kind 1 the campaign header.
public final class AccaContentLambda implements Function2 {
    public final int kind;
    /**
     * Holds an AccaUIModel for kind 0 and the title String for kind 1.
     */
    public final Object item;
    public final Modifier modifier;
    /**
     * For kind 0, first, second and third hold three Function1 callbacks; for kind 1 they hold the
     * LongRange, the CampaignTypeLabel and the StateLabel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 action;

    /**
     * The changed argument is not stored by either constructor, and both branches of invoke pass
     * updateChangedFlags(1) instead.
     */
    public AccaContentLambda(AccaUIModel item, Modifier modifier, Function1 first, Function1 second, Function1 third, Function0 action, int changed) {
        this.kind = 0;
        this.item = item;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = action;
    }

    /**
     * The argument order differs from the kind 0 constructor, and the values are mapped into the
     * shared slots by meaning, not by position.
     */
    public AccaContentLambda(String title, LongRange range, CampaignTypeLabel typeLabel, StateLabel stateLabel, Function0 action, Modifier modifier, int changed) {
        this.kind = 1;
        this.item = title;
        this.first = range;
        this.second = typeLabel;
        this.third = stateLabel;
        this.action = action;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object flags) {
        // Any kind other than 0 takes the campaign header branch, and only the two constructors
        // set kind, to 0 or 1.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                int update = RecomposeScopeImplKt.updateChangedFlags(1);
                AccaCardSamplesKt.AccaCardContent((AccaUIModel) this.item, this.modifier, (Function1) this.first, (Function1) this.second, (Function1) this.third, this.action, composer, update);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) flags).intValue();
                int update = RecomposeScopeImplKt.updateChangedFlags(1);
                CampaignCardComposables.renderCampaignHeader((String) this.item, (LongRange) this.first, (CampaignTypeLabel) this.second, (StateLabel) this.third, this.action, this.modifier, composer, update);
                return Unit.INSTANCE;
            }
        }
    }
}
