package de.valvidex.ai.websocket.messagepack;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.valvidex.ai.websocket.SessionState;
import de.valvidex.ai.websocket.core.Command;
import de.valvidex.ai.websocket.core.ErrorResponse;
import de.valvidex.ai.websocket.core.WebSocketRequest;
import de.valvidex.ai.websocket.core.WebSocketResponse;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageUnpacker;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import org.msgpack.value.ImmutableStringValue;
import org.msgpack.value.ImmutableValue;
import org.msgpack.value.MapValue;
import org.msgpack.value.Value;
import org.msgpack.value.ValueType;
import org.msgpack.value.impl.ImmutableStringValueImpl;

/**
 * Helper class that serializes and deserializes {@link WebSocketRequest}s and {@link WebSocketResponse}.
 */
public class MessagePackHelper
{
    /**
     * Format string for the type-mismatch messages; the single %s takes a ValueType, so
     * ValueType.MAP gives "MAP expected.".
     */
    private static final String UNEXPECTED_TYPE = "%s expected.";
    /**
     * Shared by every pack and unpack method and built once in the static block, so requests and
     * responses go through the same MessagePack binary mapper rather than JSON.
     */
    private static final ObjectMapper objectMapper;

    private static final Logger LOG = Logger.getLogger("MessagePackHelper");

    /**
     * Message pack field {@link Command}
     */
    private static final ImmutableStringValue MSGP_FIELDNAME_COMMAND = new ImmutableStringValueImpl("command");
    /**
     * Message pack field for error status.
     */
    private static final ImmutableStringValue MSGP_FIELDNAME_ERROR = new ImmutableStringValueImpl("error");
    /**
     * Message pack field indicating the next state.
     */
    private static final ImmutableStringValue MSGP_FIELDNAME_NEXT_STATE = new ImmutableStringValueImpl("next_state");

    static
    {
        objectMapper = new ObjectMapper(new MessagePackFactory());
        // Unknown keys are ignored so that extra fields in a message do not make unpacking fail;
        // the message classes also say so with their own annotations.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    private static Command getCommand(byte[] msg) throws IOException
    {
        Objects.requireNonNull(msg);

        try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(msg))
        {
            // Peeking at the next format rejects a non-map top-level value before the whole value
            // is unpacked.
            if (unpacker.getNextFormat().getValueType() != ValueType.MAP)
            {
                throw new IllegalArgumentException(String.format(UNEXPECTED_TYPE, ValueType.MAP));
            }

            final ImmutableValue msgValue = unpacker.unpackValue();

            // Double check on the unpacked value; this throws the same message as the peek above.
            if (!msgValue.isMapValue())
            {
                throw new IllegalArgumentException(String.format(UNEXPECTED_TYPE, ValueType.MAP));
            }

            final MapValue mapValue = msgValue.asMapValue();


            // Keys are compared as MessagePack string values, so a "command" key encoded as binary
            // or another type counts as missing.
            if (!mapValue.keySet().contains(MSGP_FIELDNAME_COMMAND))
            {
                throw new IllegalArgumentException("Required field 'command' is missing.");
            }

            // The command must be a string: a non-string value makes asStringValue throw rather
            // than give the missing-field message.
            final String commandName = mapValue.map().get(MSGP_FIELDNAME_COMMAND).asStringValue().asString();

            try
            {
                // The name must match a Command constant exactly, case included.
                return Command.valueOf(commandName);
            }
            catch (final IllegalArgumentException e)
            {
                // The original exception is not kept as the cause, so only the command name
                // reaches the caller.
                throw new IllegalArgumentException(
                        "ProductAction <" + commandName + "> is not supported.");
            }
        }
    }

