/*
 * Fixed lists of duration options, built once when the class is initialised and shared through
 * static fields.
 */
package common.viewmodels.sessionlimits.domain;

import java.util.List;

import arch.compose.JavaComposeBridge;

import kotlin.collections.CollectionsKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;
import kotlin.time.Duration;

public final class SessionLimitDurations {

    @NotNull
    public static final List<Duration> longDurations;

    @NotNull
    public static final List<Duration> shortDurations;

    @NotNull
    public static final List<Duration> cooldownDurations;

    static {
        Duration.Companion durationCompanion = Duration.Companion;
        // Four long options in ascending order: 30 minutes, 1 hour, 2 hours and 4 hours, with no
        // null entry.
        List<Duration> longList = CollectionsKt.listOf(new Duration[]{JavaComposeBridge.duration(30, DurationUnit.MINUTES), JavaComposeBridge.duration(1, DurationUnit.HOURS), JavaComposeBridge.duration(2, DurationUnit.HOURS), JavaComposeBridge.duration(4, DurationUnit.HOURS)});
        longDurations = longList;
        // Index 0 is null, so readers must handle a missing duration there; indices 1 to 3 hold
        // 15, 30 and 45 minutes.
        shortDurations = CollectionsKt.listOf(new Duration[]{null, JavaComposeBridge.duration(15, DurationUnit.MINUTES), JavaComposeBridge.duration(30, DurationUnit.MINUTES), JavaComposeBridge.duration(45, DurationUnit.MINUTES)});
        // Same shape as the short list: null at index 0, then 1, 24 and 48 hours.
        cooldownDurations = CollectionsKt.listOf(new Duration[]{null, JavaComposeBridge.duration(1, DurationUnit.HOURS), JavaComposeBridge.duration(24, DurationUnit.HOURS), JavaComposeBridge.duration(48, DurationUnit.HOURS)});
    }
}
