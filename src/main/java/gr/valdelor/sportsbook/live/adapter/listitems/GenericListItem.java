/*
 * Creates a LiveListItem whose key comes from InsetsPaddingHandler.concatIntString, given the view
 * type and the fixed "_generic_item" suffix.
 */
package gr.valdelor.sportsbook.live.adapter.listitems;

import BranoLio.ui.models.InsetsPaddingHandler;

public class GenericListItem extends LiveListItem {

    public GenericListItem(int viewType) {
        super(viewType);
        setItemKey(InsetsPaddingHandler.concatIntString(viewType, "_generic_item"));
    }
}
