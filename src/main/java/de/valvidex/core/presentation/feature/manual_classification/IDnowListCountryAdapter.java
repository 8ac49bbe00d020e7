/*
 * Feeds a RecyclerView with country keys, each row showing the key as text and a flag found
 * through the matching DocumentOption's country code. setData installs one list as both the full
 * and the visible list; the Filter from getFilter replaces the visible list with the keys that
 * start with the typed text, ignoring case. A row tap records its position, puts the visible list
 * into the shared DocumentOptionData and reports position and key to the CountryItemClickListener.
 * Any exception while binding is caught, leaving that row partly bound.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.d;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;
import com.fullstory.FS;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.core.data.model.DocumentOptionData;
import de.valvidex.core.data.model.IDnowCountry;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.Map;

public class IDnowListCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private LayoutInflater layoutInflater;
    private DocumentOptionData documentOptionData;

    private Context context;

    private Map<String, DocumentOption> unClassificationData;

    // Unfiltered original list
    private ArrayList<String> listCountry = new ArrayList<>();

    /**
     * Rows shown now; starts as the same instance as listCountry and becomes a separate list after
     * each filter run.
     */
    private ArrayList<String> listCountryFilter = new ArrayList<>();

    /**
     * -1 means nothing selected; set on tap and reset by clearSelection, neither of which redraws
     * rows.
     */
    private int selectedPosition = -1;

    public IDnowListCountryAdapter(
            Context context, DocumentOptionData data, Map<String, DocumentOption> unClassificationData) {
        layoutInflater = LayoutInflater.from(context);
        this.documentOptionData = data;
        this.unClassificationData = unClassificationData;
        this.context = context;
    }

    public interface CountryItemClickListener {
        void onCountryItemClick(int pos, String countryName);
    }

    private CountryItemClickListener countryItemClickListener;

    public void clearSelection() {
        this.selectedPosition = -1;
    }

    @Override
    public Filter getFilter() {
        // A new Filter on each call; performFiltering only reads listCountry and builds a separate
        // result list.
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String s = charSequence.toString();

                ArrayList<String> filtered = new ArrayList<>();
                // An empty query restores all keys; otherwise the test is a case-insensitive
                // prefix match, so query ge keeps Germany but drops Nigeria, which contains ge
                // only later.
                if (s.isEmpty()) {
                    filtered.addAll(listCountry);
                } else {

                    for (String value : listCountry) {
                        if (value.toLowerCase().startsWith(s.toLowerCase())) {

                            filtered.add(
                                    value); // adding the item in the filtered array if the condition satisfies
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                results.count = filtered.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the result list and redraws every row, since positions may all have
                // changed.
                listCountryFilter = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // d.e checks for a null or empty collection
        return d.isCollectionNullOrEmpty(listCountryFilter) ? 0 : listCountryFilter.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Shared across binds; holds the key of the row bound most recently.
     */
    private String countryName;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position >= getItemCount()) return;
        try {
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            TextView textView = countryHolder.countryText;
            ImageView flag = countryHolder.countryFlag;
            ConstraintLayout rootLayout = countryHolder.rootLayout;

            // An out-of-range position binds an empty name, which finds no DocumentOption and
            // therefore sets no flag.
            if (position < listCountryFilter.size()) {
                countryName = listCountryFilter.get(position);
            } else {
                countryName = "";
            }

            if (unClassificationData != null) {
                DocumentOption country = unClassificationData.get(countryName);
                if (country != null && flag != null) {
                    String countryCode = country.getCountryCode();

                    try {
                        // Only the part after the last dot of the country code drives the flag
                        // lookup, and a code without a dot is used whole; a failing lookup or
                        // image call is ignored so the row keeps its text.
                        FS.Resources_setImageResource(flag, IDnowCountry.getFlagByCode(countryCode.substring(countryCode.lastIndexOf(".") + 1)));
                    } catch (Exception ignored) {

                    }
                }
            }

            if (textView != null) {
                textView.setText(countryName);
                textView.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
                IDnowCommonUtils.applyFontByName(context, textView, "regular");
            }

            if (rootLayout != null) {
                // Set the default background color
                rootLayout.setBackgroundColor(context.getResources().getColor(R.color.idnow_seach_field_bg));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                // p is captured when the listener is created at bind time, not read again at click
                // time.
                int p = holder.getBindingAdapterPosition();
                @Override
                public void onClick(View view) {
                    selectedPosition = p;
                    if (countryItemClickListener != null) {
                        // The shared DocumentOptionData now holds the visible list, so the
                        // reported position indexes that list.
                        documentOptionData.setCountryList(listCountryFilter);
                        if (p >= getItemCount()) {
                            // If the list shrank after binding so that p lies past its end,
                            // position 0 is reported instead; for example p 5 with three visible
                            // rows reports row 0.
                            p = 0;
                        }
                        countryItemClickListener.onCountryItemClick(p, listCountryFilter.get(p));
                    }
                }
            });

        } catch(Exception e) {
            // Ignore
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        View view2 = layoutInflater.inflate(R.layout.idnow_country_item_layout, parent, false);
        return new CountryViewHolder(view2);
    }

    // Holds the text and flag views of one country row

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView countryText;
        ImageView countryFlag;
        View divider;
        ConstraintLayout rootLayout;

        /**
         * Views are looked up once per created row; an id missing from the layout leaves its field
         * null, which onBindViewHolder checks before use.
         */
        public CountryViewHolder(View view2) {
            super(view2);

            this.countryText = view2.findViewById(R.id.country_item);
            this.countryFlag = view2.findViewById(R.id.idnow_country_flag);
            this.divider = view2.findViewById(R.id.divider);
            this.rootLayout = view2.findViewById(R.id.country_item_root);
        }
    }

    public void setCountryItemClickListener(CountryItemClickListener countryItemClickListener) {
        this.countryItemClickListener = countryItemClickListener;
    }


    public void setData(ArrayList<String> listCountry) {
        // The caller's list becomes both lists as one instance, so filtering reads it directly;
        // nothing is redrawn here, so this is called before the adapter is attached.
        this.listCountry = listCountry;
        this.listCountryFilter = listCountry;
    }
}
