/*
 * Implements a lock-free double accumulator by keeping a double's raw bits in an AtomicLong, while
 * the other constructors reuse the class to carry preferences or an activity component in target.
 * sum, add and sumThenReset all cast target to AtomicLong, so they work only on instances built
 * with the no-argument constructor.
 */
package com.callaria.geolocation.payload.repository

import android.content.Context
import common.activities.ActivityComponent2
import io.opentelemetry.sdk.metrics.internal.concurrent.DoubleAdder
import java.util.concurrent.atomic.AtomicLong

// One class serves three roles, chosen by kind: 0 holds the connection hash
// preferences, 1 wraps an activity component, 2 is an atomic double accumulator.
internal class SharedPrefsDoubleAdder : DoubleAdder {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(context: Context) {
        kind = 0
        target = context.getSharedPreferences(PREFERENCES_NAME, 0)
    }

    constructor() {
        kind = 2
        target = AtomicLong()
    }

    constructor(activityComponent: ActivityComponent2) {
        kind = 1
        target = activityComponent
    }

    /**
     * Swapping the bits for 0L, which reads as 0.0, and retrying until compareAndSet succeeds
     * means no concurrent add is lost between the read and the reset.
     */
    override fun sumThenReset(): Double {
        val bits = target as AtomicLong
        var current: Long
        do {
            current = bits.get()
        } while (!bits.compareAndSet(current, 0L))
        return Double.fromBits(current)
    }

    /**
     * Each attempt rereads the bits, adds x and retries if another thread changed them first; for
     * example 0.0 followed by add(1.5) stores the bits of 1.5.
     */
    override fun add(x: Double) {
        val bits = target as AtomicLong
        var current: Long
        do {
            current = bits.get()
        } while (!bits.compareAndSet(current, (Double.fromBits(current) + x).toBits()))
    }

    override fun sum(): Double {
        return Double.fromBits((target as AtomicLong).get())
    }

    override fun toString(): String {
        return when (kind) {
            2 -> sum().toString()
            else -> super.toString()
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "connection_hash_repository_preferences"
    }
}
