/*
 * Declares an empty final class with no fields, members or behavior.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels.stack;

public final class LevelStackPlaceholder {}
