package com.selrinix.android_utils.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * Flow froid construit sur [upstream] : pour [kind] `0`, émet la valeur de la clé
 * [transform] de chaque [Preferences] reçue ; sinon, exécute l'action [transform]
 * sur chaque élément avant de le ré-émettre.
 */
class AvailabilityFlowCollector(
    private val upstream: Flow<Any?>,
    private val transform: Any?,
    private val kind: Int,
) : Flow<Any?> {

    /**
     * The casts are unchecked, so a transform of the wrong type fails with ClassCastException only
     * when collected.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kind 0 expects every upstream element to be Preferences and transform to be a key; a
            // missing key emits null.
            0 -> upstream.collect { collector.emit((it as Preferences)[transform as Preferences.Key<Any>]) }
            else -> upstream.onEach(transform as suspend (Any?) -> Unit)
                .collect(collector)
        }
    }
}
