/*
 * Runs a home-screen widget that lists live calendar events. onUpdate marks a fresh entry, binds
 * each widget's list to LiveCalendarRemoteViewsService and fetches events into the static
 * cachedEvents. onReceive injects dependencies on every broadcast and handles its own actions.
 * List item clicks and "show all" store a serialized action through ActionHelper and launch
 * SplashActivity, while manual update shows a progress bar and refetches. Every fetch, whether it
 * succeeds or fails, ends in refreshWidget, which either rebuilds one widget or, a second later,
 * restores the update button on all widgets and asks their lists to reload.
 */
package gr.valdelor.sportsbook.appwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RemoteViews;

import com.betano.sportsbook.R;

import common.di.subcomponents.FragmentSubcomponent;

import gr.valdelor.sportsbook.BetApplication;
import gr.valdelor.sportsbook.activities.SplashActivity;
import gr.valdelor.sportsbook.helpers.ActionHelper;
import gr.valdelor.sportsbook.helpers.serializers.JsonSerializer2;
import gr.valdelor.sportsbook.interfaces.NetworkServiceController;
import gr.valdelor.sportsbook.models.actions.NavigationAction;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/** Implementation of App Widget functionality. */
public class LiveCalendarProvider extends AppWidgetProvider {
  /**
   * Static so the fetched list outlives the provider instance; only a successful fetch replaces
   * it, and it stays null until the first one.
   */
  public static ArrayList<EventDto> cachedEvents;
  protected FragmentSubcomponent subcomponent;

  /**
   * Filled by injectLiveCalendarProvider at the start of each onReceive.
   */
  @Inject ActionHelper actionStore;

  /**
   * z is true for a manual update and false for onUpdate, and i is the widget id; both pass
   * unchanged to refreshWidget.
   */
  private void requestEvents(
      boolean z, Context context, int i, NetworkServiceController restController) {
    restController.fetchLiveCalendarEvents(
        list -> onEventsLoaded(z, context, i, list), () -> onEventsFailed(z, context, i));
  }

  private Unit onEventsLoaded(
      boolean z, Context context, int i, List<? extends EventDto> result) {
    // The result is copied into a new list that replaces the previous cache.
    cachedEvents = new ArrayList<>(result);
    refreshWidget(z, context, i, AppWidgetManager.getInstance(context));
    return null;
  }

  /**
   * A failed fetch still refreshes, so the progress bar shown during a manual update is swapped
   * back for the button.
   */
  private Unit onEventsFailed(boolean z, Context context, int i) {
    refreshWidget(z, context, i, AppWidgetManager.getInstance(context));
    return null;
  }

