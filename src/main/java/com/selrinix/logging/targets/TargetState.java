/*
 * Bundles the state a log target can share: a lock object, a Crashlytics custom-keys builder, two
 * insertion-ordered sets for logs and excluded keys, and a size cap fixed at 64.
 */
package com.selrinix.logging.targets;

import com.google.firebase.crashlytics.CustomKeysAndValues;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class TargetState
{
    public final int maxSize;

    @NotNull
    public final Object lock ;

    @NotNull
    public final CustomKeysAndValues.Builder builder;

    /**
     * LinkedHashSet keeps first-insertion order and ignores duplicates, so re-adding an entry
     * neither repeats it nor moves it.
     */
    @NotNull
    public final LinkedHashSet logs;

    @NotNull
   public final LinkedHashSet excludedKeys ;

    public TargetState()
    {
        this(0);
    }

    // The argument is ignored; the size is always 64.
    public TargetState(int maxSize)
    {
        this.maxSize=64;
        this.lock =  new Object();
        this.builder = new CustomKeysAndValues.Builder();
        this.logs = new LinkedHashSet<>();
        this.excludedKeys = new LinkedHashSet<>();
    }
}
