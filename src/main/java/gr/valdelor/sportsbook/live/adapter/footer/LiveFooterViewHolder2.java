/*
 * View holder for live-list footer rows, built on BaseViewHolder with the item view and 0; bind
 * expects a LiveAdapterItem.
 */
package gr.valdelor.sportsbook.live.adapter.footer;

import android.view.View;

import com.selrinix.android_utils.adapters.BaseViewHolder;

import gr.valdelor.sportsbook.live.adapter.LiveAdapterItem;

public final class LiveFooterViewHolder2 extends BaseViewHolder {
    public LiveFooterViewHolder2(View itemView) {
        super(itemView, 0);
    }

    @Override
    public final void bind(Object o) {
        LiveAdapterItem item = (LiveAdapterItem) o;
    }
}