    /**
     * Tries to extract the {@link SessionState} from a Messagepack encoded byte array.
     * <p>
     * In case the state was not present or could not be parsed the state will be {@link SessionState#PROCESS_FAILED}.
     *
     * @param msg byte array containing the original message pack data
     * @return parsed {@link SessionState} or {@link SessionState#PROCESS_FAILED} if parsing was not successful
     * @throws IOException thrown upon IO error during parsing
     * @throws NullPointerException if msg is null
     */
    public static SessionState getNextState(final byte[] msg) throws IOException
    {
        // Unlike the other checks in this method, a null msg still throws rather than giving
        // PROCESS_FAILED.
        Objects.requireNonNull(msg);

        try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(msg))
        {
            if (unpacker.getNextFormat().getValueType() != ValueType.MAP)
            {
                // Every parse problem below is logged and mapped to PROCESS_FAILED instead of
                // thrown, so callers always get a state back; IOException from the unpacker itself
                // still propagates.
                LOG.warning(String.format(UNEXPECTED_TYPE, ValueType.MAP));
                return SessionState.PROCESS_FAILED;
            }

            ImmutableValue msgValue = unpacker.unpackValue();

            if (!msgValue.isMapValue())
            {
                LOG.warning(String.format(UNEXPECTED_TYPE, ValueType.MAP));
                return SessionState.PROCESS_FAILED;
            }

            MapValue mapValue = msgValue.asMapValue();

            if (!mapValue.keySet().contains(MSGP_FIELDNAME_NEXT_STATE))
            {
                LOG.warning("Required field 'next_state' is missing.");
                return SessionState.PROCESS_FAILED;
            }
            // A "next_state" value that is not a string still throws here; only missing keys and
            // unknown names fall back to PROCESS_FAILED.
            final String nextStateName = mapValue.map().get(MSGP_FIELDNAME_NEXT_STATE).asStringValue().asString();

            try
            {
                return SessionState.valueOf(nextStateName);
            }
            catch (final IllegalArgumentException e)
            {
                LOG.warning("SessionState <" + nextStateName + "> is not supported.");
                return SessionState.PROCESS_FAILED;
            }
        }
    }

    /**
     * Checks whether a Messagepack encoded map contains the error field.
     *
     * @param msg byte array containing the original message pack data
     * @return true if the error field is present
     * @throws IOException thrown upon IO error during parsing
     */
    public static boolean isError(byte[] msg) throws IOException
    {
        Objects.requireNonNull(msg);

        try (MessageUnpacker unpacker = MessagePack.newDefaultUnpacker(msg))
        {
            // A non-map top-level value throws, while the later non-map case returns false; the
            // two failures are treated differently.
            if (unpacker.getNextFormat().getValueType() != ValueType.MAP)
            {
                throw new IllegalArgumentException(String.format(UNEXPECTED_TYPE, ValueType.MAP));
            }

            ImmutableValue msgValue = unpacker.unpackValue();

            if (!msgValue.isMapValue())
            {
                return false;
            }

            MapValue mapValue = msgValue.asMapValue();

            // Only the presence of the "error" key counts; its value, even nil or false, is not
            // inspected.
            return mapValue.keySet().contains(MSGP_FIELDNAME_ERROR);
        }
    }

    /**
     * Serialize a {@link ErrorResponse}
     *
     * @param response data to be packed
     * @return byte array of the packed data
     * @throws JsonProcessingException thrown upon serialization error
     */
    public static byte[] packError(ErrorResponse response) throws JsonProcessingException
    {
        return objectMapper.writeValueAsBytes(response);
    }

    /**
     * Serialize a {@link WebSocketRequest}
     *
     * @param request data to be packed
     * @return byte array of the packed data
     * @throws JsonProcessingException thrown upon serialization error
     */
    public static byte[] packRequest(final WebSocketRequest request) throws JsonProcessingException
    {
        return objectMapper.writeValueAsBytes(request);
    }

    /**
     * Serialize a {@link WebSocketResponse}
     *
     * @param response data to be packed
     * @return byte array of the packed data
     * @throws JsonProcessingException thrown upon serialization error
     */
    public static byte[] packResponse(final WebSocketResponse response) throws JsonProcessingException
    {
        return objectMapper.writeValueAsBytes(response);
    }

    /**
     * Deserialize a {@link ErrorResponse}
     *
     * @param msg byte array containing the packed message
     * @return unpacked response
     * @throws IOException thrown upon deserialization error
     */
    public static ErrorResponse unpackError(byte[] msg) throws IOException
    {
        return objectMapper.readValue(msg, ErrorResponse.class);
    }

    /**
     * Deserialize a {@link WebSocketRequest}
     *
     * @param msg byte array containing the packed message
     * @return unpacked request
     * @throws IOException thrown upon deserialization error
     */
    public static WebSocketRequest unpackRequest(final byte[] msg) throws IOException
    {
        // The message is parsed twice: once to read "command" and pick the concrete class, then
        // again in full by the Command's own unpack method.
        return getCommand(msg).unpackRequest(objectMapper, msg);
    }

    /**
     * Deserialize a {@link WebSocketResponse}
     *
     * @param msg byte array containing the packed message
     * @return unpacked response
     * @throws IOException thrown upon deserialization error
     */
    public static WebSocketResponse unpackResponse(final byte[] msg) throws IOException
    {
        // Same two-pass dispatch as unpackRequest; an unknown or missing command throws
        // IllegalArgumentException before any response is built.
        return getCommand(msg).unpackResponse(objectMapper, msg);
    }

}
