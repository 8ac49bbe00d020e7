/*
 * Marker type with two empty variants, Loading and Loaded. They carry no data, so callers tell
 * them apart by type alone.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.levels.model;

public interface LevelsUiState
{

    final class Loading
            implements LevelsUiState {
    }

    final class Loaded
            implements LevelsUiState {
    }
}
