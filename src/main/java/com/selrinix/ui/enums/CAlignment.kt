/*
 * Two text alignments, each turned one-to-one into the matching Compose TextAlign value.
 */
package com.selrinix.ui.enums

import androidx.compose.ui.text.style.TextAlign

enum class CAlignment {
    Start,
    Center;

    fun toTextAlign(): TextAlign {
        return when (this) {
            Start -> TextAlign.Start
            Center -> TextAlign.Center
        }
    }
}
