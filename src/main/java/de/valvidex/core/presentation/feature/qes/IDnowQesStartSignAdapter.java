/*
 * Lists the approval phrases for the signing start screen, with each row pairing a checkbox and an
 * HTML text. setData replaces the array and redraws the list. onBindViewHolder fills in the
 * document-name placeholder and turns the phrase's HTML into spans whose links go to the
 * OnLinkClick listener passed to the constructor, instead of being opened directly. Checkbox
 * changes are reported by row position to the PhraseCheckboxListener set through
 * setPhraseCheckboxListener, and each change is logged with an ordinal prefix.
 */
package de.valvidex.core.presentation.feature.qes;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.d;
import androidx.compose.ui.text.android.selection.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;

import de.valvidex.core.data.dto.api.IDnowQesApprovalPhrase;
import de.valvidex.core.domain.storage.IDnowCustomerConfig;
import de.valvidex.core.domain.storage.IDnowDataStorageManager;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.presentation.views.IDnowLottieCheckBox;
import de.valvidex.core.util.AnalyticsTracker;
import de.valvidex.core.util.IDnowCommonUtils;

public class IDnowQesStartSignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private final android.view.LayoutInflater layoutInflater;
    /**
     * Null until setData is called, and getItemCount reports zero rows while it is.
     */
    private IDnowQesApprovalPhrase[] approvalPhrases;
    private final IDnowQesStartSignAdapter.OnLinkClick onLinkClickListener;
    /**
     * Not checked for null when a checkbox changes, so it must be set before any row can be
     * checked.
     */
    private IDnowQesStartSignAdapter.PhraseCheckboxListener phraseCheckboxListener;

    /*
     *   ADAPTER ATTRIBUTES & METHODS
     */

    // android adapter base class

    @Override
    public int getItemCount() {
        return approvalPhrases != null ? approvalPhrases.length : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PhraseViewHolder viewHolder = (PhraseViewHolder) holder;
        // The length guard leaves the row's text unchanged when the position lies past the end of
        // the current array.
        if (approvalPhrases != null && approvalPhrases.length > position) {
            String htmlText = approvalPhrases[position].getPhrase();
            // Phrases that contain {listOfDocNames} get the stored document list, which is already
            // HTML, inserted before parsing, so its markup is rendered as well.
            if (htmlText.contains("{listOfDocNames}")) {
                String docsForSigningText = IDnowDataStorageManager.getInstance().getDocumentsToSignAsHtmlText();
                htmlText = htmlText.replace("{listOfDocNames}", docsForSigningText);
            }
            setTextViewHTML(viewHolder.phraseText, htmlText);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.idnow_qes_start_sign_item, parent, false);
        return new PhraseViewHolder(view);
    }

    // custom adapter methods

    public IDnowQesStartSignAdapter(Context context, IDnowQesStartSignAdapter.OnLinkClick onLinkClickListener) {
        this.context = context;
        this.onLinkClickListener = onLinkClickListener;
        this.layoutInflater = android.view.LayoutInflater.from(context);
    }

    /**
     * Reads the range and flags before removing the URL span, then places a ClickableSpan over
     * exactly the same characters. With the URL span gone, a tap calls openLink with the original
     * URL instead of using the default link handling.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span)
    {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(@NonNull View view) {
                onLinkClickListener.openLink(span.getURL());
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        strBuilder.removeSpan(span);
    }

    public void setData(IDnowQesApprovalPhrase[] approvalPhrases) {
        this.approvalPhrases = approvalPhrases;
        // Redraws every row, because the new array may differ in both length and content.
        notifyDataSetChanged();
    }

    public void setPhraseCheckboxListener(IDnowQesStartSignAdapter.PhraseCheckboxListener phraseCheckboxListener) {
        this.phraseCheckboxListener = phraseCheckboxListener;
    }

    /**
     * The parsed HTML is copied into a SpannableStringBuilder so that each URL span can be
     * swapped. LinkMovementMethod is what makes the swapped spans respond to taps.
     */
    public void setTextViewHTML(TextView text, String html) {
        if(!d.isNullOrEmpty(html)) {
            CharSequence sequence = Html.fromHtml(html);
            SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
            URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
            for(URLSpan span : urls) {
                makeLinkClickable(strBuilder, span);
            }
            text.setText(strBuilder);
            text.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /*
     *   HOLDER FOR VIEW ATTRIBUTES & METHODS
     */

    public class PhraseViewHolder extends RecyclerView.ViewHolder {

        IDnowLottieCheckBox phraseCheckbox;
        TextView phraseText;

        public PhraseViewHolder(View itemView) {
            super(itemView);
            phraseCheckbox = (IDnowLottieCheckBox)itemView.findViewById(R.id.phrase_checkbox);
            phraseCheckbox.setContentDescription(IDnowTextData.getTextFromKey("idnow.platform.label.checkbox.unchecked"));
            b_2.m(phraseCheckbox, "animation_checkbox.json", R.raw.idnow_animation_checkbox);
            // The position is read when the box changes, not when the holder is created, so it
            // follows rows that have moved. It is NO_POSITION (-1) when the holder is not bound,
            // and getLogPrefix logs that as "Nth".
            phraseCheckbox.setOnCheckedChangeListener((phraseCheckbox, isChecked) -> {
                int pos = getBindingAdapterPosition();
                phraseCheckboxListener.onPhraseCheckboxClicked(pos, isChecked);
                AnalyticsTracker.recordSimpleEvent(getLogPrefix(pos) + " approval checkbox clicked");
            });

            // Checkboxes are hidden only in the QTSP flow when the customer config also asks for
            // it. Both conditions are read once, when the holder is created.
            if (IDnowDataStorageManager.getInstance().isIDnowQtspFlow() &&
                    IDnowCustomerConfig.getInstance().isRemoveSigningApprovalPhrasesCheckboxes()) {
                this.phraseCheckbox.setVisibility(View.GONE);
            } else {
                this.phraseCheckbox.setVisibility(View.VISIBLE);
            }

            phraseText = (TextView)itemView.findViewById(R.id.phrase_text);
            IDnowCommonUtils.applyFontByName(context, phraseText, "regular");
            phraseText.setLinkTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
            // Marks plain web addresses when the holder is created; text set later by
            // setTextViewHTML brings its own link spans.
            Linkify.addLinks(phraseText, Linkify.WEB_URLS);
        }

        /**
         * Maps positions 0 to 9 to English ordinals for the analytics label, so 2 gives "Third
         * approval checkbox clicked". Any other value, including 10 or -1, gives "Nth".
         */
        private String getLogPrefix(int pos) {
            switch (pos) {
                case 0:
                    return "First";
                case 1:
                    return "Second";
                case 2:
                    return "Third";
                case 3:
                    return "Fourth";
                case 4:
                    return "Fifth";
                case 5:
                    return "Sixth";
                case 6:
                    return "Seventh";
                case 7:
                    return "Eighth";
                case 8:
                    return "Ninth";
                case 9:
                    return "Tenth";
            }
            return "Nth";
        }
    }

    /*
     *   INTERFACES TO HANDLE CLICK EVENTS
     */

    public interface PhraseCheckboxListener {
        /**
         * Receives the adapter position and the new checked state.
         */
        void onPhraseCheckboxClicked(int position, boolean isChecked);
    }

    public interface OnLinkClick {
        void openLink(String url);
    }
}
