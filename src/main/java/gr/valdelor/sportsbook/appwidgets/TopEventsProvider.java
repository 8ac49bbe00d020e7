/*
 * Runs a home-screen widget that lists top events. Fetches go through
 * NetworkServiceController.fetchHome, and only the events of the top-events item with id "FOOT"
 * are kept in the static cachedEvents. All fetch and refresh methods are static, so updateAll can
 * refresh every widget without a provider instance. onReceive injects dependencies on each
 * broadcast, turns list item clicks into a stored action before launching SplashActivity, and on
 * manual update shows a progress bar and refetches. Each fetch ends in refreshWidget, which either
 * rebuilds one widget or, after a second, restores the button and reloads all lists.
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
import gr.valdelor.sportsbook.models.HomeDto;
import gr.valdelor.sportsbook.models.NavItemDto;
import gr.valdelor.sportsbook.models.actions.AddToBetslipAction;
import gr.valdelor.sportsbook.models.actions.MarketingAction;
import gr.valdelor.sportsbook.models.actions.PresentEventAction;
import gr.valdelor.sportsbook.models.events.EventDto;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Unit;

/** Implementation of App Widget functionality. */
public class TopEventsProvider extends AppWidgetProvider {
  /**
   * Replaced only when a fetch succeeds and contains a "FOOT" item; otherwise the previous list
   * stays, and it is null before the first.
   */
  public static ArrayList<EventDto> cachedEvents;
  protected FragmentSubcomponent subcomponent;

  @Inject ActionHelper actionStore;

  /**
   * z marks a manual update; the class's simple name is passed to fetchHome alongside the two
   * callbacks.
   */
  private static void requestEvents(
      boolean z, Context context, int i, NetworkServiceController controller) {
    controller.fetchHome(
        TopEventsProvider.class.getSimpleName(),
        home -> onHomeLoaded(z, context, i, home),
        () -> onHomeFailed(z, context, i));
  }

  private static Unit onHomeLoaded(boolean z, Context context, int i, HomeDto result) {
    for (NavItemDto n : result.getTopEvents()) {
      // The list reference is taken as is, not copied; if several items match, the last one wins.
      if (n.getNavItemId().equals("FOOT")) {
        cachedEvents = n.getEvents();
      }
    }
    refreshWidget(z, context, i, AppWidgetManager.getInstance(context));
    return null;
  }

  /**
   * A failed fetch still refreshes, so the progress bar from a manual update is swapped back for
   * the button.
   */
  private static Unit onHomeFailed(boolean z, Context context, int i) {
    refreshWidget(z, context, i, AppWidgetManager.getInstance(context));
    return null;
  }

