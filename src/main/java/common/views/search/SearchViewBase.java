/*
 * Abstract base that keeps SearchListener registrations through ListenerRegistry, with Void as its
 * second type.
 */
package common.views.search;

import common.views.common.ListenerRegistry;

public abstract class SearchViewBase extends ListenerRegistry<SearchListener, Void> {
}
