/*
 * Drops every interaction: its flow emits nothing, tryEmit always reports success, and emit
 * returns at once.
 */
package com.selrinix.ui.settings

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.emptyFlow

class NoopInteractionSource : MutableInteractionSource {
    override val interactions = emptyFlow<Interaction>()

    override fun tryEmit(interaction: Interaction) = true

    override suspend fun emit(interaction: Interaction) = Unit
}
