/*
 * One-argument callback with two behaviours on SocialHostFragment, chosen by variant. Variant 0
 * takes a Boolean; when the fragment has a navigator, it closes the nav menu and navigates to the
 * feed, and it returns whether it did so. Any other variant takes a profile id and scans the
 * navigator's back stack for the most recent ProfileScreen with that id. It then navigates to a
 * MyProfileScreen for the id, passing the screen it found to the options lambda.
 */
package social.host;

import androidx.navigation.NavBackStackEntry;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import gr.valdelor.sportsbook.preeventpage.PreEventPageLambda;

import social.feed.navigation.Feed;
import social.navigation.ComposeNavigationBridge;
import social.profile.navigation.MyProfileScreen;
import social.profile.navigation.ProfileIdProvider;
import social.profile.navigation.ProfileNavigationKt;
import social.profile.navigation.ProfileScreen;

public final class SocialHostCallback implements Function1 {
    // Selects which callback this shared lambda runs
    public final int variant;
    public final SocialHostFragment fragment;

    public SocialHostCallback(SocialHostFragment socialHostFragment, int variant) {
        this.variant = variant;
        this.fragment = socialHostFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    ((Boolean) obj).getClass();
                    SocialHostFragment socialHostFragment = this.fragment;
                    boolean handled;
                    // Without a navigator, no event is sent, no navigation happens, and false is
                    // returned to the caller.
                    if (socialHostFragment.navigator != null) {
                        socialHostFragment.getViewModel().onEvent(SocialHostEvent.OnNavMenuForceClose.INSTANCE);
                        ComposeNavigationBridge navigator = socialHostFragment.getNavigator();
                        Feed feed = Feed.INSTANCE;
                        io.getstream.chat.android.state.plugin.state.channel.internal.b_2 options = new io.getstream.chat.android.state.plugin.state.channel.internal.b_2(5);
                        handled = true;
                        navigator.navigate(feed, true, options);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    // The argument must be a non-null Long; unboxing null throws
                    // NullPointerException.
                    Long l = (Long) obj;
                    long longValue = l;
                    SocialHostFragment socialHostFragment = this.fragment;
                    Iterable<NavBackStackEntry> entries = (Iterable) socialHostFragment.getNavigator().getBackStack();
                    ArrayList destinations = new ArrayList<>();
                    // The first pass keeps only entries that have a profile destination and drops
                    // those where getProfileDestination returns null.
                    for (NavBackStackEntry entry : entries) {
                        ProfileIdProvider destination = ProfileNavigationKt.getProfileDestination(entry);
                        if (destination != null) {
                            destinations.add(destination);
                        }
                    }
                    ArrayList profileScreens = new ArrayList<>();
                    // The second pass keeps only ProfileScreen instances and drops other
                    // ProfileIdProvider types.
                    for (Object item : destinations) {
                        if (item instanceof ProfileScreen) {
                            profileScreens.add(item);
                        }
                    }
                    // Find the most recent profile screen showing this profile id
                    ListIterator iterator = profileScreens.listIterator(profileScreens.size());
                    Object match;
                    Long profileId;
                    // Walks backward from the end and skips screens whose id is null or different.
                    // For example, with ids [5, 9, 5] and a target of 5, the third screen is
                    // chosen. When nothing matches, match ends as null.
                    do {
                        if (!iterator.hasPrevious()) {
                            match = null;
                            break;
                        }
                        match = iterator.previous();
                        profileId = ((ProfileScreen) match).getProfileId();
                    } while (profileId == null || profileId.longValue() != longValue);
                    ProfileScreen screen = (ProfileScreen) match;
                    // Navigation happens even when no screen matched; in that case the options
                    // lambda receives null instead of a ProfileScreen.
                    socialHostFragment.getNavigator().navigate(new MyProfileScreen(l, null, Boolean.TRUE, null, null, 26, null), true,
                            new PreEventPageLambda(screen, 14));
                    return Unit.INSTANCE;
                }
        }
    }
}
