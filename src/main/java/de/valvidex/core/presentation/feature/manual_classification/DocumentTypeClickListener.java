/*
 * Passes each dialog click, with its dialog and button index, unchanged to a static handler on the
 * document-type fragment.
 */
package de.valvidex.core.presentation.feature.manual_classification;

import android.content.DialogInterface;

// Forwards dialog button clicks to IDnowDocumentTypeFragment.
public final class DocumentTypeClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick( DialogInterface dialogInterface,  int i) {
      IDnowDocumentTypeFragment.handleDialogClick(dialogInterface, i);
   }
}
