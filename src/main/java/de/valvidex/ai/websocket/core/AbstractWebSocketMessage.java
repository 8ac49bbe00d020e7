package de.valvidex.ai.websocket.core;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The envelope every websocket request and response shares: a message id, the command, the
 * protocol version, the session token and the command's data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AbstractWebSocketMessage<T extends DataPayload> {
    @JsonProperty("id")
    private final int id;

    @JsonProperty("command")
    private final Command command;

    @JsonProperty("version")
    private final String version;

    @JsonProperty("token")
    private String token;

    @JsonProperty("data")
    private final T data;

    protected AbstractWebSocketMessage(final int id, final Command command, final String version, final String token, final T data) {
        this.id = id;
        this.command = command;
        this.version = version;
        this.token = token;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public Command getCommand() {
        return command;
    }

    public String getVersion() {
        return version;
    }

    public String getToken() {
        return token;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AbstractWebSocketMessage{" +
                "id=" + id +
                ", command=" + command +
                ", version='" + version + '\'' +
                ", data=" + data +
                '}';
    }
}
