/*
 * Sends HTTPS GET and POST requests and accepts a response only if the server's leaf certificate,
 * or its public key, matches one of the configured hash pins. getRequest and postRequest call
 * openConnection, which builds the URL and picks the proxies. performConnections then tries each
 * proxy, connects, runs checkServerChain and sends the POST body only once the pins pass. The
 * outcome goes into one shared lastResponse object: an HTTP status on success, or a negative code
 * from recordConnectionError or the pin checks on failure. The connection that succeeds is kept in
 * lastConnection, so getResponseStream reads from it until close releases it.
 */
package app.hex;

import com.lexisnexisrisk.threatmetrix.TMXProfilingConnectionsInterface;
import com.lexisnexisrisk.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * This class performs an HTTP call and enables pinning of the SSL certificate.
 */
public class PinnedHttpClient {

    /**
     * A SHA-256 digest is 32 bytes, which is 64 hex characters.
     */
    static final int SHA256_HASH_HEX_LENGTH = 64; // should be 64 for SHA256 hashes
    
    /**
     * When true, connections use the alternate {@link TlsSocketFactory}
     * instead of the platform default socket factory.
     */
    private final static boolean legacyPinning = false;
    
    /**
     * Assigned exactly once, in the static initializer below.
     */
    private static final String logTag;
    
    /**
     * Stored as given by the constructor; null turns off certificate pinning, and if both arrays
     * are null, checkServerChain accepts every chain.
     */
    private byte[][] certificateHashes;
    private byte[][] publicKeyHashes;
    
    private final TlsSocketFactory socketFactory;
    private final int timeoutMillis;
    private final Map<String, String> requestHeaders = new HashMap<>();
    /**
     * Starts at -2, which recordConnectionError treats as "nothing recorded yet". getHttpResponse
     * hands out this same instance, so a caller holding it sees every later update.
     */
    private final TMXProfilingConnectionsInterface.TMXHttpResponseCode lastResponse = new TMXProfilingConnectionsInterface.TMXHttpResponseCode(-2);
    private URL lastUrl;
    /**
     * Left open after a successful request so getResponseStream can read the body; close
     * disconnects it.
     */
    private HttpsURLConnection lastConnection;
    public static int flowState;
    public static int flowCounter;

    static {
        Log.flowState = 6996;
        flowState = 7804;
        StringDecoder.flowState = 7473;
        flowCounter = 2117;
        StringDecoder.flowCounter = 4705;
        Log.flowCounter = 3865;
        logTag = Log.classTag(PinnedHttpClient.class);
    }

    /**
     * Represents an HTTP client that pins SSL certificates to a list of tokens.
     *
     * @param certTokens hashed certificate tokens
     * @param pubKeyTokens hashses public-key tokens
     * @param timeoutMillis connect and read timeout in milliseconds
     */
    public PinnedHttpClient(final byte[][] certTokens, final byte[][] pubKeyTokens, final int timeoutMillis) {
        // The arrays are assigned directly, so changes the caller makes to them later also change
        // which pins match.
        certificateHashes = certTokens;
        publicKeyHashes = pubKeyTokens;
        this.timeoutMillis = timeoutMillis;
        lastUrl = null;
        lastConnection = null;
        // With legacyPinning false this is null, and performConnections then leaves the platform's
        // default SSL socket factory in place.
        this.socketFactory = (legacyPinning ? new TlsSocketFactory() : null);
    }

