/*
 * Zero-argument callback that forwards a stored item and index to one of four stored action
 * shapes, picked by variant: a filter-tab selection, a field menu selection, or a notification
 * click tagged with where the card appeared. The action is kept as a plain kotlin.Function and
 * cast per variant, so the item and action given to the constructor must match the chosen variant
 * or invoke throws ClassCastException.
 */
package ralmeTec.ui.composables.filteredTabsList;

import ralmeTec.domain.model.all.MyDashboardFilterTab;

import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.MessageTriggerLocation;
import com.selrinix.notificationcenter.features.notificationsList.presentation.models.notification.NotificationUiModel;

import renlaFen.presentation.components.common.aiCard.SwitchLambda;

import gr.valdelor.sportsbook.models.field.FieldMenuState;
import gr.valdelor.sportsbook.models.field.FieldMenuSubState;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuActionInvoker implements Function0 {
    // Selects which of the shared bodies invoke() runs.
    public final int variant;
    public final kotlin.Function $action;
    public final int $index;
    public final Object $item;

    /**
     * Arguments arrive as index, variant, item, action, which differs from the field order.
     */
    public MenuActionInvoker(int i, int i2, Object obj, kotlin.Function function) {
        this.variant = i2;
        this.$action = function;
        this.$item = obj;
        this.$index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function3 function3 = (Function3) this.$action;
                MyDashboardFilterTab myDashboardFilterTab = (MyDashboardFilterTab) this.$item;
                // Passes the tab's id, its value and the boxed index, in that order.
                function3.invoke(myDashboardFilterTab.getId(), myDashboardFilterTab.value, Integer.valueOf(this.$index));
                return Unit.INSTANCE;
            case 1:
                Function2 function2 = (Function2) this.$action;
                FieldMenuState fieldMenuState = (FieldMenuState) this.$item;
                List<FieldMenuSubState> subItems;
                FieldMenuSubState fieldMenuSubState;
                // A null state or a null sub-item list yields a null sub-state instead of failing;
                // the state itself is still forwarded, possibly null.
                if (fieldMenuState != null && (subItems = fieldMenuState.getSubItems()) != null) {
                    // The sub-item is looked up with the stored index through CollectionsKt.Z.
                    fieldMenuSubState = (FieldMenuSubState) CollectionsKt.Z(this.$index, subItems);
                } else {
                    fieldMenuSubState = null;
                }
                function2.invoke(fieldMenuState, fieldMenuSubState);
                return Unit.INSTANCE;
            case 2:
                ((Function3) this.$action).invoke((NotificationUiModel) this.$item, Integer.valueOf(this.$index), MessageTriggerLocation.ImportantCard);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here and expects a SwitchLambda action,
            // tagging the click as StandardCard rather than ImportantCard.
            default:
                ((SwitchLambda) this.$action).invoke((NotificationUiModel) this.$item, Integer.valueOf(this.$index), MessageTriggerLocation.StandardCard);
                return Unit.INSTANCE;
        }
    }
}
