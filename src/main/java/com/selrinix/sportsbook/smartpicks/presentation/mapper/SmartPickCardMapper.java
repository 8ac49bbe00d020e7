/*
 * Final class with no members, so it holds no state and maps nothing.
 */
package com.selrinix.sportsbook.smartpicks.presentation.mapper;

public final class SmartPickCardMapper {
}
