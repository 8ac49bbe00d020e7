package com.selrinix.casino.gameplay.regulatory.presentation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import casino.di.gameplay.regulatory.RegulatoryStack
import com.selrinix.casino.gameplay.regulatory.port.RegulatoryPort

/**
 * Holds the regulatory stack, its lifecycle and the container view.
 */
class GamePlayRegulatoryBinding internal constructor(
    stack: RegulatoryStack,
    val lifecycle: Lifecycle,
) {
    /**
     * Exposed only through the port interface, so callers cannot reach RegulatoryStack directly.
     */
    val stack: RegulatoryPort = stack

    /**
     * Container view; null until set.
     */
    var constraintLayout: ConstraintLayout? = null
}
