/*
 * Empty callback interface that declares no methods for implementers.
 */
package com.callaria.geolocation.ping.manager;

public interface PingCallback {}
