/*
 * Declares an empty final class with no members or state.
 */
package evdeNex.domain.mappers.bonusRewardProgress;

public final class BonusRewardProgressMapper {}
