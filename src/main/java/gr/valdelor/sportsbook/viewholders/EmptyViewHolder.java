/*
 * RecyclerView holder that only wraps the given view, with no binding.
 */
package gr.valdelor.sportsbook.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
	public EmptyViewHolder(View view){
		super(view);
	}
}
