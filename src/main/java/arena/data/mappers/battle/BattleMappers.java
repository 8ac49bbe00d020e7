/*
 * Declares an empty final class with no fields or methods.
 */
package arena.data.mappers.battle;

public final class BattleMappers {}
