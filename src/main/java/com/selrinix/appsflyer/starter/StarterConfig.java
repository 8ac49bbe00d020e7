package com.selrinix.appsflyer.starter;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class StarterConfig {

    // raw Duration value of the start timeout
    public final long timeout;

    public StarterConfig() {
        // The start timeout is ten seconds, kept as a raw Duration value.
        this.timeout = DurationKt.toDuration(10, DurationUnit.SECONDS);
    }
}