  /**
   * Requests go out with z false for every widget, and each result refreshes on its own. E.g. with
   * two widgets and the flag set, the first result rebuilds its widget and clears the flag, and
   * the second takes the delayed path.
   */
  public static void updateAll(Context c, NetworkServiceController networkServiceController) {
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(c);
    int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(c, TopEventsProvider.class));
    for (int widgetId : widgetIds) {
      requestEvents(false, c, widgetId, networkServiceController);
    }
  }

  private static void refreshWidget(
      boolean z, Context context, int i, AppWidgetManager appWidgetManager) {
    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    boolean isNewEntry = sharedPrefs.getBoolean("newEventsEntry", true);
    // The "newEventsEntry" flag allows one full rebuild per onUpdate; manual updates and later
    // loads only restore the button and reload the lists after 1000 ms.
    if (!z && isNewEntry) {
      SharedPreferences.Editor editor = sharedPrefs.edit();
      editor.putBoolean("newEventsEntry", false);
      editor.apply();
      appWidgetManager.updateAppWidget(i, buildRemoteViews(context, i));
    } else {
      (new Handler())
          .postDelayed(
              new Runnable() {
            @Override
            public void run() {
                  RemoteViews remoteViews =
                      new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
              // Applied to every top-events widget, not only widget i.
              remoteViews.setViewVisibility(R.id.btn_manual_update, View.VISIBLE);
              remoteViews.setViewVisibility(R.id.pb_manual_update, View.GONE);
              appWidgetManager.partiallyUpdateAppWidget(
                      appWidgetManager.getAppWidgetIds(new ComponentName(context, TopEventsProvider.class)), remoteViews);
              int[] ids =
                      appWidgetManager.getAppWidgetIds(new ComponentName(context, TopEventsProvider.class));
              // Tells each widget's list adapter that its data changed, so each list reloads its
              // items.
              appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.lv_top_events);
            }
              },
              1000L);
    }
  }

  private static RemoteViews buildRemoteViews(Context context, int appWidgetId) {
    RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
    Intent intent = new Intent(context, TopEventsRemoteViewsService.class);
    intent.putExtra("appWidgetId", appWidgetId);
    widget.setRemoteAdapter(R.id.lv_top_events, intent);
    Intent clickIntentTemplate = new Intent(context, TopEventsProvider.class);
    clickIntentTemplate.setAction("gr.valdelor.sportsbook.START_EVENT");
    clickIntentTemplate.putExtra("appWidgetId", appWidgetId);
    PendingIntent clickPendingIntentTemplate =
        PendingIntent.getBroadcast(context, 0, clickIntentTemplate, 134217728);
    // Item clicks return as START_EVENT broadcasts, with the item's fill-in extras merged in; this
    // shares request code 0 with the manual update intent and is kept distinct by its action.
    widget.setPendingIntentTemplate(R.id.lv_top_events, clickPendingIntentTemplate);
    Intent manualUpdateIntent = new Intent(context, TopEventsProvider.class);
    manualUpdateIntent.setAction("gr.valdelor.sportsbook.MANUAL_UPDATE");
    widget.setOnClickPendingIntent(
        R.id.btn_manual_update, PendingIntent.getBroadcast(context, 0, manualUpdateIntent, 134217728));
    return widget;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    subcomponent =
        ((BetApplication) context.getApplicationContext())
            .getDiComponent()
            .subcomponentFactory().create(context);
    subcomponent.injectTopEventsProvider(this);

    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // Defaults to 0 for intents without the extra, such as the manual update intent built here.
    int appWidgetId = intent.getIntExtra("appWidgetId", 0);

    switch (intent.getAction()) {
      case "gr.valdelor.sportsbook.TOP_EVENTS_FETCHED":
        // updateClicked defaults to false, which selects the automatic path in refreshWidget.
        refreshWidget(
            intent.getBooleanExtra("updateClicked", false), context, appWidgetId, appWidgetManager);
        break;
      case "gr.valdelor.sportsbook.START_EVENT":
        Intent startIntent = new Intent(context, SplashActivity.class);
        startIntent.setFlags(268435456);
        String eventItem = intent.getStringExtra("gr.valdelor.sportsbook.EVENT_ITEM");
        String selectionItem = intent.getStringExtra("gr.valdelor.sportsbook.SELECTION_ITEM");
        // A click carrying a selection item stores an AddToBetslipAction with the selection and
        // event; without one, a PresentEventAction for the event is stored.
        MarketingAction marketingAction = new PresentEventAction(1, eventItem);
        if (selectionItem != null) {
          marketingAction = new AddToBetslipAction(12, selectionItem, eventItem);
        }

        String json = JsonSerializer2.getInstance().toJson(marketingAction);
        // The action is stored before SplashActivity starts.
        actionStore.storeAction(context, json);
        context.startActivity(startIntent);
        break;
      case "gr.valdelor.sportsbook.MANUAL_UPDATE":
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_top_events);
        // Swaps the button for a progress bar on all widgets until refreshWidget swaps it back.
        widget.setViewVisibility(R.id.btn_manual_update, View.GONE);
        widget.setViewVisibility(R.id.pb_manual_update, View.VISIBLE);
        appWidgetManager.partiallyUpdateAppWidget(
            appWidgetManager.getAppWidgetIds(new ComponentName(context, TopEventsProvider.class)), widget);

        NetworkServiceController restController =
            ((BetApplication) context.getApplicationContext())
                .getDependencyComponent()
                .networkServiceController();
        // With z true, the id 0 from the missing extra goes unused, because the delayed path works
        // on all widget ids.
        requestEvents(true, context, appWidgetId, restController);
    }

    // Actions not listed fall through to super.onReceive, which dispatches the standard widget
    // broadcasts such as the one for onUpdate.
    super.onReceive(context, intent);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    int n = appWidgetIds.length;

    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    SharedPreferences.Editor editor = sharedPrefs.edit();
    // Resetting the flag lets the first automatic load after this update rebuild a widget fully.
    editor.putBoolean("newEventsEntry", true);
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
