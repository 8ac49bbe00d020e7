/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.selrinix.territories.data.mapper;

public final class TerritoryMapping {}
