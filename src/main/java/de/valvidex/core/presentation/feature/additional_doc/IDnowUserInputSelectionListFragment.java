/*
 * Shows a titled, searchable option list for one input field and reports the chosen option back to
 * the host activity. showMe packs the field position, title and options into the arguments.
 * onCreateView builds the list and its adapter, and onViewCreated then feeds the arguments into
 * that adapter, so it depends on that earlier step. Typing in the search box re-filters the
 * adapter. A row click comes back here from the adapter, is forwarded to the activity, and closes
 * the screen.
 */
package de.valvidex.core.presentation.feature.additional_doc;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.betano.sportsbook.R;

import de.valvidex.core.data.model.IDnowDataOption;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class IDnowUserInputSelectionListFragment extends Fragment implements IDnowUserInputSelectionListAdapter.CountryItemClickListener {

    private TextView title;
    private IDnowUserInputSelectionListAdapter listCountryAdapter;
    /**
     * Position of the input field that opened this list, read from the arguments. It replaces the
     * adapter's row index in the option that is reported.
     */
    private int userInputPosition;
    /**
     * Set only when the host activity implements the interface; otherwise selections are never
     * reported.
     */
    private OnOptionListClickListener listClickListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_list_country, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        title = view.findViewById(R.id.country_title);

        RecyclerView listCountry = view.findViewById(R.id.list_country);
        listCountry.setLayoutManager(new LinearLayoutManager(getActivity()));
        listCountry.setItemAnimator(new DefaultItemAnimator());
        listCountryAdapter = new IDnowUserInputSelectionListAdapter(getContext());
        listCountryAdapter.setCountryItemClickListener(this);
        listCountry.setAdapter(listCountryAdapter);

        EditText searchText = view.findViewById(R.id.search_text);
        searchText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every edit. Clearing the box brings back the full list.
                listCountryAdapter.getFilter().filter(s);
            }
        });

        searchText.setOnEditorActionListener((v, actionId, event) -> {
            // Hides the keyboard and consumes the action. Any other action returns false, so the
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                // done or enter key pressed
                IDnowCommonUtils.hideKeyboard(requireContext(), v);
                return true;
            }
            return false;
        });

        IDnowCommonUtils.applyFontByName(getContext(), title, "regular");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the list stays empty, the title is not set and userInputPosition stays
        // 0.
        if (getArguments() != null) {

            String titleText = getArguments().getString("title_data");
            userInputPosition = getArguments().getInt("position_data");
            ArrayList<IDnowDataOption> listCountryData = getArguments().getParcelableArrayList("list_country_data");
            listCountryAdapter.setData(listCountryData);
            title.setText(titleText);
        }
    }

    public static void showMe(IDnowBaseActivity activity, int position, String title, List<IDnowDataOption> listCountry) {
        Bundle bundle = new Bundle();
        bundle.putInt("position_data", position);
        bundle.putString("title_data", title);
        // The cast requires listCountry to be an ArrayList of parcelable options; otherwise it
        // throws ClassCastException before the fragment is shown.
        bundle.putParcelableArrayList("list_country_data", (ArrayList<? extends Parcelable>) listCountry);
        IDnowFragmentManager.showFragment(activity, IDnowUserInputSelectionListFragment.class, bundle, true, R.anim.idnow_slide_in_right, R.anim.idnow_no_change);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof OnOptionListClickListener) {
            listClickListener = (OnOptionListClickListener) context;
        }
    }

    @Override
    public void onCountryItemClick(int position, IDnowDataOption dataOption) {

        // Builds a new option from the field position plus the row's label and value. The row
        // index from the adapter is dropped.
        if (listClickListener != null) {
            listClickListener.onUserInputSelectionListClickListener(
                    new IDnowDataOption(userInputPosition, dataOption.getLabel(), dataOption.getValue())
            );
        }

        // This runs 300 ms after the tap, so the screen may already be hidden or its view gone.
        // Popping only while it is visible avoids acting on a detached fragment.
        if (isVisible() && getView() != null) {
            getParentFragmentManager().popBackStackImmediate();
        }

    }

    public interface OnOptionListClickListener {
        void onUserInputSelectionListClickListener(IDnowDataOption dataOption);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view reference. listClickListener is kept until onDestroy.
        title = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listClickListener = null;
    }

}
