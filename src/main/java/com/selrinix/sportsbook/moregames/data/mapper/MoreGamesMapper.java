/*
 * Declares an empty final class with no fields or methods.
 */
package com.selrinix.sportsbook.moregames.data.mapper;

public final class MoreGamesMapper {}
