/*
 * Empty final class; it declares no fields or methods.
 */
package com.selrinix.sportsbook.popularleagues.data.mapper;

public final class PopularLeaguesMapperF {

}
