package com.selrinix.mvi;

/**
 * Marks the action types a screen sends to its view model.
 */
public interface MviAction {
}
