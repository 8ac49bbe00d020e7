/*
 * Lets the user pick a document type from an expandable list whose groups are text keys and whose
 * children are DocumentType values. The view is inflated and titled in onCreateView, click
 * handling is installed in onViewCreated, and the data arrives later through updateData, which
 * builds an expandable list adapter from the map. Each group or child click first checks network
 * connectivity and, when offline, shows a no-connection dialog instead of selecting. Selections go
 * to the ItemSelectedListener as a group position plus a DocumentType.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.arch.core.executor.d;
import androidx.fragment.app.Fragment;

import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.DocumentType;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IDnowDocumentTypeFragment extends Fragment {

    private ExpandableListView expandableListView;

    private IDnowExpandableListAdapter expandableListAdapter;

    private ItemSelectedListener itemSelectedListener;

    /**
     * Group keys copied from expandableListDetail's key set; index i here is group position i in
     * the list view.
     */
    private List<String> expandableListTitle;

    /**
     * Group key to its document types; LinkedHashMap keeps insertion order, which becomes the
     * order of the groups shown.
     */
    private LinkedHashMap<String, List<DocumentType>> expandableListDetail;

    private AlertDialog noConnectionAlertDialog;

    public IDnowDocumentTypeFragment() {
        // Required empty public constructor
    }

    /**
     * Needs expandableListView, so it runs from onViewCreated after initView has set it.
     */
    private void initData() {
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                // Returning true consumes the click so the group does not toggle; returning false
                // lets the list expand or collapse it.
                if (!IDnowCommonUtils.isNetworkConnected(requireContext())) {
                    handleNetworkLost();
                    return true;
                }

                // d.e checks for a null or empty collection
                if (!(expandableListDetail != null && !d.isCollectionNullOrEmpty(expandableListTitle) && !expandableListDetail.isEmpty())) {
                    return false;
                }

                // A group holding exactly one type is selected directly instead of expanding: a
                // group mapped to [PASSPORT] reports (i, PASSPORT) and stays closed, while one
                // mapped to [IDCARD, IDCARD_PAPER] expands to show both.
                if (expandableListDetail.get(expandableListTitle.get(i)).size() != 1) {
                    return false;
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelectedListener(i, expandableListDetail.get(expandableListTitle.get(i)).get(0));
                }
                return true;
            }
        });

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long l) {
                if (!IDnowCommonUtils.isNetworkConnected(requireContext())) {
                    handleNetworkLost();
                    return true;
                }
                if (itemSelectedListener != null) {
                    // Reports the group position, not the child position, together with the chosen
                    // child type.
                    itemSelectedListener.onItemSelectedListener(i, expandableListDetail.get(expandableListTitle.get(i)).get(i1));
                }
                return false;
            }
        });
    }

    private void handleNetworkLost() {
        // Any dialog still showing is dismissed first so repeated offline taps leave a single
        // dialog on screen.
        if (noConnectionAlertDialog != null && noConnectionAlertDialog.isShowing()) {
            noConnectionAlertDialog.dismiss();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // setCancelable(false) means back presses and outside taps do not close it; only the OK
        // button does.
        builder.setMessage(R.string.idnow_platform_error_noConnection)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.idnow_platform_ok),
                new IDnowDocumentTypeFragment.DocumentTypeClickListener());

        noConnectionAlertDialog = builder.create();
        noConnectionAlertDialog.show();
    }

    /**
     * Static nested listener holding no reference to the fragment; its only action is dismissing
     * the dialog it was clicked in.
     */
    private static class DocumentTypeClickListener implements android.content.DialogInterface.OnClickListener {

        /**
         * This method will be invoked when a button in the dialog is clicked.
         *
         * @param dialog  the dialog that received the click
         * @param which the button that was clicked (ex.
         *              {@link DialogInterface#BUTTON_POSITIVE}) or the position
         */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissDialog(dialog, which);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void initView(View view) {

        // Styles the header with the bold font, the primary color and the text looked up by key.
        expandableListView = view.findViewById(R.id.expandable_list);

        TextView title = view.findViewById(R.id.document_type_title);
        IDnowCommonUtils.applyFontByName(getContext(), title, "bold");
        title.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
        title.setText(IDnowTextData.getTextFromKey("idnow.platform.classification.idselection.select.idtype"));
    }

    public static IDnowDocumentTypeFragment newInstance() {

        IDnowDocumentTypeFragment fragment = new IDnowDocumentTypeFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    public interface ItemSelectedListener {
        void onItemSelectedListener(int position, DocumentType documentType);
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
                inflater.inflate(R.layout.idnow_fragment_document_type, container, false);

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
        // A showing no-connection dialog is dismissed so it does not outlive the view, then view
        // references are dropped; the listener is cleared only in onDestroy.
        super.onDestroyView();
        expandableListView = null;
        expandableListAdapter = null;
        if (noConnectionAlertDialog != null && noConnectionAlertDialog.isShowing()) {
            noConnectionAlertDialog.dismiss();
        }
        noConnectionAlertDialog = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    public void setItemSelectedListener(ItemSelectedListener selectedListener) {
        this.itemSelectedListener = selectedListener;
    }

    public void updateData(LinkedHashMap<String, List<DocumentType>> documentTypes) {
        // Must be called after onCreateView, because it sets the adapter on expandableListView. A
        // null map is stored but leaves the current titles and adapter untouched; otherwise titles
        // are rebuilt from the keys in insertion order and a fresh adapter replaces the old one.
        this.expandableListDetail = documentTypes;
        if (this.expandableListDetail != null) {
            ArrayList<String> groupTitle = new ArrayList<>(documentTypes.keySet());
            expandableListTitle = groupTitle;

            expandableListAdapter =
                    new IDnowExpandableListAdapter(getActivity(), expandableListTitle, this.expandableListDetail);
            expandableListView.setAdapter(expandableListAdapter);
        }
    }
}
