package com.selrinix.startup.runtime

import com.selrinix.startup.initializers.StartupPhase
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.time.Duration

/**
 * Records how long each startup initializer took.
 */
public class StartupTimings {

    /**
     * Lock-free queue lets initializers on different threads record at once.
     */
    internal val entries: ConcurrentLinkedQueue<Entry> = ConcurrentLinkedQueue()
    public val phaseDurations: ConcurrentHashMap<StartupPhase, Duration> = ConcurrentHashMap()

    public data class Entry(
        val name: String,
        val phase: StartupPhase,
        val duration: Duration,
        val threadName: String,
        val failed: Boolean,
        val constructionDuration: Duration,
    )

    /**
     * Returns the longest-running entry recorded for [phase], or null if there is none.
     */
    public fun slowestEntryFor(phase: StartupPhase): Entry? =
        entries.filter { it.phase == phase }.maxByOrNull { it.duration }
}
