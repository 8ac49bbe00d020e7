package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.support.annotation.VisibleForTesting;
import android.util.Pair;
import android.view.ViewConfiguration;

import com.velvetec.interfaces.ILogger;
import com.velvetec.risksentry.submitter.grpc.generated.RiskSentry;
import com.velvetec.risksentry.submitter.grpc.generated.RiskSentrySubmitRequest;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

/**
 * Internal component responsible for building the {@link
 * RiskSentrySubmitRequest.RiskSentryInnerRequest} protocol buffer message from all available data
 * sources.
 *
 * <p><b>Collection:</b> It relies on a {@link CacheRegistry} to retrieve cached data (e.g., Wi-Fi
 * scans, location).
 *
 * <p><b>Submission:</b> It assembles this data into a {@link
 * RiskSentrySubmitRequest.RiskSentryInnerRequest}, encrypts it using the {@link Cryptor}, and wraps
 * it in a {@link RiskSentry.RiskSentryStreamRequest}.
 *
 * <p>It uses a configuration-driven approach to ensure that only the data types and categories
 * specified in the configuration are collected and submitted.
 */
public final class Data {

  // Encoded data and offsets used by decodeString().
  private static final long DECODE_MASK = 0x750a883d954048d6L;
  private static int charBase = 786872361;
  private static int lengthOffset = -1790949131;
  private static int indexOffset = -1159616500;
  private static short[] encodedShorts;
  private static byte[] encodedBytes = {45, 44, 43, -40, 32, -37, -42};

  private final Logger logger;
  private final Cryptor cryptor;
  private final DataLoader dataLoader;
  private final CacheRegistry cacheRegistry;
  private final MetricsStore metricsStore;
  private final ConcurrentHashMap<DataCategory, Long> lastSubmitted = new ConcurrentHashMap<>();
  // Categories included in the current request; their timestamps are updated by
  // updateSubmissionTimestamps().
  private volatile Set<DataCategory> submittedCategories = new HashSet<>();

  /**
   * Constructs a new Data instance.
   *
   * @param logger The logging service.
   * @param cryptor The cryptography service.
   * @param dataLoader The utility for loading data sources.
   * @param cacheRegistry The registry for all data caches.
   * @param metricsStore The store for all fetch metrics data.
   */
  public Data(
      Logger logger,
      Cryptor cryptor,
      DataLoader dataLoader,
      CacheRegistry cacheRegistry,
      MetricsStore metricsStore) {
    this.logger = logger;
    this.cryptor = cryptor;
    this.dataLoader = dataLoader;
    this.cacheRegistry = cacheRegistry;
    this.metricsStore = metricsStore;
  }

  /**
   * Builds and encrypts a request to be sent to the backend.
   *
   * @param submitRequest Supplies the algorithm version and seed used for encryption.
   * @param requestTag The tag containing configuration for the request.
   * @param orgId The ID set as the request's session ID.
   * @param requestId The unique ID for this request.
   * @param extUserId The user ID, or null.
   * @param licenseKey The key set as the request's akey.
   * @param reqUrl The config URL.
   * @return A pair containing the gRPC stream request and the secret key for decrypting the
   *     response.
   * @throws RiskSentryException if the request building or encryption fails.
   */
  public final Pair<RiskSentry.RiskSentryStreamRequest, SecretKey> prepareRequest(
      SubmitRequest submitRequest,
      RequestTag requestTag,
      String orgId,
      String requestId,
      String extUserId,
      String licenseKey,
      String reqUrl)
      throws Exception {
    // Any exception from building, key lookup or encryption ends up here. A RiskSentryException is
    // rethrown unchanged so its error type survives, and anything else is wrapped as
    // SUBMIT_BUILD_REQUEST_FAILED. This includes checked exceptions that buildInnerRequest
    // rethrows without declaring them.
    try {
      // STEP 1: Build the inner, unencrypted request with all required data fields.
      RiskSentrySubmitRequest.RiskSentryInnerRequest submitReq =
          buildInnerRequest(requestTag, orgId, requestId, extUserId, licenseKey, reqUrl);

      // STEP 2: Get the session key for the algorithm version.
      SessionKey sessionKey = cryptor.getSessionKey(submitRequest.getAlgoVersion());

      // STEP 3: Encrypt the inner request using the session key and seed value.
      EncryptedRequest encRequest =
          cryptor.encrypt(submitReq.toByteArray(), sessionKey, submitRequest.getSeed());

      // STEP 4: Construct the gRPC request wrapper containing the encrypted data.
      RiskSentry.RiskSentryStreamRequest streamRequest =
          RiskSentry.RiskSentryStreamRequest.newBuilder()
              .setEncReq(encRequest.getEncReq()) // The encrypted inner request
              .setAlgoVer(submitRequest.getAlgoVersion()) // The algorithm version used
              .setNonce(encRequest.getNonce()) // The nonce used for encryption
              .setPubkeyMd5(encRequest.getPubkeyMd5()) // MD5 hash of the public key
              .setEncRs(encRequest.getEncRs())
              .setTag(encRequest.getTag())
              .build();

      // STEP 5: Return both the request object and the session key (needed for response decryption).
      return new Pair<>(streamRequest, sessionKey.getSecretKey());
    } catch (Exception e) {
      // The caller needs the SecretKey in the returned pair to decrypt the matching response, so a
      // failure here returns neither part.
      throw (e instanceof RiskSentryException)
          ? (RiskSentryException) e
          : new RiskSentryException(
              ErrorType.SUBMIT_BUILD_REQUEST_FAILED, "Prepare request failed.", e);
    }
  }

