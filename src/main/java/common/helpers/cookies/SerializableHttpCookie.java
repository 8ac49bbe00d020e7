/*
 * Converts java.net.HttpCookie objects to hex strings and back, because HttpCookie itself is not
 * Serializable. encode stores the cookie on this instance and serializes the wrapper, whose
 * private writeObject writes the cookie's fields in a fixed order; the bytes then become lowercase
 * hex. decode reverses the steps: hex to bytes, then readObject rebuilds a new HttpCookie from the
 * same sequence.
 */
package common.helpers.cookies;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.HttpCookie;

public class SerializableHttpCookie implements Serializable {

    /**
     * Kept fixed so that strings encoded earlier still decode. A changed value makes decode return
     * null for them, because the resulting InvalidClassException is an IOException.
     */
    private static final long serialVersionUID = 6374381323722046732L;

    private static final String TAG = SerializableHttpCookie.class.getSimpleName();

    /**
     * Transient because HttpCookie cannot be serialized. Its fields are written by hand in
     * writeObject.
     */
    private transient HttpCookie cookie;

    /**
     * Never written to the stream, because writeObject does not call defaultWriteObject. It is
     * looked up again before each use.
     */
    private Field fieldHttpOnly;

    /**
     * Each byte becomes exactly two lowercase hex digits: 0x0a takes the padding branch and gives
     * "0a", and -1 masks to 0xff and gives "ff".
     */
    private String bytesToHex(byte[] in) {
        final StringBuilder builder = new StringBuilder();
        for (byte b : in) {
            if ((b & 0xff) < 0x10) {
                builder.append('0');
            }
            builder.append(Integer.toHexString(b & 0xff));
        }
        return builder.toString();
    }

    /**
     * Any reflection failure, such as the field not existing on the cookie's class, reads as
     * false.
     */
    private boolean isHttpOnly() {
        try {
            makeHttpOnlyAccessible();
            return (boolean) fieldHttpOnly.get(cookie);
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * Each pair of characters becomes one byte, so the input must have even length; with an odd
     * length, charAt(i + 1) throws at the last pair. Example: "0aff" gives {0x0a, (byte) 0xff}.
     */
    private byte[] hexToBytes(String hex) {
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    // The httpOnly flag is read and written through reflection
    private void makeHttpOnlyAccessible() throws NoSuchFieldException {
        fieldHttpOnly = cookie.getClass().getDeclaredField("httpOnly");
        fieldHttpOnly.setAccessible(true);
    }

    /**
     * Failures are ignored, so the cookie keeps whatever flag it was constructed with.
     */
    private void setHttpOnly(boolean httpOnly) {
        try {
            makeHttpOnlyAccessible();
            fieldHttpOnly.set(cookie, httpOnly);
        } catch (Exception e) {
        }
    }

    /**
     * Reads values in exactly the order writeObject writes them. Any change to one side must be
     * mirrored in the other, or later values are read into the wrong setters.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        // Name and value come first because the HttpCookie constructor needs them.
        this.cookie = new HttpCookie(name, value);

        cookie.setComment((String) in.readObject());
        cookie.setCommentURL((String) in.readObject());
        cookie.setDomain((String) in.readObject());
        cookie.setMaxAge(in.readLong());
        cookie.setPath((String) in.readObject());
        cookie.setPortlist((String) in.readObject());
        cookie.setVersion(in.readInt());
        cookie.setSecure(in.readBoolean());
        cookie.setDiscard(in.readBoolean());

        setHttpOnly(in.readBoolean());
    }

    /**
     * Writes only these twelve values; no other field of the wrapper reaches the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getCommentURL());
        out.writeObject(cookie.getDomain());
        out.writeLong(cookie.getMaxAge());
        out.writeObject(cookie.getPath());
        out.writeObject(cookie.getPortlist());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
        out.writeBoolean(cookie.getDiscard());

        out.writeBoolean(isHttpOnly());
    }

    /**
     * Returns null when the bytes are not a readable stream for this class, so the input should be
     * a string produced by encode.
     */
    public HttpCookie decode(String encodedCookie) {
        byte[] bytes = hexToBytes(encodedCookie);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        HttpCookie cookie = null;
        try {
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            cookie = ((SerializableHttpCookie) objectInputStream.readObject()).cookie;
        } catch (IOException | ClassNotFoundException e) {
        }

        return cookie;
    }

    /**
     * The cookie is stored on this instance before serializing, because writeObject reads it from
     * the field. Returns null on an IOException.
     */
    public String encode(HttpCookie cookie) {
        this.cookie = cookie;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        try {
            objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(this);
        } catch (IOException e) {
            return null;
        }

        byte[] bytes = outputStream.toByteArray();
        return bytesToHex(bytes);
    }

}
