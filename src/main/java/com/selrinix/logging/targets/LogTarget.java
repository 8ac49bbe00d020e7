/*
 * Defines what a logging destination provides: four level methods taking a tag plus text or, for
 * errors, a throwable, and five setters for tags, custom keys, user and customer ids and attribute
 * sets. Each target starts disabled, and flush does nothing unless a subclass overrides it.
 */
package com.selrinix.logging.targets;

import com.selrinix.logging.LogState;
import com.selrinix.logging.attributes.LogAttributes;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class LogTarget
{
    /**
     * AtomicReference lets threads read, set or compare-and-set the state without a lock; the
     * field itself is final, so subclasses change the value it holds, never the holder.
     */
    @NotNull
    public final AtomicReference<LogState> currentState;

    public LogTarget()
    {
        currentState = new AtomicReference<LogState>(LogState.Disabled.DISABLED);
    }

    public abstract void logDebug(@NotNull String tag, @Nullable String text);
    public abstract void logInfo(@NotNull String tag, @Nullable String text);
    public abstract void logError(@NotNull String tag, @Nullable Throwable exception);
    public abstract void logWarning(@NotNull String tag,@Nullable String text);

    public abstract void setTag(@NotNull String tag, @Nullable String tagValue);
    public abstract void setCustomKey(@NotNull String key, @Nullable String value);
    public abstract void setUserId(@NotNull String userId);
    public abstract void setCustomerId(@NotNull String customerId);
    public abstract void setAttributes(@NotNull LogAttributes attributes);

    /**
     * Sends the records this target still holds; a target that writes each record at once has none.
     */
    public void flush() {}
}
