/*
 * Builds STUN/TURN Allocate requests in the RFC 5389 wire layout and sends them over a socket
 * provided by a TMXProfilingConnectionsInterface. Each message is a 20-byte header (type, length,
 * magic cookie, 12-byte random transaction ID) followed by type-length-value attributes padded to
 * 4 bytes. doTurnConnection stores the host, connection id and credentials in instance fields. It
 * then sends an unauthenticated Allocate from buildAllocateRequest with a CallbackTurnUnAuth
 * attached. That callback reads the error reply, takes realm and nonce out of it with
 * getAttribute, and sends a second Allocate from buildAuthenticatedRequest carrying username,
 * realm, nonce and message integrity. Every message is assembled by initHeader, addAttribute and
 * setMessageLength in one 1024-byte buffer, then trimmed to the header plus its recorded length.
 */
package app.device;

import BranoLio.ui.InsetsPaddingListener;
import BranoLio.ui.ViewHelpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class TurnClient {

    /**
     * Each attribute starts with a 2-byte type and a 2-byte length, so its value begins four bytes
     * past the attribute's offset.
     */
    static final short ATTRIBUTE_HEADER_SIZE_BYTES = 4;
    /**
     * These attribute codes are written into, and compared against, the 2-byte type field of each
     * attribute.
     */
    static final short STUN_ATTRIBUTE_MESSAGE_INTEGRITY = 8;
    static final short STUN_ATTRIBUTE_ERROR_CODE = 9;
    static final short STUN_ATTRIBUTE_REALM = 20;
    static final short STUN_ATTRIBUTE_NONCE = 21;
    static final short STUN_ATTRIBUTE_REQUESTED_TRANSPORT = 25;
    /**
     * Both builders write this as the message type. parseResponse expects 275, which is this 3
     * with the 0x110 error-class bits below added (272 + 3).
     */
    static final short STUN_ALLOCATE_MSG = 3;
    static final short STUN_ERROR_CLASS = 272; //unauthenticated response to an STUN ALLOCATE REQUEST will be of class 0x110
    static final short STUN_ATTRIBUTE_USERNAME = 6;

    /**
     * Set once in the static block and shared by every log call here; the callback reaches it
     * through getLogTag.
     */
    private static String logTag;

    /**
     * Number of digest bytes copied into the MESSAGE-INTEGRITY value, and also the size of the
     * zero placeholder reserved for it.
     */
    static final int CC_SHA1_DIGEST_LENGTH = 20;
    /**
     * Size of every scratch buffer: outgoing messages are built in it and replies are read into
     * it. A whole message can therefore never exceed 1024 bytes, leaving 1004 bytes for
     * attributes.
     */
    static final int BUFFER_LENGTH = 1024;
    /**
     * The random transaction ID fills header bytes 8 through 19.
     */
    static final int HEADER_TXN_SIZE = 12;
    /**
     * Attribute offsets used by addAttribute and getAttribute count from the end of this 20-byte
     * header.
     */
    static final int HEADER_BYTES_SIZE = 20;
    /**
     * Written big-endian into header bytes 4 to 7 by initHeader.
     */
    static final int COOKIE = 0x2112A442;

    // guard state; with the starting values set below none of the loops testing it is entered
    public static int controlState;
    public static int controlStateAlt;

    static {
        // Gives this class, StringDecoder and Log their starting guard values, then fetches the
        // tag used by every log call in this file.
        StringDecoder.controlState = 5722;
        Log.controlState = 3935;
        controlState = 7209;
        StringDecoder.controlStateAlt = 7670;
        controlStateAlt = 2405;
        Log.controlStateAlt = 5011;
        logTag = Log.tagFor(TurnClient.class);
    }

    /**
     * doTurnConnection sets host, connectionId, user, password and secret before the first request
     * goes out. The callback reads them back through the static getters. Only parseResponse sets
     * realm and nonce.
     */
    private String host;
    private int connectionId;
    private String user;
    private String password;
    /**
     * Source of transaction IDs; every call to initHeader draws a fresh 12 bytes from it.
     */
    private SecureRandom random = new SecureRandom();
    private String secret;
    private String realm;
    private String nonce;

    /**
     * These static accessors take the instance explicitly, so the inner callback calls them with
     * TurnClient.this to read the outer object's fields.
     */
    public static String getUser(TurnClient cl) {
        return cl.user;
    }

    public static String getRealm(TurnClient cl) {
        return cl.realm;
    }

    public static String getNonce(TurnClient cl) {
        return cl.nonce;
    }

    /**
     * Stores the nonce on the given instance and returns the same value.
     */
    public static String setNonce(TurnClient ts, String val) { ts.nonce = val; return val; }

    public static String getHost(TurnClient cl) {
        return cl.host;
    }

    public static String getLogTag() { return logTag; }

    /**
     * Stores the realm on the given instance and returns the same value; parseResponse calls it
     * only with non-empty attribute text.
     */
    public static String setRealm(TurnClient ts, String val) { ts.realm = val; return val; }

    public static String getSecret(TurnClient cl) {
        return cl.secret;
    }

    public static int getConnectionId(TurnClient cl) {
        return cl.connectionId;
    }

    public static String getPassword(TurnClient cl) {
        return cl.password;
    }

    /**
     * Socket interface kept by doTurnConnection. The callback uses it to send the authenticated
     * request or to close the socket on failure. It stays null until doTurnConnection passes all
     * its checks.
     */
    TMXProfilingConnectionsInterface connection = null;

    public TurnClient() {
    }

    /**
     * Writes the 20-byte header at the start of data with a length of zero, so the first
     * addAttribute appends at offset 20. Returns false without writing anything when data is
     * shorter than 20 bytes. It must run before any attribute is added, because addAttribute reads
     * the length field it sets.
     */
    public boolean initHeader(byte[] data, short msgType) {
        if (data.length < HEADER_BYTES_SIZE) {
            return false;
        }

        // message type
        ByteBuffer bb = ByteBuffer.allocate(2);
        // ByteBuffer is big-endian by default, so type 3 becomes the bytes 0x00 0x03, the network
        // byte order STUN uses.
        byte[] bytesMsgType = bb.putShort(msgType).array();

        if ((controlState ^ 0x1c29) != 0) {
            while (true) {
                int state = controlState;
                if (state + 65 != 32) {
                    continue;
                }
                controlState = state >> 74 >> 118 ^ 0xf88;
            }
        }

        // These bytes must be copied out before the rewind. The next putShort writes into the same
        // backing array that bytesMsgType refers to.
        data[0] = bytesMsgType[0];
        data[1] = bytesMsgType[1];

        //short "message length" bytes that follow header
        bb.rewind();

        if (controlState <= 7208) {
            while (controlState + 26 != 43) {}
            while (true) {
                controlState = controlState * 20 >> 105;
            }
        }

        // The same 2-byte array now holds the zero length, overwriting the type bytes already
        // copied into data.
        byte[] bytesMessageLength = bb.putShort((short) 0).array();
        data[2] = bytesMessageLength[0];
        data[3] = bytesMessageLength[1];

        //short for "magic cookie"
        ByteBuffer bbMagicCookie = ByteBuffer.allocate(4);

        if (controlState <= 7208) {
            while (true) {
                int state = controlState;
                int probe = state + 52;
                if (probe != 31) {
                    if (probe != 138) {
                        continue;
                    }
                    while (true) {
                        controlState = (controlState * 25 >> 12) % 6;
                    }
                }
                controlState = (state ^ 0xfcb) * 58 % 111;
            }
        }

        // The cookie 0x2112A442 becomes the bytes 0x21 0x12 0xA4 0x42 for header positions 4 to 7.
        byte[] bytesMagicCookie = bbMagicCookie.putInt(COOKIE).array();
        data[4] = bytesMagicCookie[0];

        if ((controlState ^ 0x1c29) != 0) {
            int state;
            do {
                state = controlState;
            } while (state + 78 != 7);
            controlState = state >> 3 ^ 0xfc6;
        }

        data[5] = bytesMagicCookie[1];

        if ((controlState ^ 0x1c29) != 0) {
            int state;
            do {
                state = controlState;
            } while (state + 39 != 16);
            while (true) {
                controlState = (controlState * 74 ^ 0xebc) + state;
            }
        }

        data[6] = bytesMagicCookie[2];
        data[7] = bytesMagicCookie[3];

        // offset 8, 12 bytes of transaction ID
        byte[] bytesTransactionID = new byte[HEADER_TXN_SIZE];
        // Each header gets its own random transaction ID, so the unauthenticated and authenticated
        // requests carry different IDs.
        random.nextBytes(bytesTransactionID);
        // Fills data[8] through data[19], completing the header.
        System.arraycopy(bytesTransactionID, 0, data, 8, HEADER_TXN_SIZE);
        return true;
    }

    /**
     * Reads header bytes 2 and 3 as a signed big-endian short. Returns -1 for buffers shorter than
     * a header, and callers treat -1 as failure. A stored length of 32768 or more reads back
     * negative.
     */
    public short getMessageLength(byte[] data) {
        if (data.length < HEADER_BYTES_SIZE) {
            return -1;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.put(data, 2, 2);
        byteBuffer.rewind();
        return byteBuffer.getShort();
    }

    /**
     * Reads header bytes 0 and 1 as a signed big-endian short, or -1 when data is shorter than a
     * header. parseResponse compares the result with 275.
     */
    public short getMessageType(byte[] data) {
        if (data.length < HEADER_BYTES_SIZE) {
            return -1;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        byteBuffer.put(data, 0, 2);
        byteBuffer.rewind();
        return byteBuffer.getShort();
    }

    /**
     * Overwrites header bytes 2 and 3 with length in big-endian order. Returns false only for
     * buffers under 20 bytes; it does not check the length against the buffer size.
     */
    public boolean setMessageLength(byte[] data, short length) {
        if (data.length < HEADER_BYTES_SIZE) {
            return false;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(2);
        short val = length;
        byte[] bytesMessageLength = byteBuffer.putShort(val).array();

        if ((controlState ^ 0x1c29) != 0) {
            int state;
            do {
                state = controlState;
            } while (state + 91 != 73);
            controlState = state % 89 ^ 0xe98;
        }

        if ((controlStateAlt ^ 0x965) != 0) {
            if ((controlState ^ 0x1c29) != 0) {
                while (true) {
                    int state = controlState;
                    int probe = state + 39;
                    if (probe != 69) {
                        if (probe != 189) {
                            continue;
                        }
                        controlState = (state ^ 0x104e) + state;
                        break;
                    }
                    while (true) {
                        controlState = controlState + state ^ 0xf2f;
                    }
                }
            }
            int probe;
            do {
                int altState = controlStateAlt;
                probe = altState + 26;
                if (probe == 93) {
                    int state2 = controlState;
                    if ((state2 ^ 0x1c29) != 0) {
                        while (true) {
                            int state3 = controlState;
                            int probe3 = state3 + 78;
                            if (probe3 != 55) {
                                if (probe3 != 97) {
                                    continue;
                                }
                                controlState = state3 % 40 + state3;
                                continue;
                            }
                            controlState = state3 >> 11 ^ 0x14a7;
                        }
                    }
                    int next = (altState >> 26) * 37;
                    if (state2 <= 7208) {
                        while (true) {
                            int state4 = controlState;
                            int probe4 = state4 + 130;
                            if (probe4 != 89) {
                                if (probe4 != 204) {
                                    if (probe4 != 344) {
                                        continue;
                                    }
                                    controlState = state4 + state4 + state4;
                                }
                                controlState = controlState % 46 * 54 >> 40;
                                break;
                            }
                            while (true) {
                                controlState = (controlState ^ 0xdc2) % 84 * 5;
                            }
                        }
                    }
                    controlStateAlt = next % 23;
                    break;
                }
            } while (probe != 214);
            do {
                controlStateAlt = (controlStateAlt >> 90) * 10;
            } while ((controlState ^ 0x1c29) == 0);
            while (true) {
                int state = controlState;
                int probe5 = state + 65;
                if (probe5 != 38) {
                    if (probe5 != 88) {
                        if (probe5 != 216) {
                            continue;
                        }
                    } else {
                        controlState = (state ^ 0x4b6) >> 92;
                    }
                    while (true) {
                        controlState = (controlState ^ 0xf4c) % 38;
                    }
                }
                while (true) {
                    controlState = controlState + state >> 78;
                }
            }
        }

        // The bytes were produced before the guard checks above and are written here unchanged.
        data[2] = bytesMessageLength[0];
        data[3] = bytesMessageLength[1];
        return true;
    }

    /**
     * Rounds up to a multiple of 4 by adding 3 and clearing the two low bits: 5 gives 8, 8 stays
     * 8, 0 stays 0. Inputs near 32767 wrap negative when cast back to short.
     */
    public short align4(short value) {
        return (short) ((value + 3) & ~3);
    }

    /**
     * Appends one attribute at offset 20 plus the current message length: type, unpadded value
     * length, then the value. It then raises the header length by 4 plus the padded value size.
     * Padding bytes are not written, so they keep whatever data held; every builder here starts
     * from a new zero-filled array. Returns false for a short buffer, an unreadable length, or an
     * attribute that does not fit.
     */
    public boolean addAttribute(byte[] data, short attr, byte[] buf) {
        if (data.length < HEADER_BYTES_SIZE) {
            return false;
        }

        // Current attribute byte count, which is also where the new attribute begins relative to
        // the header end.
        int messageLength = getMessageLength(data);

        if ((controlStateAlt ^ 0x965) != 0) {
            if (controlState <= 7208) {
                while (true) {
                    int state = controlState;
                    int probe = state + 39;
                    int next;
                    if (probe != 11) {
                        if (probe == 165) {
                            next = state ^ 0x98a;
                            controlState = next;
                        } else if (probe != 213) {
                            if (probe != 244) {
                                continue;
                            }
                            controlState = state >> 124 >> 52;
                            next = controlState >> 15 ^ 0x1295;
                            controlState = next;
                        }
                    } else {
                        next = controlState >> 15 ^ 0x1295;
                        controlState = next;
                    }
                    controlState = (controlState >> 63) % 90;
                }
            }
            while (true) {
                int altState = controlStateAlt;
                int probe = altState + 65;
                if (probe != 79) {
                    if (probe != 126) {
                        if (probe != 296) {
                            continue;
                        }
                        while (true) {
                            controlStateAlt = controlStateAlt * 11 >> 1;
                        }
                    }
                    while (true) {
                        int next = controlStateAlt + altState;
                        if (controlState <= 7208) {
                            while (true) {
                                int state = controlState;
                                int probe2 = state + 234;
                                if (probe2 != 57) {
                                    if (probe2 != 196) {
                                        continue;
                                    }
                                    controlState = state * 110 + state;
                                    break;
                                }
                                controlState = (state + state) * 39;
                            }
                        }
                        controlStateAlt = (next >> 114) * 25;
                    }
                }
                controlStateAlt = (altState ^ 0x503) % 99;
                break;
            }
        }

        // -1 is getMessageLength's signal for a buffer too short to hold a header.
        if(-1 == messageLength) {
            return false;
        }

        if ((controlStateAlt ^ 0x965) != 0) {
            while (true) {
                int altState = controlStateAlt;
                int probe = altState + 78;
                guard: {
                    if (probe != 36) {
                        if (probe == 95) {
                            break guard;
                        }
                        if (probe == 211) {
                            int state;
                            do {
                                int next = controlStateAlt + altState;
                                state = controlState;
                                if (state <= 7208) {
                                    while (controlState + 299 != 99) {}
                                    while (true) {
                                        controlState = controlState * 14 >> 87;
                                    }
                                }
                                controlStateAlt = next % 111 % 4;
                            } while ((state ^ 0x1c29) == 0);
                            while (true) {
                                int state2 = controlState;
                                int probe2 = state2 + 169;
                                if (probe2 == 23) {
                                    break;
                                }
                                if (probe2 != 31) {
                                    if (probe2 != 145) {
                                        continue;
                                    }
                                    while (true) {
                                        controlState = (controlState * 75 ^ 0xa9c) >> 71;
                                    }
                                }
                                controlState = (state2 + state2) % 41;
                            }
                            while (true) {
                                controlState = (controlState * 48 >> 115) * 97;
                            }
                        }
                        if (probe != 296) {
                            continue;
                        }
                        controlStateAlt = controlStateAlt + altState >> 23 ^ 0xd16;
                    }
                    controlStateAlt ^= 0x281;
                    if ((controlState ^ 0x1c29) != 0) {
                        break;
                    }
                }
                do {
                    controlStateAlt = (controlStateAlt ^ 0x714) + altState;
                    if ((controlState ^ 0x1c29) != 0) {
                        while (true) {
                            int state = controlState;
                            if (state + 182 != 49) {
                                continue;
                            }
                            controlState = state * 73 ^ 0x12ec;
                        }
                    }
                    controlStateAlt = controlStateAlt + altState >> 23 ^ 0xd16;
                    controlStateAlt ^= 0x281;
                } while ((controlState ^ 0x1c29) == 0);
                break;
            }
            while (controlState + 156 != 85) {}
            while (true) {
                controlState = (controlState ^ 0x110a) % 26;
            }
        }

        // The sum is computed as a short. If it passes 32767 it wraps negative and falls below
        // messageLength, so oversized attributes are rejected here. Example: an empty message with
        // a 4-byte value gives 4 + 0 + 4 = 8, which is at least 0.
        if ((short) (ATTRIBUTE_HEADER_SIZE_BYTES + messageLength + align4((short) buf.length)) >= messageLength) {

            if (controlState <= 7208) {
                while (true) {
                    int state = controlState;
                    int probe = state + 104;
                    if (probe != 79) {
                        if (probe != 218) {
                            if (probe != 253) {
                                if (probe != 314) {
                                    continue;
                                }
                            } else {
                                controlState = (state + state ^ 0x1063) >> 20;
                            }
                            while (true) {
                                controlState = controlState % 91 * 34 >> 90;
                            }
                        }
                        while (true) {
                            controlState = (controlState >> 109) + state >> 97;
                        }
                    }
                    while (true) {
                        controlState = controlState % 62 ^ 0xa0c;
                    }
                }
            }

            // The space after the header must hold the existing attributes, the new 4-byte
            // attribute header and the padded value. A 1024-byte buffer offers 1004 bytes; the
            // first 4-byte attribute needs 8.
            if (data.length - HEADER_BYTES_SIZE >= (short) (ATTRIBUTE_HEADER_SIZE_BYTES + messageLength + align4((short) buf.length))) {

                ByteBuffer byteBuffer = ByteBuffer.allocate(2);
                // The attribute type goes at offset 20 plus messageLength, just past the
                // attributes already present.
                byte[] attrID = byteBuffer.putShort(attr).array();
                data[messageLength + HEADER_BYTES_SIZE] = attrID[0];
                data[messageLength + HEADER_BYTES_SIZE + 1] = attrID[1];

                //short, payload size, in bytes
                byteBuffer.rewind();
                // The length field records buf.length before padding, so a 5-byte value is
                // declared as 5 while it occupies 8 bytes in the message.
                byte[] attrLength = byteBuffer.putShort((short) buf.length).array();

                int savedState = controlState;
                if ((savedState ^ 0x1c29) != 0) {
                    while (true) {
                        int state = controlState;
                        int probe = state + 65;
                        if (probe != 68) {
                            if (probe != 203) {
                                continue;
                            }
                        } else {
                            controlState = (state ^ 0x1fde) + state;
                        }
                        while (true) {
                            controlState = controlState * 64 ^ 0x12fd;
                        }
                    }
                }

                data[messageLength + HEADER_BYTES_SIZE + 2] = attrLength[0];

                if ((savedState ^ 0x1c29) != 0) {
                    while (true) {
                        int state = controlState;
                        int probe = state + 117;
                        if (probe != 93) {
                            if (probe == 235) {
                                while (true) {
                                    controlState = controlState % 7 % 33;
                                }
                            }
                            if (probe != 248) {
                                continue;
                            }
                        } else {
                            controlState = ViewHelpers.mix(controlState, 39, state, 82);
                        }
                        while (true) {
                            controlState = controlState % 82 % 76 ^ 0x87a;
                            controlState = ViewHelpers.mix(controlState, 39, state, 82);
                        }
                    }
                }

                data[messageLength + HEADER_BYTES_SIZE + 3] = attrLength[1];

                //Value
                System.arraycopy(buf, 0, data, messageLength + HEADER_BYTES_SIZE + 1 + ATTRIBUTE_HEADER_SIZE_BYTES - 1, buf.length);
                // New length is the old length plus 4 plus the padded value size, e.g. 0 + 4 +
                // align4(4) = 8. The result of setMessageLength becomes this method's result.
                return setMessageLength(data, (short) (messageLength + (short) (align4((short) buf.length) + ATTRIBUTE_HEADER_SIZE_BYTES)));
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Appends MESSAGE-INTEGRITY holding 20 zero bytes, then computes a MAC over the message up to
     * where that attribute starts and writes the digest into its value. addAttribute has already
     * raised the header length, so the MAC covers a header whose length includes the integrity
     * attribute, as STUN defines. This must be the last attribute added; anything appended later
     * lies outside the MAC.
     */
    public boolean addMessageIntegrity(byte[] data, byte[] key)  throws NoSuchAlgorithmException, InvalidKeyException {
        int messageLength = getMessageLength(data);
        // Captured before the attribute is added, so cb is the header plus all earlier attributes:
        // exactly the bytes the MAC covers.
        int cb = messageLength + HEADER_BYTES_SIZE;
        // Reserves the 20 value bytes that the digest overwrites further down.
        byte[] dummyDigest = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};

        if (!addAttribute(data, STUN_ATTRIBUTE_MESSAGE_INTEGRITY, dummyDigest)) {
            return false;
        }

        // The algorithm name comes from StringDecoder. An unknown algorithm or unusable key
        // surfaces as the checked exceptions this method declares. SecretKeySpec throws
        // IllegalArgumentException for a null or empty key, which is why the caller checks the key
        // first.
        SecretKeySpec secKey = new SecretKeySpec(key, StringDecoder.decode(""));
        Mac m = Mac.getInstance(StringDecoder.decode(""));
        m.init(secKey);
        // Only the first cb bytes go into the MAC; the placeholder value itself is excluded.
        m.update(data, 0, cb);
        byte[] digest = m.doFinal();
        // the digest replaces the placeholder value of the attribute added above
        System.arraycopy(digest, 0, data, messageLength + HEADER_BYTES_SIZE + ATTRIBUTE_HEADER_SIZE_BYTES, CC_SHA1_DIGEST_LENGTH);
        return true;
    }

    /**
     * Walks the attributes from offset 20 up to the header length. Returns a copy of the value of
     * the first attribute whose type equals attrType. Returns null when the header is unreadable,
     * when no attribute matches, or when an attribute's declared header or value would run past
     * the end of data. Each step advances by 4 plus the padded value length.
     */
    public final byte[] getAttribute(byte[] data, short attrType) {
        short messageLength = getMessageLength(data);

        if ((controlStateAlt ^ 0x965) != 0) {
            while (true) {
                int altState = controlStateAlt;
                int probe = altState + 78;
                if (probe != 56) {
                    if (probe != 137) {
                        continue;
                    }
                    while (true) {
                        controlStateAlt = (controlStateAlt ^ 0xde9) % 44;
                        if ((controlState ^ 0x1c29) != 0) {
                            while (true) {
                                int state = controlState;
                                int probe2 = state + 117;
                                if (probe2 != 1) {
                                    if (probe2 != 103) {
                                        if (probe2 != 268) {
                                            continue;
                                        }
                                        controlState = state * 30 % 54;
                                        continue;
                                    }
                                    controlState = state * 86 >> 45;
                                    break;
                                }
                                while (true) {
                                    controlState = controlState + state ^ 0x47a;
                                }
                            }
                        }
                    }
                }
                controlStateAlt = altState % 126 + altState;
            }
        }

        // A buffer shorter than a header has no attributes to search.
        if(-1 == messageLength) {
            return null;
        }

        // i is an offset counted from the end of the header, and it always points at the start of
        // an attribute.
        short i = 0;
        while (i < messageLength) {

            ByteBuffer byteBuffer = ByteBuffer.allocate(2);
            // Stops before reading a 4-byte attribute header that would extend past the buffer.
            if (HEADER_BYTES_SIZE + i + ATTRIBUTE_HEADER_SIZE_BYTES > data.length) {
                return null;
            }

            byte[] id = new byte[2];
            id[0] = data[HEADER_BYTES_SIZE + i];
            id[1] = data[HEADER_BYTES_SIZE + i + 1];
            byteBuffer.put(id);

            byteBuffer.rewind();
            // Big-endian type of the attribute at offset i.
            short attrId = byteBuffer.getShort();

            byteBuffer.rewind();

            if ((controlState ^ 0x1c29) != 0) {
                while (true) {
                    int state = controlState;
                    if (state + 52 != 56) {
                        continue;
                    }
                    controlState = state + state >> 86 ^ 0x1415;
                }
            }

            byte[] length = new byte[2];
            length[0] = data[HEADER_BYTES_SIZE + i + 2];
            length[1] = data[HEADER_BYTES_SIZE + i + 3];
            byteBuffer.put(length);
            byteBuffer.rewind();
            // Signed read: a declared length of 32768 or more comes out negative and is rejected
            // just below.
            short attrSize = byteBuffer.getShort();

            // Rejects negative lengths and values that would extend past data, so the copy below
            // stays in bounds.
            if (attrSize < 0 || HEADER_BYTES_SIZE + i + ATTRIBUTE_HEADER_SIZE_BYTES + attrSize > data.length) {
                return null;
            }

            // The padded size is used only to step to the next attribute; the returned value
            // excludes padding.
            short attrMessageSize = align4(attrSize);

            if (attrId == attrType) {
                byte[] value = new byte[attrSize];
                System.arraycopy(data, HEADER_BYTES_SIZE + i + ATTRIBUTE_HEADER_SIZE_BYTES, value, 0, attrSize);
                return value;
            }

            // When the search is for MESSAGE-INTEGRITY, it ends after the first attribute that
            // does not match, so only the first attribute is checked for that type.
            if(STUN_ATTRIBUTE_MESSAGE_INTEGRITY == attrType) {
                return null;
            }

            // Example: a 5-byte attribute at i = 0 moves i to 0 + 4 + 8 = 12.
            i = (short) (i + ATTRIBUTE_HEADER_SIZE_BYTES + attrMessageSize);
        }

        return null;
    }

    /**
     * Appends REQUESTED-TRANSPORT with a 4-byte value. Returns false for a buffer shorter than a
     * header, otherwise the result of addAttribute.
     */
    public boolean addRequestedTransport(byte[] data) {
        byte[] buf = new byte[]{17, 0, 0, 0}; // the requested-transport attribute carries UDP (17) and three reserved bytes
        if (data.length < HEADER_BYTES_SIZE) {
            return false;
        }

        if ((controlState ^ 0x1c29) != 0) {
            while (true) {
                int state = controlState;
                int probe = state + 52;
                if (probe != 23) {
                    if (probe != 214) {
                        continue;
                    }
                    while (true) {
                        controlState = (controlState + state) % 89;
                    }
                }
                while (true) {
                    controlState = (controlState >> 81) + state;
                }
            }
        }

        // The guard block in between does not change what is returned: true exactly when
        // addAttribute succeeded.
        if (addAttribute(data, STUN_ATTRIBUTE_REQUESTED_TRANSPORT, buf)) {
            if (controlState <= 7208) {
                while (true) {
                    int state = controlState;
                    int probe = state + 39;
                    if (probe != 9) {
                        if (probe != 204) {
                            continue;
                        }
                        while (true) {
                            controlState = controlState >> 46 >> 93;
                        }
                    }
                    while (true) {
                        controlState = controlState % 18 + state;
                    }
                }
            }
            return true;
        }

        return false;
    }

    /**
     * Builds the unauthenticated Allocate: a header plus REQUESTED-TRANSPORT, trimmed to size.
     * Example: 20 header bytes plus 4 + 4 attribute bytes gives a 28-byte array. A fresh 1024-byte
     * buffer always passes initHeader's size check.
     */
    public byte[] buildAllocateRequest() {
        byte[] data = new byte[BUFFER_LENGTH];

        if ((controlState ^ 0x1c29) != 0) {
            while (true) {
                int state = controlState;
                int probe = state + 13;
                if (probe != 76) {
                    if (probe != 134) {
                        if (probe != 201) {
                            continue;
                        }
                        controlState = state >> 70 ^ 0x304;
                        break;
                    }
                    controlState = (state ^ 0x8e9) >> 11;
                }
                controlState = (controlState >> 33) * 90 ^ 0xefd;
            }
        }

        if (!initHeader(data, STUN_ALLOCATE_MSG)) {
            return null;
        }

        // The return value is ignored; if the append failed, the request would go out with no
        // attributes.
        addRequestedTransport(data);

        guard: {
            if ((controlStateAlt ^ 0x965) != 0) {
                if (controlState > 7208) {
                    while (true) {
                        int altState = controlStateAlt;
                        int probe = altState + 39;
                        if (probe != 72) {
                            if (probe != 217) {
                                if (probe != 293) {
                                    continue;
                                }
                                int state;
                                do {
                                    int next = controlStateAlt ^ 0x13b9;
                                    state = controlState;
                                    if (state <= 7208) {
                                        int state2;
                                        while (true) {
                                            state2 = controlState;
                                            int probe2 = state2 + 130;
                                            if (probe2 != 14) {
                                                if (probe2 != 38) {
                                                    if (probe2 != 181) {
                                                        continue;
                                                    }
                                                    break;
                                                }
                                            } else {
                                                controlState = (state2 >> 81) % 62;
                                            }
                                            controlState = controlState % 108 + state2;
                                            break;
                                        }
                                        while (true) {
                                            controlState = (controlState ^ 0xdfb) + state2;
                                        }
                                    }
                                    controlStateAlt = next + altState >> 30;
                                } while ((state ^ 0x1c29) == 0);
                                while (true) {
                                    int state3 = controlState;
                                    int probe3 = state3 + 91;
                                    if (probe3 != 23) {
                                        if (probe3 != 185) {
                                            if (probe3 != 337) {
                                                if (probe3 != 380) {
                                                    continue;
                                                }
                                                controlState = controlState * 1246 + state3;
                                            }
                                        } else {
                                            controlState = (state3 ^ 0xbe6) % 4;
                                            controlState = controlState * 1246 + state3;
                                        }
                                        controlState = ViewHelpers.mix(controlState, 80, state3, 4);
                                    }
                                    controlState = controlState % 70 ^ 0x113e;
                                }
                            }
                            controlStateAlt = altState >> 60 >> 68;
                            break guard;
                        }
                        controlStateAlt = (altState ^ 0x12f1) >> 57;
                        if ((controlState ^ 0x1c29) != 0) {
                            break;
                        }
                    }
                }
                int state;
                while (true) {
                    state = controlState;
                    int probe = state + 39;
                    int next;
                    if (probe != 86) {
                        if (probe == 257) {
                            break;
                        }
                        if (probe != 298) {
                            continue;
                        }
                        next = state % 88 >> 44;
                    } else {
                        next = controlState + state ^ 0x7ae;
                    }
                    controlState = next;
                    break;
                }
                while (true) {
                    controlState = (controlState % 34 >> 126) + state;
                    controlState = controlState + state ^ 0x7ae;
                }
            }
        }

        // Length recorded by the attribute appends, excluding the 20 header bytes.
        short length = getMessageLength(data);

        if(-1 == length) {
            return null;
        }

        // Drops the unused tail of the 1024-byte buffer so only header and attributes are sent.
        return Arrays.copyOfRange(data, 0, HEADER_BYTES_SIZE + length);
    }

    /**
     * Builds the authenticated Allocate with REQUESTED-TRANSPORT, USERNAME, REALM, NONCE and
     * MESSAGE-INTEGRITY in that order, integrity last so its MAC covers the rest. Returns null
     * when the header cannot be written, the key is null or empty, the length is unreadable, or
     * the MAC step throws; that exception is reported first. secret must not be null because
     * secret.length() is called.
     */
    public byte[] buildAuthenticatedRequest(String user, String password, String secret, String realm, String nonce) {
        try {
            byte[] data = new byte[BUFFER_LENGTH];

            if (!initHeader(data, STUN_ALLOCATE_MSG)) {
                return null;
            }

            addRequestedTransport(data);

            // The username is a decoded prefix followed by user and password; the "" pieces add
            // nothing. secret is appended only when it is non-empty.
            String userName = StringDecoder.decode("") + user + "" + password;
            if (secret.length() > 0) {
                userName = userName + "" + secret;
            }

            // UTF-8 is used explicitly, so non-ASCII text yields more bytes than characters, and
            // the attribute lengths reflect bytes.
            Charset charset = StandardCharsets.UTF_8;
            // The addAttribute results are ignored, so an attribute that does not fit is left out
            // without an error.
            addAttribute(data, STUN_ATTRIBUTE_USERNAME, userName.getBytes(charset));
            addAttribute(data, STUN_ATTRIBUTE_REALM, realm.getBytes(charset));
            addAttribute(data, STUN_ATTRIBUTE_NONCE, nonce.getBytes(charset));

            // The MAC key is derived by TextCodec.toBytes from username, realm and password. A
            // null or empty result stops here, because SecretKeySpec would otherwise throw an
            // IllegalArgumentException that the catch below does not handle.
            byte[] longtermKey = TextCodec.toBytes(userName + "" + realm + "" + password);
            if (longtermKey == null || longtermKey.length == 0) {
                return null;
            }

            // Its boolean result is ignored. If the integrity attribute did not fit, the request
            // is still returned without it.
            addMessageIntegrity(data, longtermKey);

            short length = getMessageLength(data);

            if(-1 == length) {
                return null;
            }

            // Copies only the header plus the recorded attribute bytes.
            return Arrays.copyOfRange(data, 0, HEADER_BYTES_SIZE + length);

        } catch (NoSuchAlgorithmException | InvalidKeyException ex) {
            (ThrowableLog.getInstance()).report(ex);
        }

        return null;
    }

    /**
     * Entry point. It checks host, user and password, then secret and pcInterface, and on any
     * failure logs and returns without sending anything. It then stores every argument and sends
     * the unauthenticated Allocate with a new CallbackTurnUnAuth. The fields must be stored before
     * sending, because the callback reads them and uses connection to resend or close.
     */
    public void doTurnConnection(TMXProfilingConnectionsInterface pcInterface, String host, int connectionId, String user, String password, String secret) {
        if (TextCodec.isNullOrEmpty(host) || TextCodec.isNullOrEmpty(user) || TextCodec.isNullOrEmpty(password)) {
            Log.Dev.debug(logTag, StringDecoder.decode(""));
            return;
        }

        if ((controlState ^ 0x1c29) != 0) {
            while (true) {
                int state = controlState;
                int probe = state + 130;
                if (probe != 29) {
                    if (probe == 122) {
                        while (true) {
                            controlState = (controlState >> 86) + state;
                        }
                    }
                    if (probe == 227) {
                        while (true) {
                            controlState = controlState % 113 ^ 0x9f1;
                        }
                    }
                    if (probe != 254) {
                        continue;
                    }
                    controlState = (state ^ 0xcf2) % 27 + state;
                }
                controlState = (controlState >> 53 ^ 0x1388) >> 67;
            }
        }

        // Checked separately from the first group, so each failure logs its own message; a null
        // interface would otherwise fail at the send below.
        if (TextCodec.isNullOrEmpty(secret) || null == pcInterface) {
            Log.Dev.debug(logTag, StringDecoder.decode(""));
            return;
        }

        Log.Dev.debug(logTag, StringDecoder.decode(""));

        int savedState = controlState;
        if (savedState <= 7208) {
            while (true) {
                int state = controlState;
                int probe = state + 156;
                if (probe != 18) {
                    if (probe != 196) {
                        if (probe != 301) {
                            continue;
                        }
                    } else {
                        controlState = state % 57 % 84;
                    }
                    while (true) {
                        controlState = controlState + state + state;
                    }
                }
                while (true) {
                    controlState = controlState * 124 + state;
                }
            }
        }

        // connection and host must be set before sending, because both the send call and the
        // callback read them from these fields.
        this.connection = pcInterface;
        this.host = host;

        if ((savedState ^ 0x1c29) != 0) {
            while (controlState + 39 != 91) {}
            while (true) {
                controlState = controlState % 89 ^ 0x833;
            }
        }

        this.connectionId = connectionId;
        this.user = user;

        if (controlStateAlt <= 2404) {
            while (true) {
                int altState = controlStateAlt;
                int probe = altState + 78;
                if (probe == 5) {
                    break;
                }
                if (probe != 143) {
                    continue;
                }
                controlStateAlt = (altState ^ 0x98f) * 28;
                if (controlState <= 7208) {
                    while (true) {
                        int state = controlState;
                        int probe2 = state + 91;
                        if (probe2 != 93) {
                            if (probe2 != 106) {
                                if (probe2 != 209) {
                                    continue;
                                }
                            } else {
                                controlState = (state >> 98) + state ^ 0x51a;
                            }
                            controlState = (controlState >> 61) * 107;
                            break;
                        }
                        controlState = (state ^ 0x11c2) * 87 % 17;
                    }
                }
            }
            while (true) {
                controlStateAlt = controlStateAlt >> 113 ^ 0xff2;
            }
        }

        this.password = password;
        this.secret = secret;

        // A null or empty request is logged and nothing is sent.
        byte[] request = buildAllocateRequest();
        if (null == request || (0 == request.length)) {
            Log.Dev.debug(logTag, StringDecoder.decode(""));
            return;
        }

        // The first request carries false and a callback. The authenticated one sent from the
        // callback carries true and no callback, so no reply to it is handled here.
        this.connection.sendSocketRequest(this.host, this.connectionId, request, false, new CallbackTurnUnAuth());
    }

    /**
     * Handles the reply to the unauthenticated Allocate. As an inner class it reaches the outer
     * instance through TurnClient.this for the stored fields, the connection and the message
     * helpers. Its static strings are log texts, plus expectedPrefix, which parseResponse matches
     * against the error reason.
     */
    public class CallbackTurnUnAuth implements TMXProfilingConnectionsInterface.TMXCallback {
        public static int flowStateB;
        public static int flowStateA;
        static String successMessage;
        static String errorSuffix;
        static String exceptionPrefix;
        static String expectedPrefix;
        static String badLengthSuffix;
        static String emptyResponseMessage;
        static String errorPrefix;
        static String badLengthPrefix;

        /**
         * Fills the static strings from StringDecoder. With true it first runs itself with false
         * and then repeats every assignment, so the strings are set twice. The static block calls
         * it with false.
         */
        public static void initStrings(boolean calledExternally) {
            if (calledExternally) {
                initStrings(false);
            }

            successMessage = StringDecoder.decode("");

            if (flowStateA <= 9290) {
                int state;
                do {
                    state = flowStateA;
                } while (state + 39 != 47);
                while (true) {
                    flowStateA = (flowStateA + state ^ 0x8fa) >> 88;
                }
            }

            expectedPrefix = StringDecoder.decode("");
            exceptionPrefix = StringDecoder.decode("");

            if ((flowStateA ^ 0x244b) != 0) {
                int state;
                while (true) {
                    state = flowStateA;
                    int probe = state + 26;
                    if (probe != 45) {
                        if (probe != 141) {
                            if (probe != 261) {
                                if (probe != 349) {
                                    continue;
                                }
                                while (true) {
                                    flowStateA = (flowStateA + state ^ 0x866) * 72;
                                }
                            }
                            break;
                        }
                        flowStateA = state * 48 ^ 0x1382;
                    }
                    flowStateA = flowStateA * 21 % 86;
                    break;
                }
                while (true) {
                    flowStateA = (flowStateA + state >> 55) + state;
                }
            }

            badLengthSuffix = StringDecoder.decode("");
            emptyResponseMessage = StringDecoder.decode("");
            errorPrefix = StringDecoder.decode("");
            errorSuffix = StringDecoder.decode("");
            badLengthPrefix = StringDecoder.decode("");
        }

        static {
            // Sets the flow states and StringDecoder's state, then loads the strings so they exist
            // before any onComplete runs.
            flowStateA = 9291;
            StringDecoder.controlState = 5722;
            flowStateB = 5507;
            if ((flowStateA ^ 0x244b) != 0) {
                while (true) {
                    int state = flowStateA;
                    int probe = state + 13;
                    if (probe != 64) {
                        if (probe != 179) {
                            if (probe != 239) {
                                if (probe != 283) {
                                    continue;
                                }
                                while (true) {
                                    flowStateA = (flowStateA % 28) * 125;
                                }
                            }
                            flowStateA = (state ^ 0x542) * 25;
                        }
                        flowStateA = ((flowStateA ^ 0xa78) * 16) % 20;
                    }
                    while (true) {
                        flowStateA = (flowStateA ^ 0xdfd) % 113;
                    }
                }
            }
            StringDecoder.controlStateAlt = 7670;
            initStrings(false);
        }

        /**
         * Accepts only a message of type 275, the Allocate error response, carrying a non-empty
         * ERROR-CODE whose reason text matches expectedPrefix. It then stores REALM and NONCE from
         * it. Returns true only when both realm and nonce have content afterwards, which may
         * include values kept from an earlier call.
         */
        public boolean parseResponse(byte[] bytes) {
            if (getMessageType(bytes) != 275) {
                return false;
            }

            // Looked up before the type-independent checks; a null result is handled once the
            // guard block is past.
            byte[] errorCode = getAttribute(bytes, STUN_ATTRIBUTE_ERROR_CODE);

            if (flowStateB <= 5506) {
                int state;
                while (true) {
                    state = flowStateB;
                    int probe = state + 117;
                    if (probe == 88) {
                        break;
                    }
                    if (probe == 211) {
                        flowStateB = (state >> 119) % 54 >> 86;
                        continue;
                    }
                    if (probe != 253) {
                        continue;
                    }
                    flowStateB = (state ^ 0xdf9) * 96 ^ 0xc83;
                    if ((flowStateA ^ 0x244b) != 0) {
                        while (true) {
                            int stateA = flowStateA;
                            int probe2 = stateA + 143;
                            if (probe2 != 74) {
                                if (probe2 != 212) {
                                    continue;
                                }
                                flowStateA = (stateA + stateA) * 112;
                                break;
                            }
                            while (true) {
                                flowStateA = (flowStateA ^ 0xa25) % 15 >> 104;
                            }
                        }
                    }
                    break;
                }
                flowStateB = (flowStateB ^ 0x66c) + state;
                if (flowStateA <= 9290) {
                    while (true) {
                        int stateA = flowStateA;
                        int probe3 = stateA + 182;
                        if (probe3 != 44) {
                            if (probe3 == 243) {
                                flowStateA = stateA * 12862;
                                break;
                            }
                            int next;
                            if (probe3 != 298) {
                                if (probe3 != 333) {
                                    continue;
                                }
                                next = stateA * 94;
                            } else {
                                next = flowStateA + stateA;
                            }
                            flowStateA = next + stateA;
                        }
                        while (true) {
                            flowStateA = flowStateA * 46 >> 124;
                            flowStateA = flowStateA + stateA + stateA;
                        }
                    }
                }
            }

            // Without an error code there is no reason text to match, so the reply is refused.
            if ((null == errorCode) || (0 == errorCode.length)) {
                return false;
            }

            // new String(byte[]) uses the platform default charset. Offset 4 skips the two
            // reserved bytes, class and number that precede the reason phrase. The comparison
            // ignores case and covers expectedPrefix's length; shorter text makes regionMatches
            // return false.
            String strVal = new String(errorCode);
            if (!strVal.regionMatches(true, 4, expectedPrefix, 0, expectedPrefix.length())) {
                return false;
            }

            // Realm is replaced only when the attribute is present and non-empty; otherwise the
            // stored value stays.
            byte[] newRealmVal = getAttribute(bytes, STUN_ATTRIBUTE_REALM);
            if ((null != newRealmVal) && (0 != newRealmVal.length)) {
                setRealm(TurnClient.this, new String(newRealmVal));
            }

            byte[] newNonceVal = getAttribute(bytes, STUN_ATTRIBUTE_NONCE);
            if ((null != newNonceVal) && (0 != newNonceVal.length)) {
                setNonce(TurnClient.this, new String(newNonceVal));
            }

            // Both values are needed to build the authenticated request, so a reply missing either
            // one, with none stored before, is refused.
            if (TextCodec.hasContent(getRealm(TurnClient.this)) && TextCodec.hasContent(getNonce(TurnClient.this))) {
                if (flowStateA <= 9290) {
                    int state;
                    do {
                        state = flowStateA;
                    } while (state + 91 != 47);
                    while (true) {
                        flowStateA = ((flowStateA ^ 0x1426) + state) % 125;
                    }
                }
                return true;
            }

            return false;
        }

        /**
         * Proceeds only when the status code is -20 and a stream is present. It reads the reply,
         * parses it, builds the authenticated request and sends it to the same host and connection
         * id. Each failure path logs, closes the socket and returns false. An IOException from
         * reading is only logged: the socket stays open and true is returned, because ret is still
         * true.
         */
        @Override
        public boolean onComplete(@NonNull TMXProfilingConnectionsInterface.TMXHttpResponseCode status, @Nullable InputStream _is) {
            boolean ret = true;

            try {
                if ((status.getHttpResponseCode() != -20) || (null == _is)) {
                    Log.Dev.debug(getLogTag(), errorPrefix + status + errorSuffix);
                    ret = false;
                    connection.closeSocket(getHost(TurnClient.this), getConnectionId(TurnClient.this));
                    return ret;
                }

                byte[] response = new byte[BUFFER_LENGTH];
                // Only the bytes returned by one read call are examined, at most 1024.
                int len = readStream(_is, response, BUFFER_LENGTH);
                // An end-of-stream -1, or anything shorter than a header, fails here before
                // parsing. parseResponse receives the whole 1024-byte buffer, and the bytes past
                // len are zero.
                if ((len < HEADER_BYTES_SIZE) || !parseResponse(response)) {
                    Log.Dev.debug(getLogTag(), badLengthPrefix + len + badLengthSuffix);
                    ret = false;
                    connection.closeSocket(getHost(TurnClient.this), getConnectionId(TurnClient.this));
                    return ret;
                }

                // Uses the realm and nonce that parseResponse just stored, together with the
                // credentials saved by doTurnConnection.
                byte[] request = buildAuthenticatedRequest(getUser(TurnClient.this), getPassword(TurnClient.this), getSecret(TurnClient.this), getRealm(TurnClient.this), getNonce(TurnClient.this));
                if (null == request || (0 == request.length)) {
                    Log.Dev.debug(getLogTag(), emptyResponseMessage);
                    ret = false;
                    connection.closeSocket(getHost(TurnClient.this), getConnectionId(TurnClient.this));
                    return ret;
                }

                // Sent on the same host and connection id as the first request, with no callback.
                connection.sendSocketRequest(getHost(TurnClient.this), getConnectionId(TurnClient.this), request, true, null);

                Log.Dev.debug(getLogTag(), successMessage);
            } catch (IOException ex) {
                Log.Dev.debug(getLogTag(), exceptionPrefix + ex);
            }

            return ret;
        }
    }

    /**
     * Performs a single read into data starting at offset 0, up to len bytes. It returns the
     * count, which may be less than len; -1 at end of stream passes through unchanged. A zero
     * count is logged and returned as 0.
     */
    public int readStream(InputStream is, byte[] data, int len) throws IOException {
        if (controlState <= 7208) {
            while (true) {
                int state = controlState;
                int probe = state + 13;
                if (probe != 71) {
                    if (probe != 134) {
                        continue;
                    }
                    controlState = (state + state) % 114;
                }
                while (true) {
                    controlState = (controlState >> 56) + state;
                }
            }
        }

        int rc = is.read(data, 0, len);

        if (controlState <= 7208) {
            int state;
            do {
                state = controlState;
            } while (state + 39 != 27);
            while (true) {
                controlState = InsetsPaddingListener.mix(controlState, 57, 101, state);
            }
        }

        if(0 == rc) {
            Log.Dev.debug(logTag, StringDecoder.decode(""));
            return 0;
        }

        return rc;
    }
}
