/*
 * Declares an empty final class with no state, used as a parameter and field type by the slot
 * lambdas.
 */
package com.selrinix.casino.ui.composables.jackpots.card.levels;

public final class LevelsPlaceholder {
}
