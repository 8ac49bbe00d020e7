/*
 * Holds a mutable list of Position samples copied from the initial list; MAXSIZE bounds how many
 * LocationCollector keeps.
 */
package com.callaria.geolocation.collection

import com.callaria.geolocation.collection.entities.Position

internal class SampleHistory(initialSamples: List<Position>) {
    val samples: MutableList<Position> = initialSamples.toMutableList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SampleHistory) return false

        // Histories are equal when they hold equal positions in the same order.
        return samples == other.samples
    }

    override fun hashCode(): Int {
        return samples.hashCode()
    }

    companion object {
        const val MAXSIZE = 10
    }
}
