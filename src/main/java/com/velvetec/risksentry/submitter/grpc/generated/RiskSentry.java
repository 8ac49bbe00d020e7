package com.velvetec.risksentry.submitter.grpc.generated;

public final class RiskSentry {
  private RiskSentry() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code RiskSentryStreamResponse}
   */
  public  static final class RiskSentryStreamResponse extends
      com.google.protobuf.GeneratedMessageLite<
          RiskSentryStreamResponse, RiskSentryStreamResponse.Builder> implements
      // @@protoc_insertion_point(message_implements:RiskSentryStreamResponse)
      RiskSentryStreamResponseOrBuilder {
    private RiskSentryStreamResponse() {
      encRes_ = "";
      nonce_ = "";
      tag_ = "";
    }
    public static final int ENC_RES_FIELD_NUMBER = 1;
    private java.lang.String encRes_;
    /**
     * <code>string encRes = 1;</code>
     */
    @java.lang.Override
    public final java.lang.String getEncRes() {
      return encRes_;
    }
    /**
     * <code>string encRes = 1;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getEncResBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encRes_);
    }
    /**
     * <code>string encRes = 1;</code>
     */
    private void setEncRes(
        java.lang.String value) {
      encRes_ = value;
    }
    /**
     * <code>string encRes = 1;</code>
     */
    private void clearEncRes() {

      encRes_ = getDefaultInstance().getEncRes();
    }
    /**
     * <code>string encRes = 1;</code>
     */
    private void setEncResBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      encRes_ = value.toStringUtf8();
    }

    public static final int NONCE_FIELD_NUMBER = 2;
    private java.lang.String nonce_;
    /**
     * <code>string nonce = 2;</code>
     */
    @java.lang.Override
    public final java.lang.String getNonce() {
      return nonce_;
    }
    /**
     * <code>string nonce = 2;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getNonceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
    }
    /**
     * <code>string nonce = 2;</code>
     */
    private void setNonce(
        java.lang.String value) {
      nonce_ = value;
    }
    /**
     * <code>string nonce = 2;</code>
     */
    private void clearNonce() {

      nonce_ = getDefaultInstance().getNonce();
    }
    /**
     * <code>string nonce = 2;</code>
     */
    private void setNonceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      nonce_ = value.toStringUtf8();
    }

    public static final int TAG_FIELD_NUMBER = 3;
    private java.lang.String tag_;
    /**
     * <code>string tag = 3;</code>
     */
    @java.lang.Override
    public final java.lang.String getTag() {
      return tag_;
    }
    /**
     * <code>string tag = 3;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>string tag = 3;</code>
     */
    private void setTag(
        java.lang.String value) {
      tag_ = value;
    }
    /**
     * <code>string tag = 3;</code>
     */
    private void clearTag() {

      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>string tag = 3;</code>
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      tag_ = value.toStringUtf8();
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 4;
    private int errorCode_;
    /**
     * <code>int32 error_code = 4;</code>
     * @return The errorCode.
     */
    @java.lang.Override
    public final int getErrorCode() {
      return errorCode_;
    }
    /**
     * <code>int32 error_code = 4;</code>
     * @param value The errorCode to set.
     */
    private void setErrorCode(int value) {
      
      errorCode_ = value;
    }
    /**
     * <code>int32 error_code = 4;</code>
     */
    private void clearErrorCode() {

      errorCode_ = 0;
    }

    public static RiskSentryStreamResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RiskSentryStreamResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RiskSentryStreamResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RiskSentryStreamResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RiskSentryStreamResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RiskSentryStreamResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:RiskSentryStreamResponse)
            RiskSentryStreamResponseOrBuilder {
      // Construct using com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string encRes = 1;</code>
       */
      @java.lang.Override
      public final java.lang.String getEncRes() {
        return instance.getEncRes();
      }
      /**
       * <code>string encRes = 1;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getEncResBytes() {
        return instance.getEncResBytes();
      }
      /**
       * <code>string encRes = 1;</code>
       */
      public final Builder setEncRes(
              java.lang.String value) {
        copyOnWrite();
        instance.setEncRes(value);
        return this;
      }
      /**
       * <code>string encRes = 1;</code>
       */
      public final Builder clearEncRes() {
        copyOnWrite();
        instance.clearEncRes();
        return this;
      }
      /**
       * <code>string encRes = 1;</code>
       */
      public final Builder setEncResBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncResBytes(value);
        return this;
      }

      /**
       * <code>string nonce = 2;</code>
       */
      @java.lang.Override
      public final java.lang.String getNonce() {
        return instance.getNonce();
      }
      /**
       * <code>string nonce = 2;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getNonceBytes() {
        return instance.getNonceBytes();
      }
      /**
       * <code>string nonce = 2;</code>
       */
      public final Builder setNonce(
              java.lang.String value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * <code>string nonce = 2;</code>
       */
      public final Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }
      /**
       * <code>string nonce = 2;</code>
       */
      public final Builder setNonceBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNonceBytes(value);
        return this;
      }

      /**
       * <code>string tag = 3;</code>
       */
      @java.lang.Override
      public final java.lang.String getTag() {
        return instance.getTag();
      }
      /**
       * <code>string tag = 3;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>string tag = 3;</code>
       */
      public final Builder setTag(
              java.lang.String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>string tag = 3;</code>
       */
      public final Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>string tag = 3;</code>
       */
      public final Builder setTagBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>int32 error_code = 4;</code>
       * @return The errorCode.
       */
      @java.lang.Override
      public final int getErrorCode() {
        return instance.getErrorCode();
      }
      /**
       * <code>int32 error_code = 4;</code>
       * @param value The errorCode to set.
       */
      public final Builder setErrorCode(int value) {
        copyOnWrite();
        instance.setErrorCode(value);
        return this;
      }
      /**
       * <code>int32 error_code = 4;</code>
       */
      public final Builder clearErrorCode() {
        copyOnWrite();
        instance.clearErrorCode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RiskSentryStreamResponse)
    }
    @java.lang.Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RiskSentryStreamResponse();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "encRes_",
            "nonce_",
            "tag_",
            "errorCode_",
          };
          java.lang.String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RiskSentryStreamResponse> parser = PARSER;
          if (parser == null) {
            synchronized (RiskSentryStreamResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RiskSentryStreamResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:RiskSentryStreamResponse)
    private static final RiskSentryStreamResponse DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new RiskSentryStreamResponse();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RiskSentryStreamResponse.class, DEFAULT_INSTANCE);
    }

    public static RiskSentryStreamResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RiskSentryStreamResponse> PARSER;

    public static com.google.protobuf.Parser<RiskSentryStreamResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RiskSentryStreamResponseOrBuilder extends
          // @@protoc_insertion_point(interface_extends:RiskSentryStreamResponse)
          com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string encRes = 1;</code>
     */
    java.lang.String getEncRes();
    /**
     * <code>string encRes = 1;</code>
     */
    com.google.protobuf.ByteString
        getEncResBytes();

    /**
     * <code>string nonce = 2;</code>
     */
    java.lang.String getNonce();
    /**
     * <code>string nonce = 2;</code>
     */
    com.google.protobuf.ByteString
        getNonceBytes();

    /**
     * <code>string tag = 3;</code>
     */
    java.lang.String getTag();
    /**
     * <code>string tag = 3;</code>
     */
    com.google.protobuf.ByteString
        getTagBytes();

    /**
     * <code>int32 error_code = 4;</code>
     * @return The errorCode.
     */
    int getErrorCode();
  }
  /**
   * Protobuf type {@code RiskSentryStreamRequest}
   */
  public  static final class RiskSentryStreamRequest extends
      com.google.protobuf.GeneratedMessageLite<
          RiskSentryStreamRequest, RiskSentryStreamRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:RiskSentryStreamRequest)
      RiskSentryStreamRequestOrBuilder {
    private RiskSentryStreamRequest() {
      encRs_ = "";
      encReq_ = "";
      nonce_ = "";
      tag_ = "";
      algoVer_ = "";
      pubkeyMd5_ = "";
    }
    public static final int ENC_RS_FIELD_NUMBER = 1;
    private java.lang.String encRs_;
    /**
     * <code>string encRs = 1;</code>
     */
    @java.lang.Override
    public final java.lang.String getEncRs() {
      return encRs_;
    }
    /**
     * <code>string encRs = 1;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getEncRsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encRs_);
    }
    /**
     * <code>string encRs = 1;</code>
     */
    private void setEncRs(
        java.lang.String value) {
      encRs_ = value;
    }
    /**
     * <code>string encRs = 1;</code>
     */
    private void clearEncRs() {

      encRs_ = getDefaultInstance().getEncRs();
    }
    /**
     * <code>string encRs = 1;</code>
     */
    private void setEncRsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      encRs_ = value.toStringUtf8();
    }

    public static final int ENC_REQ_FIELD_NUMBER = 2;
    private java.lang.String encReq_;
    /**
     * <code>string encReq = 2;</code>
     */
    @java.lang.Override
    public final java.lang.String getEncReq() {
      return encReq_;
    }
    /**
     * <code>string encReq = 2;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getEncReqBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(encReq_);
    }
    /**
     * <code>string encReq = 2;</code>
     */
    private void setEncReq(
        java.lang.String value) {
      encReq_ = value;
    }
    /**
     * <code>string encReq = 2;</code>
     */
    private void clearEncReq() {

      encReq_ = getDefaultInstance().getEncReq();
    }
    /**
     * <code>string encReq = 2;</code>
     */
    private void setEncReqBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      encReq_ = value.toStringUtf8();
    }

    public static final int NONCE_FIELD_NUMBER = 3;
    private java.lang.String nonce_;
    /**
     * <code>string nonce = 3;</code>
     */
    @java.lang.Override
    public final java.lang.String getNonce() {
      return nonce_;
    }
    /**
     * <code>string nonce = 3;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getNonceBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(nonce_);
    }
    /**
     * <code>string nonce = 3;</code>
     */
    private void setNonce(
        java.lang.String value) {
      nonce_ = value;
    }
    /**
     * <code>string nonce = 3;</code>
     */
    private void clearNonce() {

      nonce_ = getDefaultInstance().getNonce();
    }
    /**
     * <code>string nonce = 3;</code>
     */
    private void setNonceBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      nonce_ = value.toStringUtf8();
    }

    public static final int TAG_FIELD_NUMBER = 4;
    private java.lang.String tag_;
    /**
     * <code>string tag = 4;</code>
     */
    @java.lang.Override
    public final java.lang.String getTag() {
      return tag_;
    }
    /**
     * <code>string tag = 4;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getTagBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(tag_);
    }
    /**
     * <code>string tag = 4;</code>
     */
    private void setTag(
        java.lang.String value) {
      tag_ = value;
    }
    /**
     * <code>string tag = 4;</code>
     */
    private void clearTag() {

      tag_ = getDefaultInstance().getTag();
    }
    /**
     * <code>string tag = 4;</code>
     */
    private void setTagBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      tag_ = value.toStringUtf8();
    }

    public static final int ALGO_VER_FIELD_NUMBER = 5;
    private java.lang.String algoVer_;
    /**
     * <code>string algoVer = 5;</code>
     */
    @java.lang.Override
    public final java.lang.String getAlgoVer() {
      return algoVer_;
    }
    /**
     * <code>string algoVer = 5;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getAlgoVerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(algoVer_);
    }
    /**
     * <code>string algoVer = 5;</code>
     */
    private void setAlgoVer(
        java.lang.String value) {
      algoVer_ = value;
    }
    /**
     * <code>string algoVer = 5;</code>
     */
    private void clearAlgoVer() {

      algoVer_ = getDefaultInstance().getAlgoVer();
    }
    /**
     * <code>string algoVer = 5;</code>
     */
    private void setAlgoVerBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      algoVer_ = value.toStringUtf8();
    }

    public static final int PUBKEY_MD5_FIELD_NUMBER = 6;
    private java.lang.String pubkeyMd5_;
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    @java.lang.Override
    public final java.lang.String getPubkeyMd5() {
      return pubkeyMd5_;
    }
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    @java.lang.Override
    public final com.google.protobuf.ByteString
        getPubkeyMd5Bytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(pubkeyMd5_);
    }
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    private void setPubkeyMd5(
        java.lang.String value) {
      pubkeyMd5_ = value;
    }
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    private void clearPubkeyMd5() {

      pubkeyMd5_ = getDefaultInstance().getPubkeyMd5();
    }
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    private void setPubkeyMd5Bytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);

      pubkeyMd5_ = value.toStringUtf8();
    }

    public static RiskSentryStreamRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static RiskSentryStreamRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RiskSentryStreamRequest parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RiskSentryStreamRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RiskSentryStreamRequest parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RiskSentryStreamRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RiskSentryStreamRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RiskSentryStreamRequest}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    RiskSentryStreamRequest, Builder> implements
            // @@protoc_insertion_point(builder_implements:RiskSentryStreamRequest)
            RiskSentryStreamRequestOrBuilder {
      // Construct using com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string encRs = 1;</code>
       */
      @java.lang.Override
      public final java.lang.String getEncRs() {
        return instance.getEncRs();
      }
      /**
       * <code>string encRs = 1;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getEncRsBytes() {
        return instance.getEncRsBytes();
      }
      /**
       * <code>string encRs = 1;</code>
       */
      public final Builder setEncRs(
              java.lang.String value) {
        copyOnWrite();
        instance.setEncRs(value);
        return this;
      }
      /**
       * <code>string encRs = 1;</code>
       */
      public final Builder clearEncRs() {
        copyOnWrite();
        instance.clearEncRs();
        return this;
      }
      /**
       * <code>string encRs = 1;</code>
       */
      public final Builder setEncRsBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncRsBytes(value);
        return this;
      }

      /**
       * <code>string encReq = 2;</code>
       */
      @java.lang.Override
      public final java.lang.String getEncReq() {
        return instance.getEncReq();
      }
      /**
       * <code>string encReq = 2;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getEncReqBytes() {
        return instance.getEncReqBytes();
      }
      /**
       * <code>string encReq = 2;</code>
       */
      public final Builder setEncReq(
              java.lang.String value) {
        copyOnWrite();
        instance.setEncReq(value);
        return this;
      }
      /**
       * <code>string encReq = 2;</code>
       */
      public final Builder clearEncReq() {
        copyOnWrite();
        instance.clearEncReq();
        return this;
      }
      /**
       * <code>string encReq = 2;</code>
       */
      public final Builder setEncReqBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setEncReqBytes(value);
        return this;
      }

      /**
       * <code>string nonce = 3;</code>
       */
      @java.lang.Override
      public final java.lang.String getNonce() {
        return instance.getNonce();
      }
      /**
       * <code>string nonce = 3;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getNonceBytes() {
        return instance.getNonceBytes();
      }
      /**
       * <code>string nonce = 3;</code>
       */
      public final Builder setNonce(
              java.lang.String value) {
        copyOnWrite();
        instance.setNonce(value);
        return this;
      }
      /**
       * <code>string nonce = 3;</code>
       */
      public final Builder clearNonce() {
        copyOnWrite();
        instance.clearNonce();
        return this;
      }
      /**
       * <code>string nonce = 3;</code>
       */
      public final Builder setNonceBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNonceBytes(value);
        return this;
      }

      /**
       * <code>string tag = 4;</code>
       */
      @java.lang.Override
      public final java.lang.String getTag() {
        return instance.getTag();
      }
      /**
       * <code>string tag = 4;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getTagBytes() {
        return instance.getTagBytes();
      }
      /**
       * <code>string tag = 4;</code>
       */
      public final Builder setTag(
              java.lang.String value) {
        copyOnWrite();
        instance.setTag(value);
        return this;
      }
      /**
       * <code>string tag = 4;</code>
       */
      public final Builder clearTag() {
        copyOnWrite();
        instance.clearTag();
        return this;
      }
      /**
       * <code>string tag = 4;</code>
       */
      public final Builder setTagBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTagBytes(value);
        return this;
      }

      /**
       * <code>string algoVer = 5;</code>
       */
      @java.lang.Override
      public final java.lang.String getAlgoVer() {
        return instance.getAlgoVer();
      }
      /**
       * <code>string algoVer = 5;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getAlgoVerBytes() {
        return instance.getAlgoVerBytes();
      }
      /**
       * <code>string algoVer = 5;</code>
       */
      public final Builder setAlgoVer(
              java.lang.String value) {
        copyOnWrite();
        instance.setAlgoVer(value);
        return this;
      }
      /**
       * <code>string algoVer = 5;</code>
       */
      public final Builder clearAlgoVer() {
        copyOnWrite();
        instance.clearAlgoVer();
        return this;
      }
      /**
       * <code>string algoVer = 5;</code>
       */
      public final Builder setAlgoVerBytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAlgoVerBytes(value);
        return this;
      }

      /**
       * <code>string pubkeyMd5 = 6;</code>
       */
      @java.lang.Override
      public final java.lang.String getPubkeyMd5() {
        return instance.getPubkeyMd5();
      }
      /**
       * <code>string pubkeyMd5 = 6;</code>
       */
      @java.lang.Override
      public final com.google.protobuf.ByteString
          getPubkeyMd5Bytes() {
        return instance.getPubkeyMd5Bytes();
      }
      /**
       * <code>string pubkeyMd5 = 6;</code>
       */
      public final Builder setPubkeyMd5(
              java.lang.String value) {
        copyOnWrite();
        instance.setPubkeyMd5(value);
        return this;
      }
      /**
       * <code>string pubkeyMd5 = 6;</code>
       */
      public final Builder clearPubkeyMd5() {
        copyOnWrite();
        instance.clearPubkeyMd5();
        return this;
      }
      /**
       * <code>string pubkeyMd5 = 6;</code>
       */
      public final Builder setPubkeyMd5Bytes(
              com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPubkeyMd5Bytes(value);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:RiskSentryStreamRequest)
    }
    @java.lang.Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RiskSentryStreamRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
            "encRs_",
            "encReq_",
            "nonce_",
            "tag_",
            "algoVer_",
            "pubkeyMd5_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<RiskSentryStreamRequest> parser = PARSER;
          if (parser == null) {
            synchronized (RiskSentryStreamRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<RiskSentryStreamRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:RiskSentryStreamRequest)
    private static final RiskSentryStreamRequest DEFAULT_INSTANCE;
    static {
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = new RiskSentryStreamRequest();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        RiskSentryStreamRequest.class, DEFAULT_INSTANCE);
    }

    public static RiskSentryStreamRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RiskSentryStreamRequest> PARSER;

    public static com.google.protobuf.Parser<RiskSentryStreamRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface RiskSentryStreamRequestOrBuilder extends
          // @@protoc_insertion_point(interface_extends:RiskSentryStreamRequest)
          com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string encRs = 1;</code>
     */
    java.lang.String getEncRs();
    /**
     * <code>string encRs = 1;</code>
     */
    com.google.protobuf.ByteString
        getEncRsBytes();

    /**
     * <code>string encReq = 2;</code>
     */
    java.lang.String getEncReq();
    /**
     * <code>string encReq = 2;</code>
     */
    com.google.protobuf.ByteString
        getEncReqBytes();

    /**
     * <code>string nonce = 3;</code>
     */
    java.lang.String getNonce();
    /**
     * <code>string nonce = 3;</code>
     */
    com.google.protobuf.ByteString
        getNonceBytes();

    /**
     * <code>string tag = 4;</code>
     */
    java.lang.String getTag();
    /**
     * <code>string tag = 4;</code>
     */
    com.google.protobuf.ByteString
        getTagBytes();

    /**
     * <code>string algoVer = 5;</code>
     */
    java.lang.String getAlgoVer();
    /**
     * <code>string algoVer = 5;</code>
     */
    com.google.protobuf.ByteString
        getAlgoVerBytes();

    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    java.lang.String getPubkeyMd5();
    /**
     * <code>string pubkeyMd5 = 6;</code>
     */
    com.google.protobuf.ByteString
        getPubkeyMd5Bytes();
  }


}
