/*
 * Feeds a two-page pager: page 0 is the country list and page 1 the document-type list, and both
 * fragments are created once in the constructor. The adapter listens to both fragments and relays
 * their selections to the single outer listener, which must be set before any selection arrives. A
 * country pick looks its name up in the map, reports the code and name outward, and then loads
 * that country's document types into the second page.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.valvidex.ai.websocket.DocumentOption;
import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.data.model.ExpandableListData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class IDnowManualClassificationPagerAdaper extends FragmentStatePagerAdapter implements IDnowDocumentTypeFragment.ItemSelectedListener, IDnowCountryListFragment.ItemSelectedListener {
    private String countryCode;
    private List<DocumentType> documentTypeList = new ArrayList<DocumentType>();
    private IDnowDocumentTypeFragment documentTypeFragment;
    private IDnowCountryListFragment countryListFragment;
    private Map<String, DocumentOption> unClassificationData;

    public IDnowManualClassificationPagerAdaper(FragmentManager fm,
                                                Map<String, DocumentOption> unClassificationData) {
        super(fm);
        this.unClassificationData = unClassificationData;
        countryListFragment = IDnowCountryListFragment.newInstance(unClassificationData);
        documentTypeFragment = IDnowDocumentTypeFragment.newInstance();
        countryListFragment.setItemSelectedListener(this);
        documentTypeFragment.setItemSelectedListener(this);
    }


    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the country list; any other position gives the document fragment, and
        // getCount limits positions to 0 and 1.
        if (position == 0) {
            return countryListFragment;
        }
        return documentTypeFragment;
    }


    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void onItemSelectedListener(int position, DocumentType documentTypeData) {
        // Document choices are passed on unchanged.
        itemSelectedListener.onDocumentSelectedListener(position, documentTypeData);
    }

    /**
     * Search input reaches only the country list.
     */
    public void onSearchTextChange(CharSequence editable) {
        countryListFragment.onSearchInputChange(editable);
    }

    public interface ItemSelectedListener {
        void onDocumentSelectedListener(int position, DocumentType documentTypeData);

        void onCountrySelectedListener(int position, String countryCode, String countryName);
    }

    private ItemSelectedListener itemSelectedListener;

    public void setItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    @Override
    public void onItemSelectedListener(int position, String countryData) {
        // countryData is used as a map key, so it must be one of the map's keys; the outer
        // listener is told before the document page is refilled.
        countryCode = unClassificationData.get(countryData).getCountryCode();
        documentTypeList = unClassificationData.get(countryData).getDocumentTypes();
        itemSelectedListener.onCountrySelectedListener(position, countryCode, countryData);
        ExpandableListData data = new ExpandableListData(documentTypeList);
        documentTypeFragment.updateData(data.getData());
    }
}
