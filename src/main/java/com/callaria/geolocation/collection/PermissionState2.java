package com.callaria.geolocation.collection;

/**
 * Common base of the permission states.
 */
public abstract class PermissionState2 {
}
