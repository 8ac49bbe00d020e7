/*
 * Empty manager interface, so nothing can be invoked through this type alone.
 */
package com.callaria.geolocation.ping.manager;

public interface PingManager {}
