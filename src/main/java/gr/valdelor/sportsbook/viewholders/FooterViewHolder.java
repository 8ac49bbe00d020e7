/*
 * RecyclerView holder that only wraps the given view, with no binding.
 */
package gr.valdelor.sportsbook.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
	public FooterViewHolder(View view){
		super(view);
	}
}
