/*
 * Callback pair: one receives each new batch of samples, the other receives the final list when
 * polling ends.
 */
package com.callaria.geolocation;

import java.util.List;

public interface SampleListener {
  void newSample(List samples);

  void pollingFinished(List input);
}
