/*
 * Serves as one click listener for four unrelated views: type picks the branch, and data1 and
 * data2 carry that branch's objects, which the branch casts back to the classes it expects. Type 0
 * sends a contact's option id to chat option listeners, 1 opens an external URL in
 * WebViewActivity, 2 passes a knockout holder's two items to a callback, and any other value
 * toggles a virtual results header. If the objects don't match the casts for their type, the click
 * throws ClassCastException.
 */
package common.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.camera.camera2.internal.d0;
import androidx.recyclerview.widget.RecyclerView;

import common.activities.WebViewActivity;
import common.models.FooterDto;
import common.views.chatoptions.interfaces.ChatOptionsListener;
import common.views.chatoptions.view.ChatOptionsView;
import common.views.common.ViewHostBase;
import common.views.eeep.EeepSection;

import gr.valdelor.sportsbook.adapters.VirtualResultsFilter;
import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter;
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem;
import gr.valdelor.sportsbook.viewholders.sportsstats.knockouts.KnockoutEventViewHolder;
import gr.valdelor.sportsbook.viewholders.virtuals.ResultsHeaderAltViewHolder;

import kotlin.jvm.functions.Function2;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final Object data1;
    public final Object data2;

    /**
     * Arguments come in the order data1, data2, type, and each type must be paired with objects of
     * the classes its branch casts to.
     */
    public ClickHandler(Object data1, Object data2, int type) {
        this.type = type;
        this.data1 = data1;
        this.data2 = data2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ContactsAdapter adapter = (ContactsAdapter) this.data1;
                RecyclerView.f0 holder = (ContactsAdapter.ContactViewHolder) this.data2;
                d0 callback = adapter.optionsCallback;
                // With no options callback the click is ignored.
                if (callback != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // A position of -1 means the holder is no longer bound to an adapter position,
                    // so there is no item whose id could be read.
                    if (bindingAdapterPosition != -1) {
                        int optionId = adapter.items.get(bindingAdapterPosition).id;
                        // Every listener on the ChatOptionsView held in the callback gets the same
                        // option id, in list order.
                        for (ChatOptionsListener listener : ((ChatOptionsView) callback.b).listeners) {
                            listener.onOptionSelected(optionId);
                        }
                    }
                }
                return;
            }
            case 1: {
                ViewHostBase section = (EeepSection) this.data1;
                FooterDto.EeepItem item = (FooterDto.EeepItem) this.data2;
                Intent intent = new Intent(section.getHostContext(), WebViewActivity.class);
                intent.putExtra("url", item.getExternalUrl());
                // The page opens with JavaScript enabled, and startActivity runs only when the
                // host context is non-null.
                intent.putExtra("javascriptEnabled", true);
                Context context = section.getHostContext();
                if (context != null) {
                    context.startActivity(intent);
                }
                return;
            }
            case 2: {
                Function2 action = (Function2) this.data1;
                KnockoutEventViewHolder holder = (KnockoutEventViewHolder) this.data2;
                // The callback receives the holder's two items in primary, secondary order.
                action.invoke(holder.primaryItem, holder.secondaryItem);
                return;
            }
            default: {
                VirtualResultItem.Header header = (VirtualResultItem.Header) this.data1;
                ResultsHeaderAltViewHolder holder = (ResultsHeaderAltViewHolder) this.data2;
                // The expanded state is flipped first, so the arrow selection, the refresh and the
                // listener call below all see the new value.
                header.setExpanded(!header.isExpanded());
                holder.binding.expandArrow.setSelected(header.isExpanded());
                holder.refreshExpandState();
                int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                Number number = absoluteAdapterPosition;
                // An unbound holder reports -1, and mapping it to null skips the listener so it
                // never gets an invalid position; for example, a holder at position 4 calls
                // onHeaderToggled(4, eventId, expanded).
                if (absoluteAdapterPosition == -1) {
                    number = null;
                }
                if (number != null) {
                    int intValue = number.intValue();
                    VirtualSportsAdapter.HeaderToggleListener listener = holder.listener;
                    String eventId = header.getEventId();
                    boolean expanded = header.isExpanded();
                    ((VirtualResultsFilter) listener).onHeaderToggled(intValue, eventId, expanded);
                }
                return;
            }
        }
    }
}
