/*
 * Binds one purpose's options to rows that each hold a checkbox and a radio button, and shows one
 * of the two according to selectionType. On bind, checked state comes from the consent status
 * stored in the data handler. Each control gets a click listener that writes consent back and
 * updates userConsentStatus on the option models. selectedPosition joins the two sides: after a
 * radio tap sets it, bind stops reading stored status for radio rows and checks only the row at
 * that index.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.betano.sportsbook.R
import com.lansano.otpublishers.headless.Internal.Helper.UcPurposesDataHandler
import com.lansano.otpublishers.headless.UI.UiActionListener
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeOptionsModel

/**
 * enabled is applied to both controls on every bind, so a disabled list still shows stored consent
 * but ignores taps.
 */
class PurposeOptionsAdapter(
    val options: ArrayList<PurposeOptionsModel>,
    val selectionType: String,
    val ucPurposesDataHandler: UcPurposesDataHandler,
    val enabled: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), UiActionListener {
    override fun onAction(position: Int) {
        throw NullPointerException()
    }

    /**
     * type never changes, so the customPrefOptionType branch is the only one bind ever takes.
     */
    val type = "customPrefOptionType"
    /**
     * -1 means no radio button has been tapped since the adapter was created;
     * PurposeOptionClickListener sets it.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionHolder = (holder as OptionViewHolder)

        optionHolder.run {
            // it is the holder's adapterPosition; the click listeners keep this index and read
            // options[it] when tapped.
            adapterPosition.let {
                multiSelection.apply { isEnabled = enabled }
                singleSelection.apply { isEnabled = enabled }

                when(type) {
                    "customPrefOptionType" -> {
                        // Any other selectionType changes neither control's text nor visibility,
                        // so a recycled row keeps what it showed before.
                        when (selectionType) {
                            "CHECKBOXES" -> {
                                singleSelection.visibility = View.GONE
                                multiSelection.visibility = View.VISIBLE
                                multiSelection.text = options[it].label
                                val status = options[it].run {
                                    val selectedId = id
                                    val selectedPurposeId = purposeId
                                    // Consent is looked up only when id, purposeId and
                                    // customPrefId are all non-null; otherwise status is null.
                                    if(selectedId != null && selectedPurposeId != null && customPrefId != null)
                                        ucPurposesDataHandler.getOptionConsentStatus(selectedId, selectedPurposeId)
                                    else null
                                }
                                // Only a status of exactly 1 checks the box; a status of 0 or null
                                // leaves it unchecked.
                                val isChecked = options[it].id != null && status == 1
                                multiSelection.isChecked = isChecked
                                multiSelection.setOnClickListener(
                                    PurposeCheckboxClickListener(
                                        optionHolder,
                                        this@PurposeOptionsAdapter,
                                        it
                                    )
                                )
                            }
                            "BUTTONS" -> {
                                singleSelection.text = options[it].label
                                singleSelection.tag = it
                                multiSelection.visibility = View.GONE
                                singleSelection.visibility = View.VISIBLE

                                // Before any tap, each radio button follows its own stored status,
                                // so several can show as checked if several options have status 1.
                                if (selectedPosition == -1) {
                                    val status = options[it].run {
                                        val selectedId = id
                                        val selectedPurposeId = purposeId
                                        if(selectedId != null && selectedPurposeId != null && customPrefId != null)
                                            ucPurposesDataHandler.getOptionConsentStatus(selectedId, selectedPurposeId)
                                        else null
                                    }
                                    val isChecked = options[it].id != null && status == 1
                                    singleSelection.isChecked = isChecked
                                } else {
                                    // For example, with selectedPosition 2, row 2 is checked and
                                    // rows 0, 1 and 3 are unchecked whatever their stored status.
                                    singleSelection.isChecked = it == selectedPosition
                                }
                            }
                        }

                        // The radio listener is attached for both selection types, although the
                        // radio button is hidden in CHECKBOXES mode.
                        singleSelection.setOnClickListener(
                            PurposeOptionClickListener(
                                optionHolder,
                                this@PurposeOptionsAdapter,
                                it
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.ot_uc_purposes_options_item, parent, false))
    }

    /**
     * Both controls are in every row; bind hides the one the selection type does not use.
     */
    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val singleSelection: RadioButton = view.findViewById(R.id.single_selection)
        val multiSelection: CheckBox = view.findViewById(R.id.multi_selection)
    }
}