  /**
   * Decrypts a response from the backend.
   *
   * @param sseResponse The gRPC stream response from the backend.
   * @param secretKey The session key used to decrypt the response.
   * @return The decrypted response.
   */
  public final DecryptedResponse decryptResponse(
      RiskSentry.RiskSentryStreamResponse sseResponse, SecretKey secretKey) throws Exception {
    return cryptor.decrypt(sseResponse, secretKey);
  }

  @VisibleForTesting
  private RiskSentrySubmitRequest.RiskSentryInnerRequest buildInnerRequest(
      RequestTag requestTag,
      String orgId,
      String requestId,
      String extUserId,
      String licenseKey,
      String reqUrl) {
    // Create the base protocol buffer builder with required common fields.
    RiskSentrySubmitRequest.RiskSentryInnerRequest.Builder submitReqBuilder =
        RiskSentrySubmitRequest.RiskSentryInnerRequest.newBuilder()
            .setSessionId(orgId)
            .setReqId(requestId)
            .setAkey(licenseKey)
            .setUserId(extUserId == null ? "" : extUserId)
            .setConfigUrl(reqUrl)
            .setConfigVersion(requestTag.getConfigVersion());

    // The timestamp comes from a method looked up by reflection and cached in ReflectionCache.
    Integer methodKey = 111863415;
    long timestamp;
    try {
      // The Method is resolved only on the first call and then reused from the shared map under
      // methodKey. Later calls skip the class load and the getMethod lookup.
      Map<Integer, Object> methods = ReflectionCache.methods;
      Object method = methods.get(methodKey);
      if (method == null) {
        // These arguments are built from ViewConfiguration and Color calls, so they depend on
        // platform return values as well as on the constants.
        int classId = 14968 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char classSeed = (char) (Color.argb(0, 0, 0, 0) + 15528);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        method =
            ((Class<?>)
                    ReflectionCache.loadClass(
                        classId,
                        classSeed,
                        38
                            - (globalActionKeyTimeout < 0L
                                ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                .getMethod("setViewTranslationCallback", (Class<?>[]) null);
        methods.put(methodKey, method);
      }
      // This is a static no-argument invocation, so the receiver is null. A null or non-Long
      // return fails the cast and goes to the catch below.
      timestamp = (Long) ((Method) method).invoke(null, (Object[]) null);
    } catch (Throwable e) {
      // Reflection wraps errors thrown by the target in an exception whose cause is the real
      // error. The cause is rethrown when present so callers see the original type.
      Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }
    submitReqBuilder.setTimestamp(timestamp);

    // Arguments for decoding the solution string.
    short shift = (short) (Color.rgb(0, 0, 0) + 16777216);
    // As above, these decode arguments combine constants with platform return values, and all of
    // them are passed straight to decodeString.
    int offset = -799138010 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
    float pointLength = PointF.length(0.0F, 0.0F);
    byte mask = (byte) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    int lengthSeed =
        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 29;
    int firstChar = 1146687330 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] decoded = new Object[1];
    // decodeString writes its result into decoded[0], so the array must have at least one slot.
    decodeString(shift, offset, mask, lengthSeed, firstChar, decoded);
    submitReqBuilder.setSolution(((String) decoded[0]).intern());

    // Extract configuration data from the request tag.
    Map<DataCategory, List<DataType>> categoryDataTypes = requestTag.getCategoryDataTypes();
    Map<DataCategory, Long> lastSubmittedTimes = requestTag.getLastSubmittedTimes();

    // Clear previous submitted categories before building a new request.
    submittedCategories = new HashSet<>();
    // Stop if no data categories are configured for collection.
    if (categoryDataTypes == null) {
      // If no categories are configured, the request still carries the common fields, the
      // timestamp, the solution and, when the flag is on, the metrics.
      logger.log(ILogger.Level.INFO, false, "Submitting categories: " + submittedCategories);
      if (requestTag.isFlagEnabled(
          FeatureFlags.android_risk_sentry_219_collect_metric_enabled_bool)) {
        submitReqBuilder.setRsMetric(buildRsMetric());
      }
      return submitReqBuilder.build();
    }

    // Process each configured data category, but only include categories that are due for
    // submission.
    for (DataCategory category : categoryDataTypes.keySet()) {
      // A category counts as submitted once it is due, even if its data turns out null and no
      // field is set. Its timestamp is still advanced on the next update.
      if (isDueForSubmission(category, lastSubmittedTimes)) {
        // Track which categories were submitted in this request.
        submittedCategories.add(category);
        // This may be null. getDataOfType then returns null and buildLatencyData returns null, so
        // nothing is set for the category.
        List<DataType> requestedData = categoryDataTypes.get(category);

        switch (category) {
          case GENERAL_DATA:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.GeneralInfo generalInfo =
                fetchFromCache(
                    DataType.GENERAL_DATA,
                    GeneralInfoSource.class);
            if (generalInfo != null) {
              submitReqBuilder.setGeneralInfo(generalInfo);
            }
            break;
          case LATENCY_DATA:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.LatencyData latencyData =
                buildLatencyData(requestedData);
            if (latencyData != null) {
              submitReqBuilder.setLatencyData(latencyData);
            }
            break;
          case WIFI_APS_DATA:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.WifiApsData wifiApsData =
                getDataOfType(
                    requestedData, DataType.WIFI_APS, WifiAps.class);
            if (wifiApsData != null) {
              submitReqBuilder.setWifiApsData(wifiApsData);
            }
            break;
          case CONNECTED_WIFI_DATA:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.ConnectedWifiData connectedWifi =
                getDataOfType(
                    requestedData, DataType.CONNECTED_WIFI, ConnectedWifi.class);
            if (connectedWifi != null) {
              submitReqBuilder.setConnectedWifiData(connectedWifi);
            }
            break;
          default:
            logger.log(ILogger.Level.WARNING, false, "Unknown category: " + category);
        }
      }
    }
    logger.log(ILogger.Level.INFO, false, "Submitting categories: " + submittedCategories);
    if (requestTag.isFlagEnabled(FeatureFlags.android_risk_sentry_219_collect_metric_enabled_bool)) {
      submitReqBuilder.setRsMetric(buildRsMetric());
    }

    return submitReqBuilder.build();
  }

  // Decodes a string from encodedBytes (or encodedShorts when the bytes are missing) into out[0].
  private static void decodeString(
      short shift, int offset, byte mask, int lengthSeed, int firstChar, Object[] out) {
    // Each output character is the previous character plus a delta read from the table. The table
    // is walked backwards from the computed start index through cursor.index--.
    CharCursor cursor = new CharCursor();
    StringBuilder builder = new StringBuilder();
    int length = lengthSeed + (int) (lengthOffset ^ DECODE_MASK);
    // A computed length of -1 means the real length is stored in the table itself. In that case
    // lengthEncoded is 1, which also shifts the start index by one.
    int lengthEncoded = length == -1 ? 1 : 0;
    if (lengthEncoded != 0) {
      // The length itself is stored in the encoded data.
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        int count = bytes.length;
        byte[] unmasked = new byte[count];
        for (int j = 0; j < count; j++) {
          unmasked[j] = (byte) (int) (bytes[j] ^ DECODE_MASK);
        }
        bytes = unmasked;
      }
      if (bytes != null) {
        length =
            (byte)
                ((byte) (int) (encodedBytes[(int) (indexOffset ^ DECODE_MASK) + offset] ^ DECODE_MASK)
                    + (int) (lengthOffset ^ DECODE_MASK));
      } else {
        length =
            (short)
                ((short) (int) (encodedShorts[(int) (indexOffset ^ DECODE_MASK) + offset] ^ DECODE_MASK)
                    + (int) (lengthOffset ^ DECODE_MASK));
      }
    }
    // A length of zero or less produces an empty string, and nothing is read from the table.
    if (length > 0) {
      cursor.index = offset + length - 2 + (int) (indexOffset ^ DECODE_MASK) + lengthEncoded;
      // The first character comes from firstChar alone, so the loop reads only length - 1 table
      // entries.
      builder.append(cursor.current = (char) (firstChar + (int) (charBase ^ DECODE_MASK)));
      cursor.previous = cursor.current;
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        int count = bytes.length;
        byte[] unmasked = new byte[count];
        for (int j = 0; j < count; j++) {
          unmasked[j] = (byte) (int) (bytes[j] ^ DECODE_MASK);
        }
        bytes = unmasked;
      }
      int useBytes = bytes != null ? 1 : 0;
      cursor.count = 1;
      while (cursor.count < length) {
        if (useBytes != 0) {
          byte value = (byte) (int) (encodedBytes[cursor.index--] ^ DECODE_MASK);
          cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
        } else {
          short value = (short) (int) (encodedShorts[cursor.index--] ^ DECODE_MASK);
          cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
        }
        builder.append(cursor.current);
        cursor.previous = cursor.current;
        cursor.count++;
      }
    }
    out[0] = builder.toString();
  }

