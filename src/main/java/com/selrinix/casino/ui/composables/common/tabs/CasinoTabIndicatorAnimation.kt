package com.selrinix.casino.ui.composables.common.tabs

/**
 * Animation styles available for the tab indicator.
 */
enum class CasinoTabIndicatorAnimation {
    /** Both edges move with linear easing. */
    Linear,
    /** The start and end edges move with different easings, depending on direction. */
    Elastic
}
