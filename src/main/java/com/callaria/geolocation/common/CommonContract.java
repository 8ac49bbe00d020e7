/*
 * Empty contract interface that declares no methods for implementers.
 */
package com.callaria.geolocation.common;

public interface CommonContract {}
