package de.valvidex.core.presentation.presenters;

import android.os.Handler;

import de.valvidex.ai.websocket.core.Message;
import de.valvidex.core.data.dto.socket.IDnowResponseWrapper;
import de.valvidex.core.data.model.IDnowUserFeedbackData;
import de.valvidex.core.presentation.viewinterface.IDnowUserFeedbackView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class IDnowUserFeedbackPresenter {
    private final ArrayList<String> feedbackMessages = new ArrayList<>(Arrays.asList(
            "idnow.platform.userfeedback.no.corners",
            "idnow.platform.userfeedback.wrong.document",
            "idnow.platform.userfeedback.wrong.document.side",
            "idnow.platform.userfeedback.ocr.unclear",
            "idnow.platform.userfeedback.documentFaceImage.notVisible"
    ));
    private final ArrayList<String> confirmationMessages = new ArrayList<>(Arrays.asList(
            "idnow.platform.confirmation.expiredDocument",
            "idnow.platform.confirmation.underAge"
    ));

    /**
     * Static, so IDs are shared across instances; each constructor resets it to 0.
     */
    private static int messageID=0;
    public static class MessageComparator implements Comparator<IDnowUserFeedbackData> {
        private MessageComparator() {}

        @Override
        public int compare(IDnowUserFeedbackData a, IDnowUserFeedbackData b) {
            return Integer.compare(a.getMessageID(), b.getMessageID());
        }
    }

    private boolean isDocumentNotAllowedFeedback = false;
    /**
     * Ordered by MessageComparator, ascending messageID; initial capacity 5 grows as needed.
     */
    private final PriorityQueue<IDnowUserFeedbackData> messagePriorityQueue = new PriorityQueue<>(5, new MessageComparator());

    private IDnowUserFeedbackView userFeedbackView;

    private long lastShowingFeedbackTime;

    public IDnowUserFeedbackPresenter(IDnowUserFeedbackView userFeedbackView) {
        // Resetting here restarts ordering, so a second presenter renumbers from 0 while the first
        // still holds older IDs.
        messageID = 0;
        this.userFeedbackView = userFeedbackView;
        this.lastShowingFeedbackTime = 0;
    }

    /**
     * Checks the received feedback message. If its description key contains one of the known feedback keys,
     * the type 'USER_FEEDBACK' is used.
     * Otherwise, if it contains one of the confirmation keys ('idnow.platform.confirmation.expiredDocument',
     * 'idnow.platform.confirmation.underAge'), the type 'USER_CONFIRMATION' is used and the matching cancellation reason is set.
     * Unknown messages fall back to 'USER_FEEDBACK'.
     *
     * @param message Custom received message object.
     * @return IDnowUserFeedbackData as per the user feedback received.
     */
    private IDnowUserFeedbackData buildUserFeedback(Message message) {

        String cancellationReason =  "";
        IDnowUserFeedbackData.Type messageType = null;
        // Matching uses contains on the description key, so a key with extra prefix or suffix
        // still matches; every entry is checked, there is no early exit.
        for (String feedback :feedbackMessages) {
            if (message.getDescriptionKey().contains(feedback)) {
                messageType= IDnowUserFeedbackData.Type.USER_FEEDBACK;
            }
        }

        // Confirmation keys are only checked when no feedback key matched, so feedback wins if
        // both appear.
        if (messageType==null) {
            for (String confirmation :confirmationMessages) {
                if (message.getDescriptionKey().contains(confirmation)) {
                    messageType = IDnowUserFeedbackData.Type.USER_CONFIRMATION;
                    // The reason is taken from the matched confirmation key; if both keys match,
                    // the later list entry sets the final reason.
                    if (confirmation.equals("idnow.platform.confirmation.expiredDocument")) {
                        cancellationReason = "USER_CANCELLATION_DOCUMENT_EXPIRED";
                    } else if (confirmation.equals("idnow.platform.confirmation.underAge")) {
                        cancellationReason = "USER_CANCELLATION_UNDERAGE";
                    }
                }
            }
        }

        // Keys matching neither list are shown as plain feedback with an empty cancellation
        // reason.
        if(messageType==null)
            messageType=IDnowUserFeedbackData.Type.USER_FEEDBACK;

        return new IDnowUserFeedbackData(
            messageType,
            message.getTitleKey(),
            message.getDescriptionKey(),
            message.getTitleParams(),
            message.getDescriptionParams(),
            message.getDisplayDuration(),
            cancellationReason,
            messageID++
        );
    }

    public boolean isDocumentNotAllowedFeedback() {
        return isDocumentNotAllowedFeedback;
    }

    /**
     * Clear the current confirmation.
     */
    public void clearAllConfirmation(){
        // Drops queued feedback messages too, not only confirmations.
        messagePriorityQueue.clear();
    }

    /**
     * Returns a boolean.
     * Checks for the message queue, if it contains the user confirmation or feedback.
     *
     * @return if it contains the user confirmation or feedback message.
     */
    public boolean isFeedbackMessageAvailable(){
        return !messagePriorityQueue.isEmpty();
    }

    /**
     * Sets the boolean to false on the successful handling of document not allowed.
     */
    public void setDocumentNotAllowedFeedbackHandled(){
        isDocumentNotAllowedFeedback = false;
    }

    /**
     * Sets the timestamp at which a user feedback was last shown.
     * @param time as the timestamp.
     */
    public void setLastShowingFeedbackTime(long time){
        lastShowingFeedbackTime=time;
    }

    /**
     * Shows the next queued feedback or confirmation message.
     * With the repeat check, a message is only shown once at least 3000 ms have passed since the last one;
     * otherwise it is posted for the remaining time.
     *
     * @param needRepeatCheck delay flag.
     */
    public void processFeedbackMessage(boolean needRepeatCheck){
        if(needRepeatCheck){
            long currentTime= System.currentTimeMillis();
            long lastMsgShownDuration = currentTime -lastShowingFeedbackTime;
            long msgDuration = 3000 - lastMsgShownDuration;

            // With no feedback shown yet, lastShowingFeedbackTime is 0, so the gap is large and
            // the message shows at once; shown 1200 ms ago gives a delay of 1800 ms.
            if (lastMsgShownDuration <= 3000){
                Handler handler = new Handler();
                // The delayed call passes false so the wait is not checked again; the message is
                // polled only when the delay fires, so anything queued meanwhile competes by ID.
                handler.postDelayed(()-> processFeedbackMessage(false), msgDuration);
            } else {
                processFeedbackMessage(false);
            }
        } else {
            // The queue orders by messageID, so the oldest built message is shown first, not the
            // one received last.
            IDnowUserFeedbackData userFeedbackData = messagePriorityQueue.poll();
            if (userFeedbackData != null) {
                String description = userFeedbackData.getDescriptionKey();
                int feedbackLingerDuration = userFeedbackData.getDisplayDuration();
                String mTitle = userFeedbackData.getTitleKey();
                if (userFeedbackData.getType() == IDnowUserFeedbackData.Type.USER_FEEDBACK) {
                    userFeedbackView.showUserFeedback(description, mTitle, feedbackLingerDuration);
                } else {
                    userFeedbackView.showUserConfirmation(userFeedbackData);
                }
            }
        }
    }

    /**
     * Queues the feedback messages of the response.
     * A message with 'idnow.platform.userfeedback.document.not.allowed' is not queued but sets the document not allowed flag.
     */
    public void storeFeedbackMessagesIfNeeded(IDnowResponseWrapper response){
        List<Message> feedbackMessages;

        // A null response, inner response or message list leaves the queue and flag unchanged.
        if (response == null || response.getResponse() == null || (feedbackMessages = response.getResponse().getFeedbackMessages()) == null)
            return;

        for (Message message: feedbackMessages){
            // This message only raises the flag and is never queued; the flag stays set until
            // setDocumentNotAllowedFeedbackHandled is called.
            if (message.getDescriptionKey().contains("idnow.platform.userfeedback.document.not.allowed")) {
                isDocumentNotAllowedFeedback = true;
            } else {
                messagePriorityQueue.add(buildUserFeedback(message));
            }
        }
    }
}
