/*
 * Specialises the SignalR base service to GameEventDto, passing the connection and the trivia
 * event deserializer straight to the base constructor and adding nothing else.
 */
package trivia.data.services;

import com.selrinix.signalr.BaseSignalRService;
import com.selrinix.signalr.SignalRConnection;

import trivia.data.deserializer.TriviaEventDeserializer;
import trivia.data.models.GameEventDto;

public final class TriviaEventService extends BaseSignalRService<GameEventDto> {
    public TriviaEventService(SignalRConnection connection, TriviaEventDeserializer deserializer) {
        super(connection, deserializer);
    }
}