  /**
   * Retrieves cached data of a specific type if it is in the list of requested data types.
   *
   * @param requestedData list of data types to check against
   * @param targetType the specific DataType to find
   * @param sourceClass the DataSource class extending DataSource
   * @param <T> DataSource type that extends DataSource
   * @return the cached data, or null if the type is not in the requested data
   */
  @SuppressWarnings("unchecked")
  private <T extends DataSource, R> R getDataOfType(List<DataType> requestedData, DataType targetType, Class<T> sourceClass) {
    // A null list is treated the same as a list that lacks targetType, and the cache is not
    // touched.
    if (requestedData == null) return null;
    return requestedData.contains(targetType)
        ? (R) fetchFromCache(targetType, sourceClass)
        : null;
  }

  /**
   * Retrieves data from cache using DataLoader and CacheRegistry
   *
   * @param dataType the DataType
   * @param sourceClass the DataSource class extending DataSource
   * @param <T> DataSource type that extends DataSource
   * @return the data object from cache, or the type's default instance on failure
   */
  @SuppressWarnings("unchecked")
  private <T extends DataSource, R> R fetchFromCache(DataType dataType, Class<T> sourceClass) {
    try {
      // Any failure while loading or reading the cache yields the type's default instance instead
      // of null. The caller's null check then passes and sets an empty message. For
      // LAST_KNOWN_LOCATION the default is an empty list. An unsupported type makes
      // defaultInstanceFor throw out of this catch.
      DataSource dataSource = dataLoader.load(dataType, sourceClass);
      return (R) cacheRegistry.getCache(dataType).get(dataSource);
    } catch (Exception e) {
      logger.logError(e, false, "Failed to get {0} from cache.", sourceClass.getSimpleName());
      return (R) defaultInstanceFor(dataType);
    }
  }