  private void refreshWidget(boolean z, Context context, int i, AppWidgetManager appWidgetManager) {
    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    boolean isNewEntry = sharedPrefs.getBoolean("newCalendarEntry", true);
    // Only an automatic load with the "newCalendarEntry" flag set rebuilds the widget, and it
    // clears the flag, so a later automatic load takes the delayed path. Manual updates always
    // take the delayed path; e.g. z=true with the flag set still skips the rebuild.
    if (!z && isNewEntry) {
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putBoolean("newCalendarEntry", false);
      editor.apply();
      appWidgetManager.updateAppWidget(i, buildRemoteViews(context, i));
    } else {
      (new Handler())
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  RemoteViews remoteViews =
                      new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);
                  // Applied to every widget of this provider, not only widget i.
                  remoteViews.setViewVisibility(R.id.btn_manual_update, View.VISIBLE);
                  remoteViews.setViewVisibility(R.id.pb_manual_update, View.GONE);
                  appWidgetManager.partiallyUpdateAppWidget(
                      appWidgetManager.getAppWidgetIds(
                          new ComponentName(context, LiveCalendarProvider.class)),
                      remoteViews);
                  int[] ids =
                      appWidgetManager.getAppWidgetIds(
                          new ComponentName(context, LiveCalendarProvider.class));
                  // Tells each widget's list adapter that its data changed, so each list reloads
                  // its items.
                  appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_live_calendar);
                }
              },
              1000L);
    }
  }

  private RemoteViews buildRemoteViews(Context context, int appWidgetId) {
    RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);
    Intent intent = new Intent(context, LiveCalendarRemoteViewsService.class);
    intent.putExtra("appWidgetId", appWidgetId);
    // The list items come from LiveCalendarRemoteViewsService; the widget id travels as an extra.
    widget.setRemoteAdapter(R.id.lv_live_calendar, intent);
    Intent clickIntentTemplate = new Intent(context, LiveCalendarProvider.class);
    clickIntentTemplate.setAction("gr.valdelor.sportsbook.START_EVENT");
    clickIntentTemplate.putExtra("appWidgetId", appWidgetId);
    // The three PendingIntents built here share request code 0 but have different actions, so the
    // system keeps them apart.
    PendingIntent clickPendingIntentTemplate =
        PendingIntent.getBroadcast(context, 0, clickIntentTemplate, 134217728);
    // Item clicks reach this provider as START_EVENT broadcasts, with the clicked item's fill-in
    // extras merged into this template.
    widget.setPendingIntentTemplate(R.id.lv_live_calendar, clickPendingIntentTemplate);
    Intent manualUpdateIntent = new Intent(context, LiveCalendarProvider.class);
    manualUpdateIntent.setAction("gr.valdelor.sportsbook.MANUAL_UPDATE");
    widget.setOnClickPendingIntent(
        R.id.btn_manual_update, PendingIntent.getBroadcast(context, 0, manualUpdateIntent, 134217728));
    Intent showAllIntent = new Intent(context, LiveCalendarProvider.class);
    showAllIntent.setAction("gr.valdelor.sportsbook.SHOW_ALL");
    widget.setOnClickPendingIntent(
        R.id.btn_live_schedule, PendingIntent.getBroadcast(context, 0, showAllIntent, 134217728));
    return widget;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A provider instance is created for each broadcast, so injection is redone every time before
    // actionStore is used.
    subcomponent =
        ((BetApplication) context.getApplicationContext())
            .getDiComponent()
            .subcomponentFactory().create(context);
    subcomponent.injectLiveCalendarProvider(this);

    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // Defaults to 0 when the intent has no widget id; the manual update and show-all intents built
    // here carry none.
    int appWidgetId = intent.getIntExtra("appWidgetId", 0);

    // Actions not listed fall through to super.onReceive, which dispatches the standard widget
    // broadcasts such as the one for onUpdate.
    switch (intent.getAction()) {
      case "gr.valdelor.sportsbook.DATA_FETCHED":
        // updateClicked defaults to false, which selects the automatic path in refreshWidget.
        refreshWidget(
            intent.getBooleanExtra("updateClicked", false), context, appWidgetId, appWidgetManager);
        break;
      case "gr.valdelor.sportsbook.START_EVENT":
        Intent startIntent = new Intent(context, SplashActivity.class);
        startIntent.setFlags(268435456);
        String eventItem = intent.getStringExtra("gr.valdelor.sportsbook.EVENT_ITEM");
        PresentEventAction presentEventAction = new PresentEventAction(1, eventItem);
        String json = JsonSerializer2.getInstance().toJson(presentEventAction);
        // The action, carrying the clicked event item string, is stored before SplashActivity
        // starts.
        actionStore.storeAction(context, json);
        context.startActivity(startIntent);
        break;
      case "gr.valdelor.sportsbook.SHOW_ALL":
        Intent showAllIntent = new Intent(context, SplashActivity.class);
        showAllIntent.setFlags(268435456);
        // Show-all stores a NavigationAction naming "LiveCalendar" in place of an event.
        NavigationAction navigationAction = new NavigationAction(5, "LiveCalendar");
        String navigationJson = JsonSerializer2.getInstance().toJson(navigationAction);
        actionStore.storeAction(context, navigationJson);
        context.startActivity(showAllIntent);
        break;
      case "gr.valdelor.sportsbook.MANUAL_UPDATE":
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_live_calendar);
        // Swaps the button for a progress bar on all widgets until refreshWidget swaps it back.
        widget.setViewVisibility(R.id.btn_manual_update, View.GONE);
        widget.setViewVisibility(R.id.pb_manual_update, View.VISIBLE);
        appWidgetManager.partiallyUpdateAppWidget(
            appWidgetManager.getAppWidgetIds(new ComponentName(context, LiveCalendarProvider.class)),
            widget);

        NetworkServiceController restController =
            ((BetApplication) context.getApplicationContext())
                .getDependencyComponent()
                .networkServiceController();
        // With z true, the id 0 from the missing extra goes unused, because the delayed path works
        // on all widget ids.
        requestEvents(true, context, appWidgetId, restController);
    }

    super.onReceive(context, intent);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    int n = appWidgetIds.length;

    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // Resetting the flag lets the first automatic load after this update rebuild a widget fully.
    editor.putBoolean("newCalendarEntry", true);
    editor.apply();

    for (int i = 0; i < n; ++i) {
      NetworkServiceController restController =
          ((BetApplication) context.getApplicationContext())
              .getDependencyComponent()
              .networkServiceController();
      // Each widget is bound to its list at once, before its fetch completes; requestEvents then
      // refreshes it.
      appWidgetManager.updateAppWidget(appWidgetIds[i], buildRemoteViews(context, appWidgetIds[i]));
      requestEvents(false, context, appWidgetIds[i], restController);
    }

    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }
}
