/*
 * Four tooltip orientations; KdsTooltipUiModel defaults to Top.
 */
package com.raltefen.kds.ui.models

enum class KdsTooltipOrientation { Top, Bottom, Left, Right }