  /**
   * Builds the LatencyData protobuf from the requested data types.
   *
   * @param latencyDataTypes list of data types to include in latency measurements
   * @return populated LatencyData protobuf, null if no data types are given, or default instance
   *     on failure
   */
  private RiskSentrySubmitRequest.RiskSentryInnerRequest.LatencyData buildLatencyData(
      List<DataType> latencyDataTypes) {
    try {
      // Returning null here leaves LatencyData unset. A failure below instead sets an empty
      // default instance, so the backend can tell "not requested" from "failed".
      if (latencyDataTypes == null || latencyDataTypes.isEmpty()) {
        return null;
      }

      RiskSentrySubmitRequest.RiskSentryInnerRequest.LatencyData.Builder latencyDataBuilder =
          RiskSentrySubmitRequest.RiskSentryInnerRequest.LatencyData.newBuilder();

      // Each type sets its own field, so a duplicate type in the list fetches again and overwrites
      // the field. The exception is LAST_KNOWN_LOCATION, which appends with addAll and would add
      // the locations twice.
      for (DataType dataType : latencyDataTypes) {
        switch (dataType) {
          case PUBLIC_IP:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.StunMetrics stunMetrics =
                fetchFromCache(
                    DataType.PUBLIC_IP,
                    PublicIpSource.class);
            if (stunMetrics != null) {
              latencyDataBuilder.setStunMetrics(stunMetrics);
            }
            break;
          case PING:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.PingMetrics pingMetrics =
                fetchFromCache(DataType.PING, PingMetricsSource.class);
            if (pingMetrics != null) {
              latencyDataBuilder.setPingMetrics(pingMetrics);
            }
            break;
          case HTTP_METRICS:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.HttpMetrics httpMetrics =
                fetchFromCache(
                    DataType.HTTP_METRICS,
                    HttpMetricsSource.class);
            if (httpMetrics != null) {
              latencyDataBuilder.setHttpMetrics(httpMetrics);
            }
            break;
          case WEB_SOCKET:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.WebSocketMetrics webSocketMetrics =
                fetchFromCache(
                    DataType.WEB_SOCKET,
                    WebSocketMetricsSource.class);
            if (webSocketMetrics != null) {
              latencyDataBuilder.setWebSocketMetrics(webSocketMetrics);
            }
            break;
          case DEVICE_CONNECTION_TYPE:
            RiskSentrySubmitRequest.RiskSentryInnerRequest.DeviceConnectionType deviceConnectionType =
                fetchFromCache(
                    DataType.DEVICE_CONNECTION_TYPE,
                    DeviceConnectionTypeSource.class);
            if (deviceConnectionType != null) {
              latencyDataBuilder.setDeviceConnectionType(deviceConnectionType);
            }
            break;
          case LAST_KNOWN_LOCATION:
            List locations =
                fetchFromCache(
                    DataType.LAST_KNOWN_LOCATION, LastKnownLocation.class);
            // This filters out both null and the empty list that the failure path returns.
            if (!CollectionUtils.isEmpty(locations)) {
              latencyDataBuilder.addAllLocations(locations);
            }
            break;
          default:
            logger.log(
                ILogger.Level.WARNING,
                false,
                "Unknown data type in latency config: " + dataType.getLabel());
        }
      }
      return latencyDataBuilder.build();
    } catch (Exception e) {
      logger.logError(e, false, "Failed to build LatencyData. Details: {0}", e.getMessage());
      return RiskSentrySubmitRequest.RiskSentryInnerRequest.LatencyData.getDefaultInstance();
    }
  }

