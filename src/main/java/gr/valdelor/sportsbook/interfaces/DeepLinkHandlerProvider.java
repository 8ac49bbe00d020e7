package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkHandler;

/**
 * A screen that gives the handler of the deep link it was opened with.
 */
public interface DeepLinkHandlerProvider {
    DeepLinkHandler getDeepLinkHandler();
}
