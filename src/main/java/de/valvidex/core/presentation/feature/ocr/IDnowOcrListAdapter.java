/*
 * Shows OCR field results as label and value rows, and also wires the two footer buttons that sit
 * outside the list in a layout the caller passes in. The constructor sets up the footer once and
 * sends confirm and redo clicks to the listener. setData replaces all rows and redraws them. Each
 * row's label is found by using its field type as a text key, and its value is the plain text.
 * enableButton lets the owner turn both footer buttons on or off together.
 */
package de.valvidex.core.presentation.feature.ocr;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.executor.d;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;

import de.valvidex.ai.websocket.OcrResult;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.views.IDnowGhostButton;
import de.valvidex.core.presentation.views.IDnowPrimaryButton;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.ArrayList;
import java.util.List;

class IDnowOcrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private IDnowPrimaryButton confirm;
    private LinearLayout buttonLayout;
    /**
     * Starts empty so getItemCount is 0 before setData runs; setData swaps in a new list instead
     * of changing this one in place.
     */
    private List<OcrResult> ocrResults = new ArrayList();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Receives the footer clicks; it is final because the constructor sets it once.
     */
    private final OnOCRResultListener onOCRResultListener;
    private IDnowGhostButton reject;

    /**
     * The redo button calls onRejectClick and the proceed button calls onConfirmClick.
     */
    public interface OnOCRResultListener {
        void onConfirmClick();

        void onRejectClick();
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        public TextView text;
        public TextView title;

        /**
         * Applies the regular font using the outer adapter's context, so holders can only be built
         * after the constructor has stored it.
         */
        public BodyViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.ocr_id_title);
            this.text = (TextView) itemView.findViewById(R.id.ocr_id_text);
            this.divider = itemView.findViewById(R.id.divider);
            IDnowCommonUtils.applyFontByName(IDnowOcrListAdapter.this.context, this.title, "regular");
            IDnowCommonUtils.applyFontByName(IDnowOcrListAdapter.this.context, this.text, "regular");
        }
    }

    public IDnowOcrListAdapter(Context context, OnOCRResultListener onOCRResultListener, LinearLayout buttonLayout) {
        this.layoutInflater = LayoutInflater.from(context);
        this.onOCRResultListener = onOCRResultListener;
        this.buttonLayout = buttonLayout;
        this.context = context;
        // Must come last: the footer buttons are looked up inside buttonLayout, which has to be
        // assigned first.
        setupFooterButtons();
    }

    private void setupFooterButtons() {
        this.buttonLayout.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.WHITE));
        this.reject = (IDnowGhostButton) this.buttonLayout.findViewById(R.id.ocr_id_cancel);
        this.reject.setText(IDnowTextData.getTextFromKey("idnow.platform.ocr.v2.checkscreen.redoButton"));
        this.reject.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                IDnowOcrListAdapter.this.onOCRResultListener.onRejectClick();
            }
        });
        this.confirm = (IDnowPrimaryButton) this.buttonLayout.findViewById(R.id.ocr_id_ok);
        this.confirm.setText(IDnowTextData.getTextFromKey("idnow.platform.ocr.v2.checkscreen.proceedButton"));
        // Tint the confirm button with the enabled/disabled state colours
        ColorStateList colorStateList = new ColorStateList(IDnowStyle.idnowButtonState(), IDnowStyle.idnowStateColorEnable());
        this.confirm.setSupportBackgroundTintList(colorStateList);
        this.confirm.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                IDnowOcrListAdapter.this.onOCRResultListener.onConfirmClick();
            }
        });
    }

    /**
     * Sets the reject and confirm buttons to the same state, and skips either one if it is null.
     */
    public void enableButton(boolean enable) {
        IDnowGhostButton iDnowGhostButton = this.reject;
        if (iDnowGhostButton != null) {
            iDnowGhostButton.setEnabled(enable);
        }
        IDnowPrimaryButton iDnowPrimaryButton = this.confirm;
        if (iDnowPrimaryButton != null) {
            iDnowPrimaryButton.setEnabled(enable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Counts only the rows that setData kept, so dropped null and MRZ entries never take a
        // position.
        if (d.isCollectionNullOrEmpty(this.ocrResults)) {
            return 0;
        }
        return this.ocrResults.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int listPosition) {
        // The cast holds because onCreateViewHolder only builds BodyViewHolder instances.
        BodyViewHolder holder = (BodyViewHolder) viewHolder;
        // A null entry skips the text binding, and the row is cleared and hidden.
        OcrResult result = this.ocrResults.get(listPosition);
        // The MRZ entry is not shown as a labelled row
        if (result != null && !"idnow.platform.ocr.checkscreenLabel.mrz".equals(result.getFieldType())) {
            // The field type doubles as the text key for the row's label.
            String fieldType = this.ocrResults.get(listPosition).getFieldType();
            String key = IDnowTextData.getTextFromKey(fieldType);
            String plainText = this.ocrResults.get(listPosition).getPlainText();
            // Address lines may wrap, all other values stay on one line
            if (!fieldType.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressStreet") && !fieldType.equalsIgnoreCase("idnow.platform.ocr.checkscreenLabel.addressCity")) {
                // Max lines is set on every bind because rows are recycled; without it, a row
                // reused after an address row would keep five lines.
                holder.text.setMaxLines(1);
            } else {
                holder.text.setMaxLines(5);
            }
            holder.title.setText(key);
            holder.text.setText(plainText);
            // Visibility is set in both branches for the same reason, so a recycled row that was
            // hidden is shown again.
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.title.setText("");
            holder.text.setText("");
            holder.itemView.setVisibility(View.GONE);
        }
        // Only the last row loses its divider (GONE). Every other row shows it.
        if (listPosition == getItemCount() - 1) {
            holder.divider.setVisibility(8);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.layoutInflater.inflate(R.layout.idnow_ocr_result_item_body, parent, false);
        return new BodyViewHolder(view);
    }

    /**
     * Null entries and the MRZ entry are left out; the remaining rows are copied and the whole list is redrawn.
     */
    public void setData(List<OcrResult> data) {
        // For input [first name, null, MRZ, city] the list becomes [first name, city], so
        // getItemCount is 2 and the city row at position 1 is drawn without a divider. A null
        // argument leaves the list empty.
        List<OcrResult> shown = new ArrayList<>();
        if (data != null) {
            for (OcrResult r : data) {
                if (r != null && !"idnow.platform.ocr.checkscreenLabel.mrz".equals(r.getFieldType())) {
                    shown.add(r);
                }
            }
        }
        this.ocrResults = shown;
        // Rebinds every row because no per-item change is tracked.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // All rows share one view type, so onCreateViewHolder ignores the viewType it is given.
        return 1;
    }
}