  @VisibleForTesting
  private RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData buildRsMetric() {
    try {
      RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.Builder rsMetricBuilder =
          RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.newBuilder();

      // The three metric groups are independent. If one throws, the whole message falls back to
      // the default instance, including groups that were already added.
      addLicenseMetrics(rsMetricBuilder);
      addConfigMetrics(rsMetricBuilder);
      addSubmissionMetrics(rsMetricBuilder);

      return rsMetricBuilder.build();
    } catch (Exception e) {
      logger.logError(e, false, "Failed to build RS metric proto. Details: {0}", e.getMessage());
      return RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.getDefaultInstance();
    }
  }

  private void addLicenseMetrics(RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.Builder builder) {
    FetchTiming timing = fetchTiming(FetchType.LICENSE_FETCH);
    if (timing == null) {
      return;
    }

    // A start of 0 means no timing has been recorded, so the timing fields are left unset. The
    // sequence number is sent regardless.
    if (timing.start != 0) {
      builder.setLicenseMetrics(toCommonFields(timing));
    }
    builder.setLicenseFetchSeq(timing.seq);
  }

  private void addConfigMetrics(RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.Builder builder) {
    FetchTiming timing = fetchTiming(FetchType.CONFIG_FETCH);
    if (timing == null) {
      return;
    }

    if (timing.start != 0) {
      builder.setConfigMetrics(toCommonFields(timing));
    }
    builder.setConfigFetchSeq(timing.seq);
  }

