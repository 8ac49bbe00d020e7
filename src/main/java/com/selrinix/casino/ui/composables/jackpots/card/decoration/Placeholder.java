/*
 * Declares an empty final class with no fields or methods.
 */
package com.selrinix.casino.ui.composables.jackpots.card.decoration;

public final class Placeholder {
}
