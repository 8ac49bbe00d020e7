/*
 * Handles key presses on one row of the options list. Depending on the key, it opens the filter
 * panel, moves focus out of the list at the first or last row, or swallows one key code. It writes
 * the shared adapter's selectedPosition and the fragment's focus-target and filter-panel flags.
 * The row's JSON is read through a Ref, so each key press sees whatever object the ref holds at
 * that moment.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.adapters

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import com.lansano.otpublishers.headless.cmp.ui.ColorParser
import com.lansano.otpublishers.headless.cmp.ui.helper.KeyEventHelper
import com.lansano.otpublishers.headless.cmp.ui.tv.FocusManager
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.SdkListFragment
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ItemKeyListener(
    val adapter: OptionsAdapter,
    val holder: OptionsAdapter.OptionViewHolder,
    val sdkObj: Ref.ObjectRef<JSONObject>
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        val hasButtons = adapter.hasButtons
        val fragment = adapter.fragment
        // Handle navigation key events for item navigation and filter panel
        if (KeyEventHelper.getKeyAction(keyCode, event) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Move right to open the filter panel
            adapter.selectedPosition = holder.adapterPosition
            val uiProperty = adapter.uiProperty
            // When buttons exist, a row flagged as an empty placeholder keeps focus and the key is
            // consumed. selectedPosition has already been updated above.
            if (sdkObj.element.has("IS_EMPTY_OBJECT")
                && sdkObj.element.optBoolean("IS_EMPTY_OBJECT") && hasButtons
            ) {
                return true

            } else {
                // Marks focus as outside the list and the panel as visible. Filtering is then
                // enabled on the consent fragment, a step skipped when that fragment is null.
                fragment.currentFocusTarget = SdkListFragment.FocusTarget.OTHER
                fragment.isFilterPanelVisible = true
                val currentFragment = fragment.consentFragment
                if (currentFragment != null) {
                    currentFragment.setFilterEnabled(true)
                }
                // Dims the row with the disabled colors because focus moves to the panel.
                // Unparsable or missing values fall back to gray text on black.
                holder.textView.setTextColor(
                    ColorParser.parseColorOr(
                        Color.GRAY,
                        uiProperty?.menuProperty?.disabledTextColor
                    )
                )
                holder.backgroundView.setBackgroundColor(
                    ColorParser.parseColorOr(
                        Color.BLACK,
                        uiProperty?.menuProperty?.disabledBackgroundColor
                    )
                )
                return true
            }
        } else if ((holder.adapterPosition == 0 && KeyEventHelper.getKeyAction(
                keyCode, event
            ) == 25)
        ) {
            // From the first item, move focus to the selected alphabet filter
            when (fragment.selectedAlphabetFilter) {
                "A_F" -> fragment.filterAlphabetAF.requestFocus()
                "G_L" -> fragment.filterAlphabetGL.requestFocus()
                "M_R" -> fragment.filterAlphabetMR.requestFocus()
                "S_Z" -> fragment.filterAlphabetSZ.requestFocus()
            }
            // Returns true even when selectedAlphabetFilter matches none of the four values, so
            // the key is consumed and no focus change happens.
            return true
        } else if ((holder.adapterPosition == adapter.items.size - 1) && KeyEventHelper.getKeyAction(
                keyCode, event
            ) == 26
        ) {
            // On the last row, focus goes to the buttons when present. Otherwise the row's own
            // background view takes focus, which keeps focus inside the list.
            if (hasButtons) {
                fragment.isFilterPanelVisible = false
                FocusManager.setFocusTarget(FocusManager.buttonsTarget)
                fragment.currentFocusTarget = SdkListFragment.FocusTarget.BUTTONS
                return true
            }
            holder.backgroundView.requestFocus()
            return true
        } else if (KeyEventHelper.getKeyAction(keyCode, event) == 23) {
            // Consume the key without further action
            return true
        }
        // Unhandled keys return false so the view's default key handling proceeds.
        return false
    }

}
