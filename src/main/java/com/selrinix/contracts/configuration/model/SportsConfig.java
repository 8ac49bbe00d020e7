/*
 * Describes the enabled sports as a nullable list, where each entry has a nullable sport ID and a
 * nullable list of zone IDs.
 */
package com.selrinix.contracts.configuration.model;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface SportsConfig {

  @Nullable
  List<EnabledSport> getEnabledSports();

  interface EnabledSport {

    @Nullable
    String getSportId();

    @Nullable
    List<Long> getZoneIds();
  }
}
