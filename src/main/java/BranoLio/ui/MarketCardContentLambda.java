/*
 * Defers a call to TeamNameRows, with two participant models and a details flag, until a Composer
 * is supplied.
 */
package BranoLio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import BranoLio.ui.models.InsightParticipantUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketCardContentLambda implements Function2<Composer, Integer, Unit> {
    public final InsightParticipantUiModel leftModel;
    public final InsightParticipantUiModel rightModel;
    public final boolean showDetails;

    /**
     * Only the two models and the flag are kept. invoke() ignores its integer argument and always
     * passes updateChangedFlags(1) to TeamNameRows.
     */
    public MarketCardContentLambda(InsightParticipantUiModel leftModel, InsightParticipantUiModel rightModel, boolean showDetails, int changed) {
        this.leftModel = leftModel;
        this.rightModel = rightModel;
        this.showDetails = showDetails;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        InsightCardKt.TeamNameRows(leftModel, rightModel, showDetails, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
