/*
 * Overlay strength for transparent Overlay buttons, declared from None up to High.
 */
package com.raltefen.kds.ui.models

enum class KdsButtonOverlayIntensity {
    None,
    Low,
    Medium,
    High,
}
