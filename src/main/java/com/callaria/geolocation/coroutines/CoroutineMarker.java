/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package com.callaria.geolocation.coroutines;

public interface CoroutineMarker {}
