/*
 * Holds one public boxed interval that stays null until it is assigned.
 */
package com.callaria.geolocation.ping.manager;

public final class PingManagerImpl implements PingManager {
  public Integer interval;
}
