/*
 * Declares an empty final class with no members.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper;

public final class PopularLeaguesMappers {
}
