/*
 * Wraps one of two composable calls as a Compose restart lambda, a function that takes a Composer
 * and a flags integer. The constructor used sets kind, and invoke() casts target back to that
 * constructor's type, so target and kind must stay paired.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventItem;

import BranoLio.ui.models.InsightsUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2<Composer, Integer, Unit> {

    public final Object target;
    public final int changed;
    // Selects which wrapped composable invoke() calls
    public final int kind;

    public CardComposableLambda(InsightsUiModel target, int changed) {
        this.kind = 0;
        this.target = target;
        this.changed = changed;
    }

    public CardComposableLambda(TopEventItem.BBBoostItem target, int changed) {
        this.kind = 1;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (kind) {
            // The incoming integer is ignored. The stored changed value, with its lowest bit set,
            // goes through updateChangedFlags instead, and case 1 does the same.
            case 0: BranoLioKt.InsightMarketCardBody((InsightsUiModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1 ));
            break;

            case 1:
            ((TopEventItem.BBBoostItem) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1 ));
            break;
        }
        
        return Unit.INSTANCE;
    }
}
