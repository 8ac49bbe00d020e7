/*
 * Binds a list of user-input field records to a RecyclerView that has two kinds of row: editable
 * text rows, and dropdown rows that only show the chosen label and pass the tap on to a listener.
 * A single selectedPosition marks the highlighted row. Click, touch and IME Next handlers set it,
 * rebind the old row through lastPosition and rebind the new row. Binding the new row is what
 * gives it focus and the soft keyboard. Typed text and picked options are written straight into
 * the list given to setData, and then the listener receives that whole list so the host can
 * re-check whether every field is filled.
 */
package de.valvidex.core.presentation.feature.additional_doc;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.executor.d;
import androidx.recyclerview.widget.RecyclerView;

import com.betano.sportsbook.R;

import de.valvidex.core.data.model.IDnowDataOption;
import de.valvidex.core.data.model.IDnowUserInputFieldData;
import de.valvidex.core.domain.storage.IDnowStyle;
import de.valvidex.core.domain.storage.IDnowTextData;
import de.valvidex.core.util.IDnowCommonUtils;

import java.util.List;

public class IDnowUserInputAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater layoutInflater;
    private List<IDnowUserInputFieldData> userInputFields;
    private UserInputClickListener userInputClickListener;
    /**
     * Row drawn highlighted. It stays NO_POSITION until the first tap, so no row is highlighted or
     * focused on the first bind.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Previously selected row, kept so it can be rebound back to the plain style. -1 means there
     * is none, and notifyChangedLastPosition skips it.
     */
    private int lastPosition = -1;

    public IDnowUserInputAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * A field can only be a list row if it is flagged as a dropdown, and then only if its options
     * pass the check below. Otherwise it is shown as an editable text row.
     */
    private boolean isListSelection(int pos) {
        boolean isListSelection = userInputFields.get(pos).getUserInputField().isDropdown();
        if (isListSelection) {
            return !d.isCollectionNullOrEmpty(userInputFields.get(pos).getUserInputField().getOptions());
        } else return false;
    }

    /**
     * Guards the -1 start value of lastPosition, so the first selection does not notify a row that
     * does not exist.
     */
    private void notifyChangedLastPosition(int index) {
        if (-1 < index) {
            notifyItemChanged(index);
        }
    }

    @Override
    public int getItemCount() {
        List<IDnowUserInputFieldData> fieldDataList = userInputFields;
        if (d.isCollectionNullOrEmpty(fieldDataList)) return 0;
        return fieldDataList.size();
    }

    /**
     * Type 1 is a dropdown row and 0 is an editable row. onCreateViewHolder relies on the same two
     * numbers.
     */
    @Override
    public int getItemViewType(int position) {
        if (!d.isCollectionNullOrEmpty(userInputFields)) {
            return isListSelection(position) ? 1 : 0;
        }
        return 0;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IDnowUserInputFieldData fieldData = userInputFields.get(position);
        if (holder instanceof UserInputEditTextViewHolder) {
            UserInputEditTextViewHolder h = (UserInputEditTextViewHolder) holder;
            h.title.setText(IDnowTextData.getTextFromKey(fieldData.getUserInputField().getFieldLabel()));
            h.inputText.setText(fieldData.getUserInput());
            h.inputText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
            IDnowCommonUtils.applyFontByName(h.title.getContext(), h.title, "regular");
            IDnowCommonUtils.applyFontByName(h.inputText.getContext(), h.inputText, "regular");

            // Binding the selected text row is the only place that requests focus, moves the
            // cursor to the end and shows the keyboard. Handlers move focus by changing
            // selectedPosition and calling notifyItemChanged.
            if (selectedPosition == position) {
                h.title.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
                h.baseLineInput.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
                h.inputText.requestFocus();
                h.inputText.setSelection(h.inputText.getText().length());
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(h.inputText, InputMethodManager.SHOW_IMPLICIT);
            } else {
                h.title.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
                h.baseLineInput.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2));
            }
            // The last row, and any row followed by a dropdown, gets Done instead of Next, so Next
            // only ever advances into a text row. Example with rows text, text, dropdown: row 0
            // gets Next and row 1 gets Done. The short-circuit means position + 1 is only checked
            // when it is inside the list.
            if (position == getItemCount() - 1 || (getItemViewType(position + 1) == 1)) {
                h.inputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                h.inputText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            }
        } else if (holder instanceof UserInputTextViewHolder) {
            UserInputTextViewHolder h = (UserInputTextViewHolder) holder;
            h.title.setText(IDnowTextData.getTextFromKey(fieldData.getUserInputField().getFieldLabel()));
            h.selectedText.setText(fieldData.getUserInput());
            h.selectedText.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.TEXT));
            IDnowCommonUtils.applyFontByName(h.title.getContext(), h.title, "regular");
            IDnowCommonUtils.applyFontByName(h.selectedText.getContext(), h.selectedText, "regular");

            // Dropdown rows are only recoloured. They have no field to focus.
            if (selectedPosition == position) {
                h.title.setTextColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
                h.baseLineInput.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.PRIMARY));
            } else {
                h.title.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
                h.baseLineInput.setBackgroundColor(IDnowStyle.getColor(IDnowStyle.IDnowColor.GRAY_2));
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemTextLayout = layoutInflater.inflate(R.layout.idnow_address_item_layout, parent,
                    false);
            return new UserInputTextViewHolder(itemTextLayout);
        } else {
            View itemEditTextLayout = layoutInflater.inflate(R.layout.idnow_address_item_input_layout, parent,
                    false);
            return new UserInputEditTextViewHolder(itemEditTextLayout);
        }
    }

    /**
     * Keeps the caller's list reference, so edits made by rows show up in the caller's list. Then
     * rebinds every row.
     */
    public void setData(List<IDnowUserInputFieldData> userInputFields) {
        this.userInputFields = userInputFields;
        notifyDataSetChanged();
    }

    public void setUserInputClickListener(UserInputClickListener userInputClickListener) {
        this.userInputClickListener = userInputClickListener;
    }

    /**
     * Writes a picked option into the row given by the option's own position: the label becomes
     * the shown input and the value becomes the stored value. A null option is ignored. Otherwise
     * the click listener is called without a null check, so it must be set first.
     */
    public void updateCountry(IDnowDataOption dataOption) {
        if (dataOption != null) {
            dataOption.toString();
            final int position = dataOption.getPosition();
            userInputFields.get(position).setUserInput(dataOption.getLabel());
            userInputFields.get(position).setUserValue(dataOption.getValue());
            notifyItemChanged(position);
            userInputClickListener.onUserFillInputListener(userInputFields);
        }
    }

    /**
     * Dropdown row: a title and the chosen label, no editable field.
     */
    public class UserInputTextViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View baseLineInput;
        TextView selectedText;

        public UserInputTextViewHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.address_item_title);
            this.selectedText = itemView.findViewById(R.id.address_item_field);
            this.baseLineInput = itemView.findViewById(R.id.address_item_base_line);
            this.title.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
            this.selectedText.setTextColor(context.getResources().getColor(R.color.idnow_color_text));
            // A tap selects this row, rebinds the previous one, hides any keyboard left open by a
            // text row, and gives the listener the row index and its displayed title. lastPosition
            // is overwritten last, so the old row is notified before it is lost.
            itemView.setOnClickListener(view -> {
                selectedPosition = getAdapterPosition();
                notifyChangedLastPosition(lastPosition);
                IDnowCommonUtils.hideKeyboard(context, itemView);
                userInputClickListener.onUserInputFieldClickListener(selectedPosition, title.getText().toString());
                notifyItemChanged(selectedPosition);
                lastPosition = selectedPosition;
            });

            IDnowCommonUtils.applyFontByName(context, this.title, "regular");
            IDnowCommonUtils.applyFontByName(context, this.selectedText, "regular");
        }
    }

    public class UserInputEditTextViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        View baseLineInput;
        EditText inputText;

        public UserInputEditTextViewHolder(@NonNull View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.address_item_title);
            this.inputText = itemView.findViewById(R.id.address_item_input);
            this.baseLineInput = itemView.findViewById(R.id.address_item_base_line);
            IDnowCommonUtils.applyFontByName(context, this.inputText, "regular");
            this.title.setTextColor(context.getResources().getColor(R.color.idnow_ocr_result_color_title));
            this.inputText.setTextColor(context.getResources().getColor(R.color.idnow_user_input_text_color));
            // Every change stores the trimmed text as both the input and the value of the bound
            // row, then reports the whole list. Because setText in onBindViewHolder also fires
            // this, each bind of a text row reports too. NO_POSITION, which occurs while the
            // holder is not attached to a position, is skipped.
            this.inputText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String input = inputText.getText().toString().trim();
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    userInputFields.get(position).setUserInput(input);
                    userInputFields.get(position).setUserValue(input);
                    userInputClickListener.onUserFillInputListener(userInputFields);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // On finger-up the field gets focus and the keyboard and becomes the selected row.
            // Returning false lets the EditText still handle the touch itself, for example to
            // place the cursor.
            this.inputText.setOnTouchListener((view, motionEvent) -> {
                if (MotionEvent.ACTION_UP == motionEvent.getAction()) {
                    inputText.requestFocus();
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
                    selectedPosition = getAdapterPosition();
                    notifyChangedLastPosition(lastPosition);
                    notifyItemChanged(selectedPosition);
                    lastPosition = selectedPosition;
                }
                return false;
            });
            // Next selects the following row, and rebinding that row requests its focus. Returning
            // false keeps the default IME handling of the action.
            this.inputText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                if (EditorInfo.IME_ACTION_NEXT == actionId) {
                    selectedPosition = getAdapterPosition() + 1;
                    notifyChangedLastPosition(lastPosition);
                    notifyItemChanged(selectedPosition);
                    lastPosition = selectedPosition;
                }
                return false;
            });
            // A tap on the row outside the field acts like touching the field.
            itemView.setOnClickListener(view -> {
                inputText.requestFocus();
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT);
                selectedPosition = getAdapterPosition();
                notifyChangedLastPosition(lastPosition);
                notifyItemChanged(selectedPosition);
                lastPosition = selectedPosition;
            });
            IDnowCommonUtils.applyFontByName(context, this.title, "regular");
        }
    }

    /**
     * Host callbacks: a dropdown row tap gives its index and title, and any change to field
     * contents gives the full shared list.
     */
    public interface UserInputClickListener {
        void onUserInputFieldClickListener(int index, String title);

        void onUserFillInputListener(List<IDnowUserInputFieldData> fieldDataList);
    }
}
