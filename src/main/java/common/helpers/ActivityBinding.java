/*
 * Abstract base whose subclasses share one public, mutable, nullable activity field, which is null
 * until assigned.
 */
package common.helpers;

import common.activities.CommonActivity;

import org.jetbrains.annotations.Nullable;

public abstract class ActivityBinding {
    /**
     * Currently handled activity
     */
    @Nullable
    public CommonActivity activity;
}
