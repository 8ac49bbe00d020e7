/*
 * Timer job that, when fired, logs how many samples the collector holds and then hands the
 * history's sample list to the collector's polling listener as finished.
 */
package com.callaria.geolocation.collection;

import java.util.TimerTask;

public final class PollingTask extends TimerTask {
  public final LocationCollector collector;

  public PollingTask(LocationCollector collector) {
    this.collector = collector;
  }

  @Override
  public void run() {
    // Collector state is read when the timer fires, so the published samples are whatever the
    // history holds at that moment.
    LocationCollector collector = this.collector;
    SampleHistory samples = collector.samples;
    androidx.compose.ui.text.android.selection.b_2.k("LocationCollector: TimerTask.run: Polling finished, publishing "
        + samples.getSamples().size() + " samples");
    collector.pollingEvent.pollingFinished(samples.getSamples());
  }
}
