/*
 * Empty marker type that declares no members for implementers to supply.
 */
package com.callaria.geolocation.collection;

public interface CollectionEvent {}
