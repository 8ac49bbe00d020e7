/*
 * Holds a public set of notification filters that keeps insertion order and ignores duplicate
 * additions.
 */
package common.helpers.notifications;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class NotificationRegistry {

    @NotNull
    public final LinkedHashSet<NotificationFilter> entries = new LinkedHashSet<>();

}
