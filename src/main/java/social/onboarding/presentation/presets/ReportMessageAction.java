/*
 * Defers one of two actions on a captured message id until invoke runs, with the index choosing
 * the action.
 */
package social.onboarding.presentation.presets;

import BranoLio.ui.models.ColorImageHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The index selects which action runs for the captured message id
public final class ReportMessageAction implements Function0 {
    public final int index;
    public final String messageId;

    public ReportMessageAction(String messageId, int index) {
        this.index = index;
        this.messageId = messageId;
    }

    @Override
    public final Object invoke() {
        // Index 0 only builds a CampaignViewHolder.ReportMessage for the id. Any other index
        // passes the success text joined with the id to an external call and returns Unit.
        switch (this.index) {
            case 0:
                return new CampaignViewHolder.ReportMessage(this.messageId);
            default:
                timber.log.a_2.a.a(ColorImageHelper.concat("Successfully reported message with id: ", this.messageId));
                return Unit.INSTANCE;
        }
    }
}
