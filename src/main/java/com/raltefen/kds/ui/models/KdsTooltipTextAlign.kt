/*
 * Tooltip text alignments; KdsTooltipUiModel leaves this null unless set.
 */
package com.raltefen.kds.ui.models

enum class KdsTooltipTextAlign {
    Start,
    Center,
    End,
}
