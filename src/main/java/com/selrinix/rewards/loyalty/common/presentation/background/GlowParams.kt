/*
 * Holds a LazyRowContentFunction as glowAt and a PagerOffsetProvider as position, together in one
 * immutable object.
 */
package com.selrinix.rewards.loyalty.common.presentation.background

import casino.fragments.LazyRowContentFunction
import com.selrinix.rewards.loyalty.screens.overview.presentation.levels.PagerOffsetProvider

class GlowParams(
    val glowAt: LazyRowContentFunction, val position: PagerOffsetProvider
)
