package common.viewmodels.sessionlimits.domain;

import java.util.List;

import kotlin.collections.t;
import kotlin.time.DurationUnit;
import kotlin.time.a_2;
import kotlin.time.c;

import org.jetbrains.annotations.NotNull;
import kotlin.time.Duration;

/**
 * Fixed option lists for session limit pickers.
 */
public final class SessionLimitDurations {

    @NotNull
    public static final List<Duration> longDurations;

    @NotNull
    public static final List<Duration> shortDurations;

    @NotNull
    public static final List<Duration> cooldownDurations;

    static {
        Duration.Companion durationCompanion = Duration.Companion;
        // Long options: 30 minutes, 1, 2 and 4 hours, all non-null.
        List<Duration> longList = t.k(new a_2[]{new a_2(c.e(30, DurationUnit.MINUTES)), new a_2(c.e(1, DurationUnit.HOURS)), new a_2(c.e(2, DurationUnit.HOURS)), new a_2(c.e(4, DurationUnit.HOURS))});
        longDurations = longList;
        // The first entry is null, so callers must handle a missing duration at index 0.
        shortDurations = t.k(new a_2[]{null, new a_2(c.e(15, DurationUnit.MINUTES)), new a_2(c.e(30, DurationUnit.MINUTES)), new a_2(c.e(45, DurationUnit.MINUTES))});
        // Cooldown options, also null at index 0, then 1, 24 and 48 hours.
        cooldownDurations = t.k(new a_2[]{null, new a_2(c.e(1, DurationUnit.HOURS)), new a_2(c.e(24, DurationUnit.HOURS)), new a_2(c.e(48, DurationUnit.HOURS))});
    }
}
