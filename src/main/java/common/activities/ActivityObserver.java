/*
 * Forwards LiveData values for an activity and picks the handling by the type given at
 * construction. Type 0 treats the value as a Boolean and submits a task carrying it to the
 * activity's updateHelper. Any other type treats the activity as an SbActivity and the value as a
 * For You event, then shows or hides the more-bets container.
 */
package common.activities;

import android.view.ViewGroup;

import common.helpers.extensions.ExtensionsKt;

import gr.valdelor.sportsbook.activities.SbActivity;
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent;

import androidx.lifecycle.Observer;

public final class ActivityObserver implements Observer {
  public final int type;
  public final CommonActivity activity;

  public ActivityObserver(CommonActivity commonActivity, int i) {
    this.type = i;
    this.activity = commonActivity;
  }

  @Override
  public final void onChanged(Object obj) {
    // The default branch needs an SbActivity and a ForYouViewModelEvent; with anything else the
    // casts throw ClassCastException.
    switch (this.type) {
      case 0:
        Boolean bool = (Boolean) obj;
        BaseCommonActivity baseCommonActivity = this.activity;
        baseCommonActivity.updateHelper.submit(new renlaFen.presentation.t(baseCommonActivity, bool, 11));
        return;
      default:
        SbActivity sbActivity = (SbActivity) this.activity;
        ForYouViewModelEvent forYouViewModelEvent = (ForYouViewModelEvent) obj;
        ViewGroup viewGroup = sbActivity.moreBetsContainer;
        // With no container the event is dropped, and events other than the two checked below
        // leave visibility as it is.
        if (viewGroup != null) {
          if (forYouViewModelEvent instanceof ForYouViewModelEvent.ViewMoreBets) {
            ExtensionsKt.makeVisible(viewGroup);
          } else if (forYouViewModelEvent instanceof ForYouViewModelEvent.ViewMoreBetsClosed) {
            ExtensionsKt.makeGone(viewGroup);
          }
        }
        return;
    }
  }
}
