/*
 * Lists cancel reasons as rows, each with a text and a radio button, and keeps at most one row
 * checked. The adapter holds the selected index itself instead of relying on the radio buttons, so
 * recycled rows are re-checked from selectedPosition on every bind. A tap on a row stores its
 * position, redraws all rows and passes that reason to the registered listener. The feedback
 * screen uses that listener to enable its finish button.
 */
package de.valvidex.core.presentation.feature.abort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.d;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;

import de.valvidex.core.data.dto.api.IDnowCancelReason;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;

public class IDnowCancelReasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final LayoutInflater layoutInflater;
    /**
     * -1 matches no position, so every row starts unchecked.
     */
    private int selectedPosition = -1;
    /**
     * Starts empty so nothing is shown before setData; setData keeps the caller's list reference
     * rather than copying it.
     */
    private ArrayList<IDnowCancelReason> reasonsList = new ArrayList<>();
    private ReasonClickListener reasonClickListener;

    public IDnowCancelReasonAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<IDnowCancelReason> newData) {
        reasonsList = newData;

        // A full refresh, since the whole list is replaced.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ReasonViewHolder labelHolder = (ReasonViewHolder) holder;
        // Labels are text keys, resolved to display text at bind time.
        labelHolder.reasonText.setText(IDnowTextData.getTextFromKey(reasonsList.get(position).getLabel()));
        if (selectedPosition == position)
            labelHolder.reasonRadio.setChecked(true);
        else
            labelHolder.reasonRadio.setChecked(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The position is captured when the row is bound; each bind installs a new listener,
            // so the captured value follows the row's latest position.
            int pos = holder.getAdapterPosition();
            @Override
            public void onClick(View v) {
                selectedPosition = pos;
                // Redraws every row so the previously checked radio button becomes unchecked.
                notifyDataSetChanged();
                if (reasonClickListener != null)
                    reasonClickListener.onReasonItemClicked(reasonsList.get(pos));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewHolder = this.layoutInflater.inflate(R.layout.idnow_cancel_reason_item_layout, parent, false);
        return new ReasonViewHolder(viewHolder);
    }


    @Override
    public int getItemCount() {
        return d.isCollectionNullOrEmpty(reasonsList) ? 0 : reasonsList.size();
    }

    public interface ReasonClickListener {
        void onReasonItemClicked(IDnowCancelReason label);
    }

    /**
     * Not static, so it can read the adapter's context to apply the font.
     */
    public class ReasonViewHolder extends RecyclerView.ViewHolder {

        TextView reasonText;
        RadioButton reasonRadio;

        public ReasonViewHolder(View viewHolder) {
            super(viewHolder);
            reasonText = (TextView) viewHolder.findViewById(R.id.reason_text);
            reasonRadio = (RadioButton) viewHolder.findViewById(R.id.reason_radio);

            IDnowCommonUtils.applyFontByName(context, reasonText, "regular");
        }
    }
    public void setReasonClickListener(ReasonClickListener listener) {
        this.reasonClickListener = listener;
    }

}
