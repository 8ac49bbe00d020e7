package com.selrinix.mvi;

/**
 * Marks the one-off effect types of a screen.
 */
public interface UiEffect extends MviEffect {
}
