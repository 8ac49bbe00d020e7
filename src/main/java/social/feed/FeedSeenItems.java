/*
 * Holds one public, insertion-ordered set that drops duplicate entries and can be changed by any
 * holder.
 */
package social.feed;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;

public final class FeedSeenItems {

    @NotNull
    public final LinkedHashSet seenItems = new LinkedHashSet();
}
