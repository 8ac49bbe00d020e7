/*
 * Empty abstract root for network errors, so it cannot be instantiated directly.
 */
package com.callaria.networking.core;

public abstract class NetworkError {}
