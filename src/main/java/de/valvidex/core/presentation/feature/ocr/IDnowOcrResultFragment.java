/*
 * Screen that lists OCR results for the user to confirm or redo. showMe puts the result list in a
 * static store and passes only its key in the fragment arguments. onViewCreated reads the list
 * back with that key, then initData fills the greeting, the instructions and the list. A layout
 * check and a scroll listener enable both buttons only when the list cannot scroll further down.
 * Network loss disables the buttons, and regained network re-enables them only if that check
 * already passed. Confirm and redo both show the loading animation and report true or false to the
 * activity callback.
 */
package de.valvidex.core.presentation.feature.ocr;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.core.domain.network.OnNetworkChanged;
import de.valvidex.core.domain.storage.BigArgsStore;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.base.IDnowBaseActivity;
import de.valvidex.core.presentation.base.IDnowFragmentManager;
import de.valvidex.core.presentation.feature.IDnowActivityCallback;
import de.valvidex.core.presentation.views.IDnowGhostButton;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

import java.text.MessageFormat;
import java.util.List;

public class IDnowOcrResultFragment extends Fragment implements IDnowOcrListAdapter.OnOCRResultListener, OnNetworkChanged {
    /**
     * Static, so every instance of this fragment shares it and it outlives any one of them; only
     * the key it returns travels in the arguments Bundle.
     */
    private static final BigArgsStore argsStore = new BigArgsStore();
    private IDnowActivityCallback activityCallback;
    private TextView helloTitle;
    private IDnowOcrListAdapter iDnowOcrListAdapter;
    private LottieAnimationView imageLoading;
    private ConstraintLayout imageLoadingLayout;
    LinearLayout layoutButtons;
    private RecyclerView listResult;
    private IDnowGhostButton ocrIdCancel;
    private IDnowPrimaryButton ocrIdOk;
    private TextView ocrResultTitle;
    private List<OcrResult> ocrResults;
    private View titleLine;
    /**
     * Holds the last state given to setButtonsEnabled, so onNetworkAvailable re-enables the
     * buttons only after the list was seen to its end.
     */
    private boolean listSeenToEnd;

