/*
 * Gives each widget list that asks a new TopEventsViewsFactory, built with the application context
 * and the NetworkServiceController taken from the application's dependency component.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;

public class TopEventsRemoteViewsService extends RemoteViewsService {
  @Override
  public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
    NetworkServiceController networkServiceController =
        ((BetApplication) this.getApplicationContext())
            .getDependencyComponent()
            .networkServiceController();
    return new TopEventsViewsFactory(this.getApplicationContext(), networkServiceController);
  }
}