    /**
     * Returns true only if some entry has exactly the same bytes as hash, compared with
     * Arrays.equals. A null argument or an empty hashes array gives false.
     */
    private static boolean containsHash(final byte[][] hashes, final byte[] hash) {
        if (hash == null || hashes == null) {
            return false;
        }
        for (final byte[] chk : hashes) {
            if (Arrays.equals(hash, chk)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks server certificate chain starting from server's cert - returns
     * a response HTTP error code or 200 if good. Only the first certificate
     * is checked; hosts other than the configured profiling host are not pinned.
     * 
     * @param serverCertCheck whether a certificate chain was obtained
     * @param serverCertChain cert chain
     * @param requestUrl the URL the connection ended up at
     * @return 200 if the chain passes the pin checks, otherwise a failure code
     */
    private int checkServerChain(final boolean serverCertCheck, final List<Certificate> serverCertChain, final URL requestUrl) {
        // If only one of the two arrays is null, that kind of pin is skipped and only the other
        // kind is checked below.
        if (this.certificateHashes == null && this.publicKeyHashes == null) {
            return 200; // nothing pinned
        }
        if (!serverCertCheck) {
            Log.error(logTag, StringDecoder.decode(""));
        } else if (serverCertChain != null && !serverCertChain.isEmpty()) {
            final String host = requestUrl.getHost();
            // When KUDlal is empty, every host is pinned. The host comparison ignores case.
            if (HexCodec.isNotEmpty(TMXProfilingConnections.KUDlal) && HexCodec.isNotEmpty(host) && !host.equalsIgnoreCase(TMXProfilingConnections.KUDlal)) {
                Log.Dev.info(logTag, StringDecoder.decode("") + host + StringDecoder.decode(""));
                return 200;
            }
            final Certificate serverCert = serverCertChain.get(0);
            // The public-key check runs first. If it fails, or publicKeyHashes is null so -6
            // stays, the certificate-hash result is returned instead; a key mismatch (-6) followed
            // by a certificate match returns 200.
            int result = -6; // default to a flag for failure
            if (this.publicKeyHashes != null) {
                result = checkPublicKeyPin(serverCert);
            }
            if (result != 200 && this.certificateHashes != null) {
                return checkCertificatePin(serverCert);
            }
            return result;
        } else {
            Log.error(logTag, StringDecoder.decode(""));
        }
        return -6; // general failure flag
    }

    private HttpsURLConnection openConnection(final String urlString,
        final byte[] postData,
        final boolean doPost) {
        final URL connectURL;
        final List<Proxy> proxies;
        try {
            String lokiUrlStr = urlString;
            // A non-empty URL without the decoded prefix gets that prefix added in front. An empty
            // string is passed on unchanged and fails in new URL, which records -1.
            if (HexCodec.isNotEmpty(urlString) && !urlString.startsWith(StringDecoder.decode(""))) {
                lokiUrlStr = StringDecoder.decode("") + urlString;
            }
            connectURL = new URL(lokiUrlStr);
            final ProxySelector proxySel = ProxySelector.getDefault();
            if (proxySel == null) {
                Log.Dev.info(logTag, StringDecoder.decode(""));
                // assume no proxy in this situation
                final List<Proxy> noProxyList = new ArrayList<>(1);
                noProxyList.add(Proxy.NO_PROXY);
                proxies = noProxyList;
            } else {
                // The proxy list comes from the URL after the prefix is added, not from the
                // caller's raw string.
                proxies = proxySel.select(new URI(lokiUrlStr));
            }
        }
        catch (final MalformedURLException | URISyntaxException primEx) {
            Log.error(logTag, StringDecoder.decode(""), primEx);
            lastResponse.setHttpResponseCode(-1);
            return null;
        }
        catch (final SecurityException secEx) {
            Log.error(logTag, StringDecoder.decode(""), secEx);
            lastResponse.setHttpResponseCode(-1);
            return null;
        }
        return performConnections(proxies, connectURL, urlString, postData, doPost);
    }
    
    // tries each proxy in turn and returns the first connection whose server certificates pass the pin checks
    private HttpsURLConnection performConnections(final List<Proxy> proxies, final URL connectURL, final String urlString,
        final byte[] postData, final boolean doPost) {
        // Only the first exception is kept. If one proxy times out and a later one fails host
        // lookup, recordConnectionError records -4, not -3.
        Exception lastEx = null;
        for (Proxy proxy : proxies) {
            HttpsURLConnection connected = null; // set once connected, released below unless returned
            try {
                final URLConnection aconn = connectURL.openConnection(proxy);
                // Skipping a non-HTTPS connection sets no exception, so if every proxy is skipped,
                // lastResponse keeps the code it already had.
                if (!(aconn instanceof HttpsURLConnection)) {
                    Log.Dev.warn(logTag, StringDecoder.decode("") + aconn.getClass().getName() + StringDecoder.decode(""));
                    continue; // try next proxy if available
                }
                if (socketFactory != null) // legacy mode
                    ((HttpsURLConnection)aconn).setSSLSocketFactory(this.socketFactory);
                final HttpsURLConnection connection = (HttpsURLConnection)aconn;
                connection.setConnectTimeout(timeoutMillis);
                connection.setReadTimeout(timeoutMillis);
                connection.setInstanceFollowRedirects(true);
                connection.setUseCaches(false);
                connection.setDoInput(true);
                if (doPost) {
                    connection.setRequestMethod(StringDecoder.decode(""));
                    connection.setDoOutput(true);
                }
                else {
                    connection.setRequestMethod(StringDecoder.decode(""));
                    connection.setDoOutput(false);
                }
                for (Map.Entry<String, String> header : requestHeaders.entrySet())
                    connection.setRequestProperty(header.getKey(), header.getValue());
                      
                connection.connect();
                // Set only after connect succeeds, so the finally block disconnects only
                // connections that really opened and are not being returned.
                connected = connection;
                
                // If the TLS session has no verified peer, getServerCertificates throws
                // SSLPeerUnverifiedException, which ends the whole proxy loop below.
                final List<Certificate> clist = Arrays.asList(connection.getServerCertificates());
                final int certCheckResult = checkServerChain(clist != null,
                    clist, connection.getURL());
                // Written on every attempt, so when all proxies fail the pin check with no
                // exception, lastResponse ends as -6 from the last attempt.
                lastResponse.setHttpResponseCode(certCheckResult);
                if (certCheckResult != 200) {
                    // bad news, the connection is released below
                    continue; // try next proxy if available
                }
                else {
                    // all good, complete the connection by sending any post data etc
                    if (doPost && postData != null) {
                        // The body is written only after the pins pass, so it never reaches a
                        // server that failed the check.
                        final OutputStream os = connection.getOutputStream();
                        os.write(postData);
                        os.flush();
                        os.close();
                    }
                    // Cleared so the finally block does not disconnect the connection handed back
                    // to the caller.
                    connected = null; // the returned connection stays open
                    return connection;
                }
            }
            catch (final SSLPeerUnverifiedException ex) {
                // This case comes before the IOException handler because
                // SSLPeerUnverifiedException is an IOException. Without that order it would be
                // kept as lastEx and the other proxies would be tried.
                Log.error(logTag, StringDecoder.decode(""), ex);
                recordConnectionError(ex);
                return null; // don't continue trying to connect if this fails
            }
            catch (IOException ex) {
                if (lastEx == null)
                    lastEx = ex;
            }
            catch (SecurityException ex) {
                Log.Dev.warn(logTag, StringDecoder.decode("") + proxy.toString());
                if (lastEx == null)
                    lastEx = ex;
            }
            catch (IllegalArgumentException ex) {
                Log.Dev.warn(logTag, StringDecoder.decode("") + (proxy != null? (StringDecoder.decode("") + proxy.toString()):StringDecoder.decode("")));
                if (lastEx == null)
                    lastEx = ex;
            }
            finally {
                // shut down any running connection that is not returned
                if (connected != null)
                    connected.disconnect();
            }
        }
        // lastEx is null when no exception was thrown, for example when every attempt failed the
        // pin check. In that case the code already in lastResponse is left as it is.
        if (lastEx != null) {
            // if we get to here, then we've tried all proxies & are failing
            Log.error(logTag, StringDecoder.decode("") + urlString, lastEx);
            recordConnectionError(lastEx);
        }
        return null; // we're done without success
    }    
    
    /**
     * The search starts at t's cause, not at t, and follows getCause until the chain ends.
     */
    private static boolean hasCause(final Throwable t, final Class<?> causeClass) {
        Throwable cause = t.getCause();
        while (cause != null) {
            if (causeClass.isInstance(cause))
                return true;
            cause = cause.getCause();
        }
        return false;
    }
    
    // returns 200 if the public key matches a pin, otherwise -6
    private int checkPublicKeyPin(final Certificate cert) {
        // The encoded public key is digested with HexCodec.digestBytes, and the result is compared
        // with the configured public-key pins.
        final byte[] pubKeyBytes = HexCodec.digestBytes(cert.getPublicKey().getEncoded());
        if (pubKeyBytes != null && containsHash(this.publicKeyHashes, pubKeyBytes)) {
            return 200;
        }
        Log.error(logTag, StringDecoder.decode("") + (pubKeyBytes == null ? StringDecoder.decode("") : HexCodec.bytesToHex(pubKeyBytes)));
        return -6;
    }
    
    private void recordConnectionError(final Exception ex) {
        // The cause checks run before the checks on the exception's own type. An
        // SSLPeerUnverifiedException caused by a CertPathValidatorException therefore records -13,
        // not -5. Because hasCause skips its argument, the CertificateException itself is not
        // tested, only the exceptions it wraps.
        if (ex.getCause() instanceof CertificateException) {
            if (hasCause(ex.getCause(), CertificateNotYetValidException.class))
                lastResponse.setHttpResponseCode(-10);
            else if (hasCause(ex.getCause(), CertificateExpiredException.class))
                lastResponse.setHttpResponseCode(-9);
            else if (hasCause(ex.getCause(), CertificateEncodingException.class))
                lastResponse.setHttpResponseCode(-8);
            else
                lastResponse.setHttpResponseCode(-7);
        }
        else if (ex.getCause() instanceof CertPathBuilderException) {
            lastResponse.setHttpResponseCode(-12);
        }
        else if (ex.getCause() instanceof CertPathValidatorException) {
            lastResponse.setHttpResponseCode(-13);
        }
        else if (ex.getCause() instanceof CertStoreException) {
            lastResponse.setHttpResponseCode(-14);
        }
        else if (ex.getCause() instanceof CRLException) {
            lastResponse.setHttpResponseCode(-15);
        }
        else if (ex instanceof SSLPeerUnverifiedException) {
            lastResponse.setHttpResponseCode(-5);
        }
        else if (ex instanceof UnknownHostException)
            lastResponse.setHttpResponseCode(-3);
        else if (ex instanceof SocketTimeoutException)
            lastResponse.setHttpResponseCode(-4);
        else if (lastResponse.getHttpResponseCode() == -2) {
            // was not set previously, set default error
            lastResponse.setHttpResponseCode(-1);
        }
    }
    
    // returns result of checks, 200 == good
    private int checkCertificatePin(final Certificate cert) {
        int dxCode;
        // check whether this certificate matches saved pins
        byte[] certsEncoded;
        try {
            // The whole encoded certificate is digested, not only its key. If encoding fails, -8
            // is returned before any comparison.
            certsEncoded = HexCodec.digestBytes(cert.getEncoded());
        }
        catch (CertificateEncodingException ex) {
            dxCode = -8;
            Log.error(logTag, StringDecoder.decode(""), ex.toString());  
            return dxCode;
        }
        if (certsEncoded != null && containsHash(this.certificateHashes, certsEncoded))
            return 200; // all good!
        dxCode = -6;
        Log.error(logTag, StringDecoder.decode("") + (certsEncoded == null ? StringDecoder.decode("") : HexCodec.bytesToHex(certsEncoded)));
        return dxCode;
    }

    /**
     * Safe to call more than once, because the field is cleared after disconnecting.
     */
    public void close() {
        if (lastConnection != null) {
            this.lastConnection.disconnect();
            lastConnection = null;
        }      
    }
    
    public TMXProfilingConnectionsInterface.TMXHttpResponseCode getHttpResponse() {
        return this.lastResponse;
    }
    
    public String getHost() {
        return (this.lastUrl == null) ? null : this.lastUrl.getHost();
    }
    
    /**
     * The content is passed to openConnection and written there only after the pins pass. The
     * status is read afterwards with getResponseCode.
     */
    public int postRequest(final String urlString, final byte[] content) {
        final HttpsURLConnection conn = openConnection(urlString, content, true);
        if (conn != null) {
            // A successful call replaces both fields. getHost, getUrl and getResponseStream then
            // refer to this request.
            this.lastUrl = conn.getURL(); // in case a redirect was used
            this.lastConnection = conn;
            try {
                final int responseCode = conn.getResponseCode();
                this.lastResponse.setHttpResponseCode(responseCode); // always set response for this call
                return responseCode;
            }
            catch (IOException ex) {
                Log.error(logTag, StringDecoder.decode(""), ex);
                recordConnectionError(ex);
            }
        }
        
        // Reached when no connection passed the checks, or when reading the status threw. The
        // result is whatever negative code openConnection or recordConnectionError left, such as
        // -6 for a pin mismatch.
        return this.lastResponse.getHttpResponseCode();
    }
    
    /**
     * Returns null until a request has succeeded or after close. May throw if the server answered
     * with an error status.
     */
    public InputStream getResponseStream() throws IOException {
        return (lastConnection != null) ? lastConnection.getInputStream() : null;
    }
    
    /**
     * Headers add up across calls and apply to every later request; a repeated key replaces the
     * earlier value.
     */
    public void addHeaders(final Map<String,String> headers) {
        this.requestHeaders.putAll(headers);
    }
    
    public String getUrl() {
        return (this.lastUrl == null) ? null : this.lastUrl.toString();
    }
    
    /**
     * Same flow as postRequest but with no body, and it also logs when no connection could be
     * established.
     */
    public int getRequest(final String urlString) {
        final HttpsURLConnection conn = openConnection(urlString, null, false);
        if (conn != null) {
            this.lastUrl = conn.getURL(); // in case a redirect was used
            this.lastConnection = conn;
            try {
                final int responseCode = conn.getResponseCode();
                this.lastResponse.setHttpResponseCode(responseCode); // always set response for this call
                return responseCode;
            }
            catch (IOException ex) {
                Log.error(logTag, StringDecoder.decode("") + urlString + StringDecoder.decode(""), ex);
                recordConnectionError(ex);
            }
        }
        else {
            Log.error(logTag, StringDecoder.decode("") + urlString);
        }
        
        return this.lastResponse.getHttpResponseCode();
    }   
    
}
