/*
 * Mutable holder for one geo data store, which is null until it is assigned.
 */
package com.callaria.geolocation.storage;

public final class StorageHolder {
  public GeoData store;
}
