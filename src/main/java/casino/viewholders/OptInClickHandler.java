/*
 * Reports an opt-in click on a mission to the mission holder's onParticipationClick function. It
 * passes the mission id and category captured at creation together with the holder's adapter
 * position. Animation end and status changes do nothing.
 */
package casino.viewholders;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class OptInClickHandler implements OptInButtonView.OptInButtonListener {
    public final MissionViewHolder holder;
    public final String missionId;
    public final String missionCategory;

    public OptInClickHandler(MissionViewHolder missionViewHolder, String missionId, String missionCategory) {
        this.holder = missionViewHolder;
        this.missionId = missionId;
        this.missionCategory = missionCategory;
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onAnimationEnd() {
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onOptInClicked() {
        // The function is looked up on the holder at click time rather than stored here.
        Function3<String, String, Integer, Unit> function3 = this.holder.onParticipationClick;
        // Boxed so it fits the function's Integer parameter. It is NO_POSITION (-1) if the holder
        // is no longer bound.
        Integer position = Integer.valueOf(this.holder.getAbsoluteAdapterPosition());
        function3.invoke(this.missionId, this.missionCategory, position);
    }

    @Override // loyalty.customviews.common.optinButton.OptInButtonView.OptInButtonListener
    public final void onStatusChanged() {
    }
}
