/*
 * Shows a selectable list of countries taken from a map of country keys to DocumentOption values.
 * newInstance parks the map in a static BigArgsStore and puts only the returned id into the
 * fragment arguments. onCreateView builds the RecyclerView, then onViewCreated fetches the map
 * back by that id and, when present, wires a country adapter over its keys. A tap in the adapter
 * comes back through onCountryItemClick, which forwards position and key to the
 * ItemSelectedListener and hides the keyboard, while onSearchInputChange lets the host narrow the
 * list by typed prefix.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.core.data.model.DocumentOptionData;
import de.valvidex.core.domain.storage.BigArgsStore;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.Map;

public class IDnowCountryListFragment extends Fragment
        implements IDnowListCountryAdapter.CountryItemClickListener {


    /**
     * Static, so one store is shared by every instance of this fragment; the map itself never goes
     * into the Bundle, only its id.
     */
    private static BigArgsStore argsStore = new BigArgsStore();
    private RecyclerView listCountry;
    private LinearLayoutManager linearLayoutManager;

    private Map<String, DocumentOption> unClassificationData;

    private IDnowListCountryAdapter listCountryAdapter;

    private DocumentOptionData documentOptionData;
    private ArrayList<String> countryList;

    private ItemSelectedListener itemSelectedListener;

    public IDnowCountryListFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the id written by newInstance, so the fragment must be created through newInstance;
     * Bundle.getLong yields 0 when the key is absent.
     */
    private Long getMyDataIndex() {
        return getArguments().getLong("document_option_data");
    }

    /**
     * Runs only after initView has set listCountry and unClassificationData is non-null. The same
     * countryList instance goes to the DocumentOptionData and to the adapter, where it becomes
     * both the full and the visible list; row order follows the map's keySet iteration.
     */
    private void initData() {
        documentOptionData = new DocumentOptionData();
        countryList = new ArrayList<>(unClassificationData.keySet());
        documentOptionData.setCountryList(countryList);

        listCountryAdapter =
                new IDnowListCountryAdapter(getContext(), documentOptionData, unClassificationData);
        listCountryAdapter.setCountryItemClickListener(this);

        listCountryAdapter.setData(countryList);
        listCountry.setAdapter(listCountryAdapter);
    }

    private void initView(View view) {
        listCountry = view.findViewById(R.id.list_country);
        listCountry.setHasFixedSize(true);
        // use a linear layout manager
        linearLayoutManager = new LinearLayoutManager(getActivity());
        listCountry.setLayoutManager(linearLayoutManager);
        listCountry.setItemAnimator(new DefaultItemAnimator());
    }

    public static IDnowCountryListFragment newInstance(Map<String, DocumentOption> documentOptionData) {
        IDnowCountryListFragment fragment = new IDnowCountryListFragment();
        Bundle args = new Bundle();

        long documentId = argsStore.storeData(documentOptionData);
        args.putLong("document_option_data", documentId);

        fragment.setArguments(args);
        return fragment;
    }

    public interface ItemSelectedListener {
        void onItemSelectedListener(int position, String countryCode);
    }

    @Override
    public void onCountryItemClick(int position, String countryCode) {
        // The listener is optional; the keyboard is hidden either way, which needs listCountry and
        // an attached context.
        if (itemSelectedListener != null)
            itemSelectedListener.onItemSelectedListener(position, countryCode);
        IDnowCommonUtils.hideKeyboard(requireContext(), listCountry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentView =
                inflater.inflate(R.layout.idnow_fragment_country_list, container, false);

        initView(fragmentView);

        return fragmentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        itemSelectedListener = null;
    }

    @Override
    public void onDestroyView() {
        // View references are dropped here while itemSelectedListener lives until onDestroy, so a
        // listener set once survives a view rebuild; with the adapter null, onSearchInputChange
        // does nothing.
        super.onDestroyView();
        listCountry = null;
        linearLayoutManager = null;
        listCountryAdapter = null;
    }

    public void onSearchInputChange(CharSequence charSequence) {
        // The adapter is also null when the store returned no map, so typing before data exists is
        // ignored.
        if (listCountryAdapter != null) {
            // The selection index is reset before filtering because positions shift once the
            // visible list is narrowed; the Filter then publishes the new list asynchronously.
            if (listCountryAdapter.getSelectedPosition() != -1) {
                listCountryAdapter.clearSelection();
            }
            listCountryAdapter.getFilter().filter(charSequence);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unClassificationData = (Map<String, DocumentOption>) argsStore.retryData(getMyDataIndex());
        // The static store is empty after the process was recreated, so no map may come back.
        if (unClassificationData == null) {
            return;
        }
        initData();
    }

    public void setItemSelectedListener(ItemSelectedListener selectedListener) {
        this.itemSelectedListener = selectedListener;
    }
}
