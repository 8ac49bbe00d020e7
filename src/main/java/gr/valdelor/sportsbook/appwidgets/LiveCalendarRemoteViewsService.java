/*
 * Gives each widget list that asks a new LiveCalendarViewsFactory built with the application
 * context.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class LiveCalendarRemoteViewsService extends RemoteViewsService {
  @Override
  public RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new LiveCalendarViewsFactory(getApplicationContext());
  }
}
