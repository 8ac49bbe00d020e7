/*
 * Computes a trust score from a sample history at a given timestamp.
 */
package com.callaria.geolocation.trust;

import com.callaria.geolocation.collection.SampleHistory;

public interface TrustSlicer {
  TrustScore computeSlice(SampleHistory history, long currentTimestamp);
}
