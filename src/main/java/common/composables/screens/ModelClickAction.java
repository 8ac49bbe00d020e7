/*
 * Runs a click action over a captured target, a model and an index, in one of four modes. Mode 0
 * unpacks a recommended game model into the nine arguments of a Function9. Mode 1 calls a
 * two-argument callback with the index and a value taken from the lineup menu state. Mode 2 passes
 * a notification and the index to a NotificationItemClickHandler, and any other mode passes a
 * tiled event and the index to an a_2. Each mode returns Unit.
 */
package common.composables.screens;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import gr.valdelor.sportsbook.enums.VirtualLabelTypeEnum;
import gr.valdelor.sportsbook.models.field.LineupsMenuUiModel;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualRecommendedModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function9;

import notificationCenter.features.notificationsList.presentation.NotificationItemClickHandler;

import tournaments.shared.presentation.models.TiledEventBaseUiModel;

public final class ModelClickAction implements Function0 {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    /**
     * Forwarded as the index argument in every mode; in mode 1 it is also the first argument to
     * CollectionsKt.Z.
     */
    public final int index;

    /**
     * The caller supplies the mode, so arg0 and arg1 must match the casts in the branch that mode
     * selects.
     */
    public ModelClickAction(Object arg0, Object arg1, int index, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                VirtualRecommendedModel model = (VirtualRecommendedModel) this.arg0;
                ((Function9) this.arg1).invoke(model.getGameCode(), model.getGameId(), model.getTitle(), model.getCategorySlug(), model.getSubtitle(), model.getSubscriptionKey(), model.getPipImageUrl(), this.index, model.getLabelType() == VirtualLabelTypeEnum.VIRTUALS_COMBO);
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.arg0;
                LineupsMenuUiModel lineupsMenuUiModel = (LineupsMenuUiModel) this.arg1;
                int i = this.index;
                // The callback receives the index itself together with what CollectionsKt.Z
                // returns for that index and the field menu state.
                function2.invoke(i, CollectionsKt.Z(i, lineupsMenuUiModel.getFieldMenuState()));
                return Unit.INSTANCE;
            case 2:
                ((NotificationItemClickHandler) this.arg0).invoke((NotificationUiModel) this.arg1, this.index);
                return Unit.INSTANCE;
            default:
                ((androidx.compose.ui.text.a_2) this.arg0).invoke((TiledEventBaseUiModel) this.arg1, this.index);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects mode 1; note that the parameter order (callback, index, model) differs from
     * the four-argument constructor.
     */
    public ModelClickAction(Function2 onClick, int index, LineupsMenuUiModel lineupsMenuUiModel) {
        this.mode = 1;
        this.arg0 = onClick;
        this.index = index;
        this.arg1 = lineupsMenuUiModel;
    }
}
