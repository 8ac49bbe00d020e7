/*
 * RecyclerView holder that only wraps the given view, with no binding.
 */
package gr.valdelor.sportsbook.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
	public LoadingViewHolder(View view){
		super(view);
	}
}
