/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.callaria.networking.core;

public final class NetworkHelper {}
