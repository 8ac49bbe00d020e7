/*
 * Runs the manual document selection screen as a two-page pager: the user first picks an issuing
 * country from a searchable list, then a document type. The country map travels through a static
 * store, and the arguments Bundle holds only its index. onCreate reads the not-allowed flag,
 * onCreateView builds and styles the views, and onViewCreated loads the map and attaches the pager
 * adapter, so the views exist before the adapter is set. Selections come back from the adapter: a
 * country with a non-empty code moves the pager to page 1, and a document choice is sent through
 * the host activity callback together with the stored country code. Network loss and return switch
 * the search icon's clickability.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.BigArgsStore;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.feature.abort.IDnowAbortPopupFragment;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.Map;

public class IDnowManualClassificationFragment extends Fragment implements IDnowManualClassificationPagerAdaper.ItemSelectedListener, OnNetworkChanged {

    public static final String TAG = IDnowManualClassificationFragment.class.getSimpleName();
    /**
     * Bundle key for the long index into argsStore, not for the map itself.
     */
    private final static String DATA = "document_option_data";
    private final static String KEY_DOCUMENT_NOT_ALLOWED = "document_not_allowed";
    /**
     * Static, so it is shared by every instance; newInstance puts the map in and onViewCreated
     * reads it back by the stored index.
     */
    private static final BigArgsStore argsStore = new BigArgsStore();
    private IDnowManualClassificationPagerAdaper pagerAdapter;
    private Map<String, DocumentOption> unClassificationData;
    private IDnowActivityCallback activityCallback;

    private ViewPager viewpager;
    /**
     * countryCode is set by a country selection and reset to "" when page 0 is shown again;
     * countryName fills the search field on page 1.
     */
    private String countryName, countryCode;

    private LottieAnimationView countrySearchIcon;
    private TextView idSelectionHeader;
    private TextView idSelectionTitle;
    private TextView btnCountryNotListed;
    private EditText searchText;
    /**
     * Read in onCreate; stays false when the arguments lack the key.
     */
    private boolean isDocumentNotAllowedFeedback;

    /**
     * Needs viewpager from initView and unClassificationData loaded in onViewCreated, so it must
     * run after both; the adapter uses the activity's fragment manager, not this fragment's child
     * manager.
     */
    private void initData() {
        pagerAdapter = new IDnowManualClassificationPagerAdaper(requireActivity().getSupportFragmentManager(), unClassificationData);
        pagerAdapter.setItemSelectedListener(this);
        viewpager.setAdapter(pagerAdapter);
    }

    private void initView(View view) {
        viewpager = view.findViewById(R.id.viewpager);
        countrySearchIcon = view.findViewById(R.id.country_search_icon);
        idSelectionHeader = view.findViewById(R.id.id_selection_header);
        btnCountryNotListed = view.findViewById(R.id.btn_country_not_listed);
        idSelectionTitle = view.findViewById(R.id.id_selection_title);
        searchText = view.findViewById(R.id.search_text);

        // Only in feedback mode does the code make the not-listed button visible; otherwise its
        // visibility is whatever the layout gives it.
        if (isDocumentNotAllowedFeedback) {
            idSelectionHeader.setText(IDnowTextData.getTextFromKey("idnow.platform.userfeedback.document.not.allowed.title"));
            btnCountryNotListed.setVisibility(View.VISIBLE);
        } else {
            idSelectionHeader.setText(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.userfeedback"));
        }
        idSelectionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.select.issuing.country"));
        searchText.setHint(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.select.issuing.country.hint"));
        btnCountryNotListed.setText(IDnowTextData.getTextFromKey("idnow.platform.userfeedback.document.not.allowed.abort", "My country/document is not listed"));
        btnCountryNotListed.setOnClickListener(v -> handleCountryNotListed(v));

        countrySearchIcon.setAnimation(R.raw.idnow_static_ic_icons_search);

        IDnowCommonUtils.applyFontByName(getContext(), idSelectionHeader, "bold");
        IDnowCommonUtils.applyFontByName(getContext(), idSelectionTitle, "bold");
        IDnowCommonUtils.applyFontByName(getContext(), searchText, "regular");
        IDnowCommonUtils.applyFontByName(getContext(), btnCountryNotListed, "medium");

        idSelectionTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        btnCountryNotListed.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));

        LottieAnimationView closeButton = view.findViewById(R.id.idnow_close_button);
        b_2.h(closeButton, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(closeButton, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        closeButton.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        closeButton.setOnClickListener(v -> handleCloseButton(v));

        // Page 0 is the country list and page 1 the document types; this listener keeps the search
        // field, icon and title in step with the page shown.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Back on the country list: the field becomes editable again, its text is cleared
                // through the watcher below, and the previous country code is dropped.
                if (position == 0) {
                    countrySearchIcon.setAnimation(R.raw.idnow_static_ic_icons_search);
                    searchText.setEnabled(true);
                    searchText.setText("");
                    idSelectionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.select.issuing.country"));
                    countryCode = "";
                } else {
                    countrySearchIcon.setAnimation(R.raw.idnow_static_ic_edit);
                    searchText.setEnabled(false);
                    searchText.setText(countryName);
                    idSelectionTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.issuing.country"));
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // not required
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                // not required

            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not required
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Not required
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is forwarded as a search query only while page 0 is current, so a change
                // made while another page is current does not filter the country list.
                if (viewpager.getCurrentItem() == 0) {
                    pagerAdapter.onSearchTextChange(editable);
                }
            }
        });

        // On page 1 the icon acts as a way back to the country list; on page 0 a tap does nothing.
        countrySearchIcon.setOnClickListener(v -> handleSearchIcon(v));
    }

    private void handleCountryNotListed(View view) {
        IDnowAbortPopupFragment.showMe((IDnowBaseActivity) this.requireActivity(),
                "USER_CANCELLATION_DOCUMENT_NOT_ACCEPTED");
    }

    /**
     * getArguments() must not be null here; if the key is missing, getLong returns 0, which is
     * then looked up in the store.
     */
    private Long getMyDataIndex() {
        return getArguments().getLong(DATA);
    }

    private void handleCloseButton(View view) {
        // The callback is null when the host does not implement IDnowActivityCallback or after
        // onDestroy, in which case the close tap is ignored.
        if (activityCallback != null) {
            activityCallback.showAbortConfirmation();
        }
    }

    private void handleSearchIcon(View view) {
        if (viewpager.getCurrentItem() == 1) {
            viewpager.setCurrentItem(0);
        }
    }

    /**
     * Public and also run from a delayed post, so it checks for a view that onDestroyView may
     * already have cleared.
     */
    public void enableSearchIcon() {
        if (countrySearchIcon != null) {
            countrySearchIcon.setClickable(true);
        }
    }

    /**
     * Only the store index and the flag go into the Bundle; the map stays in the static store
     * until onViewCreated reads it.
     */
    public static IDnowManualClassificationFragment newInstance(Map<String, DocumentOption> data, boolean isDocumentNotAllowed) {
        IDnowManualClassificationFragment fragment = new IDnowManualClassificationFragment();
        Bundle args = new Bundle();
        args.putLong(DATA, argsStore.storeData(data));
        args.putBoolean(KEY_DOCUMENT_NOT_ALLOWED, isDocumentNotAllowed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the callback null, which makes
        // close, network and document-selection handling do nothing.
        if (context instanceof IDnowActivityCallback) {
            activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override
    public void onCountrySelectedListener(int position, String countryCode, String countryName) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        if (!TextUtils.isEmpty(this.countryCode)) {
            AnalyticsTracker.recordSimpleEvent("ID_Selection_Continue button");
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The containsKey check keeps the default false when the fragment was created without
        // newInstance.
        if (getArguments() != null && getArguments().containsKey(KEY_DOCUMENT_NOT_ALLOWED)) {
            isDocumentNotAllowedFeedback = getArguments().getBoolean(KEY_DOCUMENT_NOT_ALLOWED);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_manual_classification, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        activityCallback = null;
    }

    /**
     * Clears view references so that later network callbacks and delayed posts find null and skip;
     * also ends the timed analytics event started in onViewCreated and removes the network
     * registration made there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsTracker.endEvent2("TS_ID selection Screen");
        viewpager = null;
        countrySearchIcon = null;
        idSelectionHeader = null;
        btnCountryNotListed = null;
        idSelectionTitle = null;
        searchText = null;
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(null);
        }
    }

    @Override
    public void onDocumentSelectedListener(int position, DocumentType documentTypeData) {
        if (activityCallback != null) {
            activityCallback.sendManualClassification(this.countryCode, documentTypeData);
        }
    }

    @Override
    public void onNetworkAvailable() {
        if (countrySearchIcon != null) {
            countrySearchIcon.postDelayed(() -> enableSearchIcon(), 1000);
        }
    }

    @Override
    public void onNetworkLost() {
        if (countrySearchIcon != null) {
            // Stops the icon from sending the user back to the country list while offline.
            countrySearchIcon.setClickable(false);
        }
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, IDnowManualClassificationFragment.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers for network changes; the registration is removed again in onDestroyView.
        if (activityCallback != null) {
            activityCallback.setOnNetworkChangedCallback(this);
        }
        // Unchecked cast of the stored object; it must be read before initData, which hands the
        // map to the adapter.
        unClassificationData = (Map<String, DocumentOption>) argsStore.retryData(getMyDataIndex());
        initData();
        AnalyticsTracker.recordSimpleEvent("ID_Selection screen shown");
        AnalyticsTracker.startEvent2("TS_ID selection Screen");
    }
}
