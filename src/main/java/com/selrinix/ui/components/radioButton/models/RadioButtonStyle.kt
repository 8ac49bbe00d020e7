/*
 * Lets callers take radio button colors and dimensions either from library defaults or from values
 * they supply; RadioButton calls colors() and dimensions() during composition.
 */
package com.selrinix.ui.components.radioButton.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

sealed class RadioButtonStyle {
    @Composable
    abstract fun colors(): RadioButtonColors

    @Composable
    abstract fun dimensions(): RadioButtonDimensions

    data object Default : RadioButtonStyle() {
        @Composable
        override fun colors(): RadioButtonColors = RadioButtonDefaults.colors(currentComposer)

        @Composable
        override fun dimensions(): RadioButtonDimensions = RadioButtonDimensions()
    }

    /**
     * Custom returns the supplied objects unchanged; only dimensions have a default, built fresh
     * with RadioButtonDimensions().
     */
    data class Custom(
        val customRadioButtonColors: RadioButtonColors,
        val customRadioButtonDimensions: RadioButtonDimensions = RadioButtonDimensions(),
    ) : RadioButtonStyle() {
        @Composable
        override fun colors(): RadioButtonColors = customRadioButtonColors

        @Composable
        override fun dimensions(): RadioButtonDimensions = customRadioButtonDimensions
    }
}
