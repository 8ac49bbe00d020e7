/*
 * Turns a two-argument callback into a no-argument action by binding a tab index and a MarketUiTab
 * at construction. Each invoke calls content with the boxed index first and the tab second, then
 * returns Unit.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable;

import gr.valdelor.sportsbook.homepage.topevents.ui.model.MarketUiTab;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TopEventsRetryAction implements Function0<Unit> {
    public final Function2 content;
    public final int index;
    public final MarketUiTab item;

    public TopEventsRetryAction(Function2 content, int index, MarketUiTab item) {
        this.content = content;
        this.index = index;
        this.item = item;
    }

    @Override
    public Unit invoke() {
        MarketUiTab item = this.item;
        Integer position = Integer.valueOf(this.index);
        this.content.invoke(position, item);
        return Unit.INSTANCE;
    }
}
