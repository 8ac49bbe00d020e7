/*
 * Empty final class; it declares no fields or methods.
 */
package com.selrinix.sportsbook.popularaccas.data.mapper;

public final class PopularAccasMapperA {

}
