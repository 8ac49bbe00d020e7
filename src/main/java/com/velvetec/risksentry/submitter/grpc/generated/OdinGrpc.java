/*
 * Defines the client and server wiring for a single unary call, RiskSentryStream, on the service
 * velvetec.engine.odin.Odin. Each call sends one RiskSentryStreamRequest and receives one
 * RiskSentryStreamResponse, and both are encoded with protobuf-lite marshallers. On the client
 * side, four stub kinds (async, blocking, blocking-v2 and future) all send through the shared
 * method descriptor. On the server side, bindService routes each incoming call through
 * MethodHandlers to the implementation's riskSentryStream. The method descriptor and the service
 * descriptor are built lazily, once per class loader, under the class lock.
 */
package com.velvetec.risksentry.submitter.grpc.generated;

@io.grpc.stub.annotations.GrpcGenerated
public final class OdinGrpc {

  private OdinGrpc() {}

  /**
   * The client and server must agree on this exact name, because it is joined with
   * "RiskSentryStream" to give the full method name "velvetec.engine.odin.Odin/RiskSentryStream".
   */
  public static final java.lang.String SERVICE_NAME = "velvetec.engine.odin.Odin";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest,
      com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> getRiskSentryStreamMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "RiskSentryStream",
      requestType = com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest.class,
      responseType = com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest,
      com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> getRiskSentryStreamMethod() {
    // The volatile field is read only once into this local. The unlocked check keeps later calls
    // lock-free, and the second check inside the lock stops two racing threads from each building
    // a descriptor.
    io.grpc.MethodDescriptor<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest, com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> getRiskSentryStreamMethod;
    if ((getRiskSentryStreamMethod = OdinGrpc.getRiskSentryStreamMethod) == null) {
      synchronized (OdinGrpc.class) {
        if ((getRiskSentryStreamMethod = OdinGrpc.getRiskSentryStreamMethod) == null) {
          // The new descriptor goes into both the static field and the local, so the return below
          // does not read the volatile again. Each marshaller takes the message's default instance
          // as the prototype it parses into.
          OdinGrpc.getRiskSentryStreamMethod = getRiskSentryStreamMethod =
              io.grpc.MethodDescriptor.<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest, com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "RiskSentryStream"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRiskSentryStreamMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static OdinStub newStub(io.grpc.Channel channel) {
    // The factory gives AbstractStub access to the private constructor. Stubs made this way start
    // with default CallOptions, meaning no deadline and no compression until the caller sets them.
    io.grpc.stub.AbstractStub.StubFactory<OdinStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OdinStub>() {
        @java.lang.Override
        public OdinStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OdinStub(channel, callOptions);
        }
      };
    return OdinStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OdinBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OdinBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OdinBlockingStub>() {
        @java.lang.Override
        public OdinBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OdinBlockingStub(channel, callOptions);
        }
      };
    return OdinBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static OdinBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OdinBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OdinBlockingV2Stub>() {
        @java.lang.Override
        public OdinBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OdinBlockingV2Stub(channel, callOptions);
        }
      };
    return OdinBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static OdinFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<OdinFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<OdinFutureStub>() {
        @java.lang.Override
        public OdinFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new OdinFutureStub(channel, callOptions);
        }
      };
    return OdinFutureStub.newStub(factory, channel);
  }

  public interface AsyncService {

    default void riskSentryStream(com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest request,
        io.grpc.stub.StreamObserver<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> responseObserver) {
      // If an implementation does not override this method, each call is answered with an
      // UNIMPLEMENTED status instead of failing when the server is bound.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRiskSentryStreamMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service Odin.
   */
  public static abstract class OdinImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      // bindService is final so that every implementation registers through the same static
      // binding below.
      return OdinGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service Odin.
   */
  public static final class OdinStub
      extends io.grpc.stub.AbstractAsyncStub<OdinStub> {
    private OdinStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build from its with-methods, such as withDeadlineAfter, so each changed
     * option produces a new stub and the original stays unchanged.
     */
    @java.lang.Override
    public final OdinStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OdinStub(channel, callOptions);
    }

    public void riskSentryStream(com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest request,
        io.grpc.stub.StreamObserver<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> responseObserver) {
      // The call returns at once. The reply arrives later on another thread, as one onNext
      // followed by onCompleted, or else a single onError that carries the status.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRiskSentryStreamMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service Odin.
   */
  public static final class OdinBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<OdinBlockingV2Stub> {
    private OdinBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final OdinBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OdinBlockingV2Stub(channel, callOptions);
    }

    public com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse riskSentryStream(com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest request) throws io.grpc.StatusException {
      // This blocks the calling thread until the reply arrives. A non-OK status comes back as the
      // checked StatusException, so callers are forced to handle it.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getRiskSentryStreamMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service Odin.
   */
  public static final class OdinBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<OdinBlockingStub> {
    private OdinBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final OdinBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OdinBlockingStub(channel, callOptions);
    }

    public com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse riskSentryStream(com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest request) {
      // This blocks the calling thread until the reply arrives. A non-OK status is thrown as an
      // unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRiskSentryStreamMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service Odin.
   */
  public static final class OdinFutureStub
      extends io.grpc.stub.AbstractFutureStub<OdinFutureStub> {
    private OdinFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public final OdinFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new OdinFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse> riskSentryStream(
        com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest request) {
      // The future completes with the response or fails with the call's status. Cancelling the
      // future also cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRiskSentryStreamMethod(), getCallOptions()), request);
    }
  }

  /**
   * This is the only id that bindService hands to MethodHandlers, and the switch in invoke
   * dispatches on it.
   */
  private static final int METHODID_RISK_SENTRY_STREAM = 0;

  /**
   * One class implements all four handler shapes so that a single id-based dispatcher could serve
   * any method type. Only the unary shape is registered here.
   */
  public static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    public MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Ids come only from bindService, so reaching the default branch means the two have fallen
      // out of step. The AssertionError makes that failure loud.
      switch (methodId) {
        case METHODID_RISK_SENTRY_STREAM:
          // These unchecked casts are sound because bindService constructs this handler with
          // exactly these request and response types for this id.
          serviceImpl.riskSentryStream((com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest) request,
              (io.grpc.stub.StreamObserver<com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The service has no streaming methods, so this entry point is never registered, and it
      // throws for any id.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Each call builds a fresh ServerServiceDefinition. asyncUnaryCall adapts the handler so that
   * the server delivers one request and expects exactly one reply through the observer.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getRiskSentryStreamMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamRequest,
              com.velvetec.risksentry.submitter.grpc.generated.RiskSentry.RiskSentryStreamResponse>(
                service, METHODID_RISK_SENTRY_STREAM)))
        .build();
  }

  /**
   * This holds the lazily built descriptor that getServiceDescriptor shares with bindService.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // This uses the same read-once, double-checked pattern as the method descriptor. The call to
    // getRiskSentryStreamMethod inside this block may take the same class lock again, which is
    // allowed because Java monitors are reentrant.
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (OdinGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRiskSentryStreamMethod())
              .build();
        }
      }
    }
    return result;
  }
}