    /**
     * Listeners call this, so it does nothing once the fragment has no activity or view, and
     * otherwise posts the change to the UI thread.
     */
    private void enableButtons(final boolean enable) {
        if (getActivity() != null && getView() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    IDnowOcrResultFragment.this.setButtonsEnabled(enable);
                }
            });
        }
    }

    private Long getOCRResultDataKey() {
        // Depends on the arguments Bundle that showMe builds; if the key is absent, Bundle.getLong
        // returns 0.
        return Long.valueOf(getArguments().getLong("ocr_result_data_key"));
    }

    /**
     * Uses the first result whose field type contains "firstname" (case-sensitive) and fills
     * format argument 0 with its plain text. If there is no such result, argument 0 is an empty
     * string and a comma is appended. Every result's field type is read, so ocrResults must be set
     * before this runs.
     */
    private String getOcrTitle() {
        String text = IDnowTextData.getTextFromKey("idnow.platform.ocr.v2.checkscreen.hello") + " ";
        for (OcrResult result : this.ocrResults) {
            if (result.getFieldType().contains("firstname")) {
                // Single quotes are doubled so MessageFormat keeps them literally
                MessageFormat mf = new MessageFormat(text.replace("'", "''"));
                return mf.format(new Object[]{result.getPlainText()});
            }
        }
        MessageFormat mf2 = new MessageFormat(text.replace("'", "''"));
        return mf2.format(new Object[]{""}) + ",";
    }

    public static void hideMe(IDnowBaseActivity activity) {
        IDnowFragmentManager.hideFragment(activity, (Class<? extends Fragment>) IDnowOcrResultFragment.class);
    }

    /**
     * Must run after initView has found the views and ocrResults has been loaded, because the
     * greeting reads the list and the adapter wires its footer from layoutButtons.
     */
    private void initData() {
        this.helloTitle.setText(getOcrTitle());
        this.ocrResultTitle.setText(IDnowTextData.getTextFromKey("idnow.platform.ocr.v2.checkscreen.instructions"));
        this.helloTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_HEADER));
        this.titleLine.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_HEADER));
        this.ocrResultTitle.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY_HEADER));
        // The fragment is the adapter's listener, so footer clicks arrive at onConfirmClick and
        // onRejectClick.
        this.iDnowOcrListAdapter = new IDnowOcrListAdapter(requireActivity(), this, this.layoutButtons);
        this.listResult.setAdapter(this.iDnowOcrListAdapter);
        this.iDnowOcrListAdapter.setData(this.ocrResults);
        // Buttons become enabled once the list has been scrolled to its end
        this.listResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A positive direction asks whether the list can still scroll down, and false
                // means the bottom is reached. Scrolling only ever enables the buttons, so
                // scrolling back up never disables them.
                if (!recyclerView.canScrollVertically(130)) {
                    IDnowOcrResultFragment.this.enableButtons(true);
                }
            }
        });
        this.listResult.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
            public void onGlobalLayout() {
                // The view may already be gone by the time layout runs.
                if (IDnowOcrResultFragment.this.getView() == null) {
                    return;
                }
                // Removed at once so the check runs only after the first layout; after that, only
                // the scroll listener changes the buttons.
                IDnowOcrResultFragment.this.listResult.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // If every row fits, the list cannot scroll down and the buttons are enabled at
                // once. Otherwise they are disabled and listSeenToEnd stays false until the user
                // scrolls to the bottom.
                IDnowOcrResultFragment.this.enableButtons(!IDnowOcrResultFragment.this.listResult.canScrollVertically(130));
            }
        });
    }

    private void initView(View view) {
        this.helloTitle = (TextView) view.findViewById(R.id.hello_title);
        this.ocrResultTitle = (TextView) view.findViewById(R.id.ocr_result_title);
        this.titleLine = view.findViewById(R.id.title_line);
        this.listResult = (RecyclerView) view.findViewById(R.id.list_result);
        this.ocrIdCancel = (IDnowGhostButton) view.findViewById(R.id.ocr_id_cancel);
        this.ocrIdOk = (IDnowPrimaryButton) view.findViewById(R.id.ocr_id_ok);
        this.imageLoadingLayout = (ConstraintLayout) view.findViewById(R.id.idnow_loading_layout);
        this.imageLoading = (LottieAnimationView) view.findViewById(R.id.image_loading);
        this.layoutButtons = (LinearLayout) view.findViewById(R.id.ocr_result_buttons);
        LottieAnimationView lottieAnimationVClose = (LottieAnimationView) view.findViewById(R.id.idnow_close_button);
        b_2.h(lottieAnimationVClose, "animation_close.json", R.raw.idnow_animation_close_button);
        b_2.l(lottieAnimationVClose, "disabledState", IDnowStyle.getColor(IDnowStyle.IDnowColor.BUTTON_GREY));
        lottieAnimationVClose.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.close"));
        // A fixed size lets RecyclerView skip measuring itself again when the adapter contents
        // change.
        this.listResult.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        this.listResult.setLayoutManager(layoutManager);
        this.listResult.setItemAnimator(new DefaultItemAnimator());
        IDnowCommonUtils.applyFontByName(getContext(), this.helloTitle, "bold");
        lottieAnimationVClose.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The close button does nothing before onAttach stores a callback or after
                // onDestroy clears it.
                if (IDnowOcrResultFragment.this.activityCallback != null) {
                    AnalyticsTracker.recordSimpleEvent("OCR_Result_Cancel button");
                    IDnowOcrResultFragment.this.activityCallback.showAbortConfirmation();
                }
            }
        });
        IDnowCommonUtils.applyFontByName(getContext(), this.ocrResultTitle, "regular");
    }

    private void showLoading() {
        this.imageLoadingLayout.setVisibility(0);
        b_2.h(this.imageLoading, "animation_loading.json", R.raw.idnow_animation_loading);
    }

    public static void showMe(IDnowBaseActivity activity, List<OcrResult> orcResultList) {
        Bundle args = new Bundle();
        // The list is never put in the Bundle; the store keeps it, and its key is saved under
        // "ocr_result_data_key".
        args.putLong("ocr_result_data_key", argsStore.storeData(orcResultList).longValue());
        IDnowFragmentManager.showFragment(activity, (Class<? extends Fragment>) IDnowOcrResultFragment.class, args);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements IDnowActivityCallback is kept; otherwise the callback stays
        // null, and close, confirm and redo skip their report.
        if (context instanceof IDnowActivityCallback) {
            this.activityCallback = (IDnowActivityCallback) context;
        }
    }

    @Override // de.valvidex.core.presentation.feature.ocr.IDnowOcrListAdapter.OnOCRResultListener
    public void onConfirmClick() {
        AnalyticsTracker.recordSimpleEvent("OCR_Result_Continue button");
        // Loading is shown even when no callback is set; confirm reports true, while onRejectClick
        // reports false.
        showLoading();
        IDnowActivityCallback iDnowActivityCallback = this.activityCallback;
        if (iDnowActivityCallback != null) {
            iDnowActivityCallback.ocrConfirmation(true);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.idnow_fragment_ocr_result, container, false);
        b_2.g(view);
        initView(view);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // Hands the key back to the store, which needs the arguments to still be present; the
        // callback is cleared only after super.onDestroy.
        argsStore.onDestroyInstanceOfOwner(getOCRResultDataKey());
        AnalyticsTracker.endEvent2("TS_OCR result Screen");
        super.onDestroy();
        this.activityCallback = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped so the fragment does not hold on to the destroyed view
        // hierarchy.
        this.iDnowOcrListAdapter = null;
        this.helloTitle = null;
        this.ocrResultTitle = null;
        this.titleLine = null;
        this.listResult = null;
        this.ocrIdCancel = null;
        this.ocrIdOk = null;
        this.imageLoadingLayout = null;
        this.imageLoading = null;
        this.layoutButtons = null;
        IDnowActivityCallback iDnowActivityCallback = this.activityCallback;
        if (iDnowActivityCallback != null) {
            // Unregistering stops network events for a view that no longer exists; both network
            // handlers also check the adapter for null.
            iDnowActivityCallback.setOnNetworkChangedCallback(null);
        }
    }

    @Override // de.valvidex.core.domain.network.OnNetworkChanged
    public void onNetworkAvailable() {
        IDnowOcrListAdapter iDnowOcrListAdapter = this.iDnowOcrListAdapter;
        // Regained network re-enables the buttons only if the last scroll or layout check enabled
        // them; otherwise they stay disabled.
        if (iDnowOcrListAdapter != null && this.listSeenToEnd) {
            iDnowOcrListAdapter.enableButton(true);
        }
    }

    @Override // de.valvidex.core.domain.network.OnNetworkChanged
    public void onNetworkLost() {
        IDnowOcrListAdapter iDnowOcrListAdapter = this.iDnowOcrListAdapter;
        if (iDnowOcrListAdapter != null) {
            // Lost network disables both buttons whatever the scroll state, and leaves
            // listSeenToEnd unchanged so onNetworkAvailable can restore them.
            iDnowOcrListAdapter.enableButton(false);
        }
    }

    @Override // de.valvidex.core.presentation.feature.ocr.IDnowOcrListAdapter.OnOCRResultListener
    public void onRejectClick() {
        AnalyticsTracker.recordSimpleEvent("OCR_Result_Retry button");
        showLoading();
        IDnowActivityCallback iDnowActivityCallback = this.activityCallback;
        if (iDnowActivityCallback != null) {
            iDnowActivityCallback.ocrConfirmation(false);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Tells the shared store that this fragment's state is being saved.
        argsStore.onSaveInstanceOfOwner();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must be read before initData, which builds the greeting from it and hands it to
        // the adapter.
        this.ocrResults = (List) argsStore.retryData(getOCRResultDataKey());
        IDnowActivityCallback iDnowActivityCallback = this.activityCallback;
        if (iDnowActivityCallback != null) {
            // Registers for network events only when a callback exists; onDestroyView removes the
            // registration again.
            iDnowActivityCallback.setOnNetworkChangedCallback(this);
        }
        initData();
        AnalyticsTracker.recordSimpleEvent("OCR_Result screen shown");
        AnalyticsTracker.startEvent2("TS_OCR result Screen");
    }

    private void setButtonsEnabled(boolean enable) {
        // Stored before the buttons change, so onNetworkAvailable sees whether the last check
        // enabled them.
        this.listSeenToEnd = enable;
        this.ocrIdCancel.setEnabled(enable);
        this.ocrIdOk.setEnabled(enable);
    }
}
