/*
 * Builds a server reply from the shared message fields, the session state to move to next, and two
 * lists of confirm messages and feedback messages. Each list is created on the first add call, so
 * a response with nothing added keeps both lists null.
 */
package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import de.valvidex.ai.websocket.SessionState;

import java.util.ArrayList;
import java.util.List;

/**
 * The two list fields are not named in this order, so Jackson writes them after the listed fields,
 * under names taken from the field names.
 */
@JsonPropertyOrder({"id", "command", "version", "token", "data", "next_state"})
public class WebSocketResponse<T extends DataPayload> extends AbstractWebSocketMessage<T> {
    public static final String FIELD_NEXT_STATE = "next_state";

    @JsonProperty
    private List<ConfirmMessage> confirmMessages;

    @JsonProperty
    private List<Message> feedbackMessages;

    @JsonProperty(FIELD_NEXT_STATE)
    private final SessionState nextState;

    public WebSocketResponse(final int id, final Command command, final String version, final String token, final T data, final SessionState nextState) {
        super(id, command, version, token, data);
        this.nextState = nextState;
    }

    // Returns this cast to whatever subclass type the caller expects, which keeps chained calls on
    // the concrete type. The cast is unchecked, so a wrong target type fails with
    // ClassCastException where the result is used.
    public <ChildResponse extends WebSocketResponse<?>> ChildResponse addConfirmMessage(ConfirmMessage confirmMessage) {
        if ( confirmMessages == null ) {
            confirmMessages = new ArrayList<>();
        }
        confirmMessages.add(confirmMessage);
        return (ChildResponse)this;
    }

    public <ChildResponse extends WebSocketResponse<?>> ChildResponse addMessage(Message message){
        if(feedbackMessages == null) feedbackMessages = new ArrayList<>();

        feedbackMessages.add(message);
        return (ChildResponse)this;
    }

    // Clears only feedback messages and keeps any confirm messages; the next addMessage starts a
    // new list.
    public void clearMessages(){
        feedbackMessages = null;
    }

    public List<ConfirmMessage> getConfirmMessages() {
        return confirmMessages;
    }

    public List<Message> getFeedbackMessages() {
        return feedbackMessages;
    }

    public SessionState getNextState() {
        return nextState;
    }

    // Replaces the list reference, so later add calls append to the passed list when it is
    // non-null.
    public void setConfirmMessages(List<ConfirmMessage> confirmMessages) {
        this.confirmMessages = confirmMessages;
    }

    public void setFeedbackMessages(List<Message> feedbackMessages) {
        this.feedbackMessages = feedbackMessages;
    }

    @Override
    public String toString() {
        return "WebSocketResponse{" +
                "nextState=" + nextState +
                "} " + super.toString();
    }
}
