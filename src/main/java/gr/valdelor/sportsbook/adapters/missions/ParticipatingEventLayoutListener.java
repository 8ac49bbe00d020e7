/*
 * One-shot layout listener that waits until the participating-event view has been laid out. It
 * then records the view's width on the binder and binds the event into the view.
 */
package gr.valdelor.sportsbook.adapters.missions;

import android.view.View;
import android.view.ViewTreeObserver;

import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent;
import gr.valdelor.sportsbook.views.OfferParticipatingEventView;

/**
 * Measures [OfferParticipatingEventView] width and populates it when layout settles.
 */
public final class ParticipatingEventLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ParticipatingEventBinder owner;
    public final ParticipatingEvent participatingEvent;

    public ParticipatingEventLayoutListener(OfferParticipatingEventView offerParticipatingEventView, ParticipatingEventBinder participatingEventBinder, ParticipatingEvent participatingEvent) {
        this.view = offerParticipatingEventView;
        this.owner = participatingEventBinder;
        this.participatingEvent = participatingEvent;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        // Unregistering first stops later layout passes, including any the bind causes, from
        // calling this listener again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The width is stored before binding, so the measured value is already on the binder when
        // bindParticipatingEvent runs.
        this.owner.viewWidth = Integer.valueOf(view.getWidth());
        this.owner.bindParticipatingEvent(view, this.participatingEvent);
    }
}
