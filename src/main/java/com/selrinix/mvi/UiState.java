package com.selrinix.mvi;

/**
 * Marks the state types of a screen.
 */
public interface UiState extends MviState {
}
