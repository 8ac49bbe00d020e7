package com.selrinix.mvi;

/**
 * Marks the user event types of a screen.
 */
public interface UiEvent extends MviIntent {
}