  private void addSubmissionMetrics(RiskSentrySubmitRequest.RiskSentryInnerRequest.RsMetricData.Builder builder) {
    FetchTiming timing = fetchTiming(FetchType.SUBMISSION);
    if (timing == null) {
      return;
    }

    if (timing.start != 0) {
      builder.setSubmissionMetrics(toCommonFields(timing));
    }
    builder.setSubmissionSeq(timing.seq);
  }

  private FetchTiming fetchTiming(FetchType fetchType) {
    FetchTiming timing = metricsStore.fetch(fetchType);
    // The store's entry is copied so that start, end and seq are read from one consistent
    // snapshot, even if the store updates it meanwhile.
    return timing == null ? null : new FetchTiming(timing);
  }

  private static RiskSentrySubmitRequest.RiskSentryInnerRequest.CommonFields toCommonFields(
      FetchTiming timing) {
    // The duration is clamped to the int range. For example, a 3,000,000,000 ms gap is sent as
    // 2,147,483,647.
    return RiskSentrySubmitRequest.RiskSentryInnerRequest.CommonFields.newBuilder()
        .setStart(timing.start)
        .setEnd(timing.end)
        .setDuration((int) Math.min(timing.end - timing.start, Integer.MAX_VALUE))
        .build();
  }

  /**
   * Updates submission timestamps for all categories that were submitted in the last request. All
   * of them get the same current time.
   */
  public final void updateSubmissionTimestamps() {
    // One timestamp is shared by all categories, so categories sent together become due again
    // together.
    long currentTime = System.currentTimeMillis();

    for (DataCategory category : submittedCategories) {
      lastSubmitted.put(category, currentTime);
    }

    logger.log(
        ILogger.Level.INFO,
        false,
        "Updated submission timestamps for categories: " + submittedCategories);
  }

  @VisibleForTesting
  private boolean isDueForSubmission(
      DataCategory category, Map<DataCategory, Long> lastSubmittedTimes) {
    // Despite the name, the values in this map are submission intervals in seconds. A null map, a
    // missing interval or an interval of 0 makes the category always due.
    if (lastSubmittedTimes == null) {
      return true;
    }
    Long submission_interval_seconds = lastSubmittedTimes.get(category);
    if (submission_interval_seconds == null || submission_interval_seconds == 0) {
      return true;
    }
    Long last_submitted = lastSubmitted.get(category);
    // If it has never been submitted before, it's always due.
    if (last_submitted == null) {
      return true;
    }
    long current = System.currentTimeMillis();
    // Whole seconds are used, and the fraction is dropped. For example, with a 90 s interval,
    // 89,999 ms elapsed gives 89, which is not due, while 90,000 ms gives 90, which is due.
    long elapsedTimeInSeconds = (current - last_submitted) / 1000;
    return elapsedTimeInSeconds >= submission_interval_seconds;
  }

  @VisibleForTesting
  private static Object defaultInstanceFor(DataType type) {
    switch (type) {
      case GENERAL_DATA:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.GeneralInfo.getDefaultInstance();
      case WIFI_APS:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.WifiApsData.getDefaultInstance();
      case CONNECTED_WIFI:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.ConnectedWifiData.getDefaultInstance();
      case HTTP_METRICS:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.HttpMetrics.getDefaultInstance();
      case PING:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.PingMetrics.getDefaultInstance();
      case PUBLIC_IP:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.StunMetrics.getDefaultInstance();
      case WEB_SOCKET:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.WebSocketMetrics.getDefaultInstance();
      case DEVICE_CONNECTION_TYPE:
        return RiskSentrySubmitRequest.RiskSentryInnerRequest.DeviceConnectionType.getDefaultInstance();
      case LAST_KNOWN_LOCATION:
        return Collections.EMPTY_LIST;
    }
    throw new IllegalArgumentException("Unsupported DataType: " + type);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure turns this cast into a no-op, so checked throwables pass through undeclared. The
    // return type only lets callers write "throw sneakyThrow(...)"; the method never returns.
    throw (T) thrown;
  }
}
