package com.selrinix.casino.ui.composables.jackpots.card.decoration

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Specification for all decorative assets on the jackpots card.
 *
 * All sizes, fractions and visibility thresholds are bundled together so the entire
 * set for the decorative layer can be handled, replaced, or unit-tested as a unit.
 */
data class JackpotDecorativeAssetsSpec(

    /** Size of the first main decoration. */
    val main1Size: DpSize = DpSize(112.dp, 112.dp),

    /**
     * Horizontal outset applied to the main1 asset by a fraction of
     * its own width.
     */
    val main1OutsetXBySelf: Float = 0.3f,

    /**
     * Vertical inset applied to the main1 asset as a
     * fraction of the parent HEIGHT.
     */
    val main1InsetYByParent: Float = 0.125f,

    /** Minimum parent width required for the main1 asset, if any. */
    val main1MinParentWidth: Dp? = null,

    /** Size of the second main decoration. */
    val main2Size: DpSize = DpSize(90.dp, 90.dp),

    /** Outset of the main2 asset in X by this fraction of its own WIDTH. */
    val main2OutsetXBySelf: Float = 0.30f,

    /**
     * Vertical inset applied to the main2 asset as a fraction
     * of the parent HEIGHT.
     */
    val main2InsetYByParent: Float = 10f / 60f, // ≈ 0.1667 (16.67% of height = 1/6)

    /** Minimum parent width required for the main2 asset, if any. */
    val main2MinParentWidth: Dp? = null,

    /** Size of the first supportive icon. */
    val supportive3Size: DpSize = DpSize(75.dp, 75.dp),

    /**
     * Horizontal inset applied to the supportive3 asset as a
     * fraction of the parent WIDTH.
     */
    val supportive3InsetXByParent: Float = 0.20f,

    /**
     * Vertical inset applied to the supportive3 asset as a
     * fraction of the parent HEIGHT.
     */
    val supportive3InsetYByParent: Float = 1f / 3f,

    /** Minimum parent width required for the supportive3 asset to be visible. */
    val supportive3MinParentWidth: Dp? = 456.dp,

    /** Size of the second supportive icon. */
    val supportive4Size: DpSize = DpSize(75.dp, 75.dp),

    /** Horizontal inset fraction applied to the supportive4 asset. */
    val supportive4InsetXByParent: Float = 0.20f,

    /** Vertical inset fraction applied to the supportive4 asset. */
    val supportive4InsetYByParent: Float = 1f / 3f,

    /** Visibility guard for the supportive4 asset. Same value as for supportive3. */
    val supportive4MinParentWidth: Dp? = 456.dp,
)

/** The spec with every default, for Java callers (the constructor takes inline-class sizes that Java cannot pass). */
fun defaultJackpotDecorativeAssetsSpec(): JackpotDecorativeAssetsSpec = JackpotDecorativeAssetsSpec()
