/*
 * RecyclerView holder that only wraps the given view, with no binding.
 */
package gr.valdelor.sportsbook.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder2 extends RecyclerView.ViewHolder {
	public HeaderViewHolder2(View view){
		super(view);
	}
}
