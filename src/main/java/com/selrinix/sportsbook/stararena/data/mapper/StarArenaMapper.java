package com.selrinix.sportsbook.stararena.data.mapper;

/**
 * Holds no members, so it cannot be instantiated or extended and offers nothing to call.
 */
public final class StarArenaMapper {
}
