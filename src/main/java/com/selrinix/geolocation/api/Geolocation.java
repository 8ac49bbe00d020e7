package com.selrinix.geolocation.api;

import BranoLio.ui.models.InsightCardsUtils;
import BranoLio.ui.MultiTypeCallback;
import BranoLio.ui.DualRoleCallback;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Geolocation {

  /**
   * The latitude of the geolocation in degrees.
   * <p>
   * Valid range: -90.0 to 90.0 degrees.
   */
  public final double latitude;

  /**
   * The longitude of the geolocation in degrees.
   * <p>
   * Valid range: -180.0 to 180.0 degrees.
   */
  public final double longitude;

  /**
   * The horizontal accuracy; -1 means unspecified accuracy.
   */
  public final float accuracy;

  /**
   * Indicates whether this location data is from a mock/simulated source. Not part of serialized
   * data.
   */
  public final transient boolean isMocked;

  @NotNull
  public static final Companion Companion = new Companion();

  /**
   * Hold the valid bounds for each coordinate; nothing in this file checks values against them.
   */
  private static final kotlin.ranges.ClosedFloatingPointRange<Double> LATITUDE_RANGE = kotlin.ranges.RangesKt.rangeTo(-90.0, 90.0);
  private static final kotlin.ranges.ClosedFloatingPointRange<Double> LONGITUDE_RANGE = kotlin.ranges.RangesKt.rangeTo(-180.0, 180.0);

  /**
   * The default geolocation object, representing an unspecified location.
   */
  @NotNull
  public static final Geolocation DEFAULT = new Geolocation(100, 200, -1F, false);

  /**
   * Constructs a new {@code Geolocation} object with the provided coordinates and accuracy.
   *
   * @param latitude  The latitude in degrees.
   * @param longitude The longitude in degrees.
   * @param accuracy  The horizontal accuracy.
   * @param isMocked  Whether this location is from a mock source.
   */
  public Geolocation(double latitude, double longitude, float accuracy, boolean isMocked) {

    // The constructor stores values unchecked, so out-of-range coordinates are accepted.
    this.latitude = latitude;
    this.longitude = longitude;
    this.accuracy = accuracy;
    this.isMocked = isMocked;
  }


  @Override
  public int hashCode() {
    // Hashes the fields in a fixed order with multiplier 31; isMocked is included here even though
    // it is transient, keeping the hash consistent with equals.
    int result = DualRoleCallback.doubleHashStep(Double.hashCode(latitude) * 31, 31, longitude);
    result = InsightCardsUtils.hashFloatWithInts(accuracy, result, 31);
    return Boolean.hashCode(isMocked) + result;
  }

  @Override
  @NotNull
  public String toString() {
    return MultiTypeCallback.appendBooleanAndBuild(new StringBuilder("Geolocation(latitude=")
        .append(latitude)
        .append(", longitude=").append(longitude)
        .append(", accuracy=").append(accuracy), ", isMocked=", isMocked, ")");
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Geolocation)) {
      return false;
    }

    Geolocation that = (Geolocation) o;
    // Double.compare treats NaN as equal to NaN and distinguishes 0.0 from -0.0, which keeps
    // equals consistent with hashCode.
    if (Double.compare(latitude, that.latitude) != 0) {
      return false;
    }
    if (Double.compare(longitude, that.longitude) != 0) {
      return false;
    }
    if (Float.compare(accuracy, that.accuracy) != 0) {
      return false;
    }
    // isMocked takes part in equality, so a mocked and a real fix at the same point are not equal.
    return isMocked == that.isMocked;
  }

  public static final class Companion {
  }
}
