/*
 * Implementation of the empty contract that has no members, state or behavior.
 */
package com.callaria.geolocation.common;

public final class CommonContractImpl implements CommonContract {}
