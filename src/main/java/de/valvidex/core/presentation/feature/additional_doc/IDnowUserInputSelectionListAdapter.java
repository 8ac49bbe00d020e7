/*
 * Backs a searchable single-choice option list in a RecyclerView. setData puts one list into both
 * the full field and the displayed field. The filter builds a narrowed list from the full one and
 * swaps it into the displayed field, so every count, bind and click reads the displayed list. A
 * row click marks that row selected, redraws all rows and, 300 ms later, hands the row index and
 * the option to the registered listener.
 */
package de.valvidex.core.presentation.feature.additional_doc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.executor.d;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.core.data.model.IDnowDataOption;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IDnowUserInputSelectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered options. The filter searches this list every time, so a new query starts
     * from all options rather than from the previous result.
     */
    private List<IDnowDataOption> listCountry = new ArrayList<>();
    /**
     * Options currently shown. Binding, clicks and the listener's position all index into this
     * list.
     */
    private List<IDnowDataOption> listCountryFilter = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private CountryItemClickListener countryItemClickListener;
    /**
     * Index of the highlighted row in the displayed list, or -1 for none. Only a row click sets
     * it.
     */
    private int selectedPosition = -1;

    public IDnowUserInputSelectionListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<IDnowDataOption> resultList;

                if (charString.isEmpty()) {
                    resultList = listCountry;
                } else {
                    ArrayList<IDnowDataOption> filteredList = new ArrayList<>();
                    for (IDnowDataOption row : listCountry) {

                        if (row.getLabel().toLowerCase().startsWith(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                listCountryFilter = (ArrayList<IDnowDataOption>) results.values;
                notifyDataSetChanged();
            }
        };

    }

    @Override
    public int getItemCount() {
        List<IDnowDataOption> tempCountries = listCountryFilter;
        return (d.isCollectionNullOrEmpty(tempCountries)) ? 0 : tempCountries.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final TextView countryText = ((CoutryViewHolder) holder).countryText;
        final ImageView checkMark = ((CoutryViewHolder) holder).checkMark;
        countryText.setText(listCountryFilter.get(position).getLabel());

        // Both branches set the colour, font and checkmark because holders are recycled and may
        // still carry the selected styling from another row. INVISIBLE keeps the checkmark's
        // space, so labels line up the same on every row.
        if (selectedPosition == position) {
            countryText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
            IDnowCommonUtils.applyFontByName(context, countryText, "bold");
            checkMark.setVisibility(View.VISIBLE);
        } else {
            countryText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
            IDnowCommonUtils.applyFontByName(context, countryText, "regular");
            checkMark.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            // Captures the adapter position at bind time. Rows are rebound on each
            // notifyDataSetChanged, so this value is refreshed after every filter or selection.
            private int p = holder.getAdapterPosition();

            @Override
            public void onClick(View v) {

                selectedPosition = p;
                final IDnowDataOption selectedOption = listCountryFilter.get(p);
                // A full redraw lets the old row lose its highlight at the same time as the new
                // row gains it.
                notifyDataSetChanged();

                // Waits 300 ms so the checkmark and bold highlight are visible before the listener
                // reacts. The row is looked up at click time, so later filtering does not change
                // what is reported.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (countryItemClickListener != null) {
                        countryItemClickListener.onCountryItemClick(p, selectedOption);
                    }
                }, 300);
            }

        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.idnow_country_item_layout, parent, false);
        CoutryViewHolder coutryViewHolder = new CoutryViewHolder(view);
        return coutryViewHolder;
    }

    public void setCountryItemClickListener(CountryItemClickListener countryItemClickListener) {
        this.countryItemClickListener = countryItemClickListener;
    }

    /**
     * Both fields share one reference, so they are the same object until a filter runs.
     */
    public void setData(List<IDnowDataOption> countries) {
        listCountry = countries;
        listCountryFilter = countries;
        notifyDataSetChanged();
    }

    public interface CountryItemClickListener {
        /**
         * position is the index in the displayed, possibly filtered, list, not in the full list.
         */
        void onCountryItemClick(int position, IDnowDataOption dataOption);
    }

    /**
     * Looks up the row views once per holder, sets the checkmark image once and starts the label
     * in the regular font. Binding later changes only colour, font and checkmark visibility.
     */
    public class CoutryViewHolder extends RecyclerView.ViewHolder {

        TextView countryText;
        ImageView checkMark;

        public CoutryViewHolder(View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.country_item);
            checkMark = itemView.findViewById(R.id.idnow_country_flag);

            FS.Resources_setImageResource(checkMark, R.drawable.idnow_checkmark_green);

            IDnowCommonUtils.applyFontByName(context, countryText, "regular");
        }
    }

}
