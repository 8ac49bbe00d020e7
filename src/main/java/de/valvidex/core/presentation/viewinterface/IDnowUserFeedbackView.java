/*
 * Contract for screens that show a titled feedback message with a type code, or a user
 * confirmation.
 */
package de.valvidex.core.presentation.viewinterface;

import de.valvidex.core.data.model.IDnowUserFeedbackData;

public interface IDnowUserFeedbackView {

    void showUserFeedback(String title, String feedback, int feedbackType);

    void showUserConfirmation(IDnowUserFeedbackData userFeedbackData);

}
