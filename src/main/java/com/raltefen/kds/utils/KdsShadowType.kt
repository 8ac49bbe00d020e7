package com.raltefen.kds.utils

/**
 * How a ShadowSpec is drawn: a drop shadow outside the shape (the positive presets) or an inner
 * shadow inside it (the negative presets).
 */
enum class KdsShadowType {
    DropShadow,
    InnerShadow,
}
