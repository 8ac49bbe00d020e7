/*
 * Keeps one socket.io connection for the signed-in account and carries request/acknowledgement
 * calls and server events over it. Changes to the stored current account drive the socket chain
 * built in the constructor: each new account gets a socket from init, any previous real socket is
 * disconnected, and the new one is connected. rpc and call take the latest socket through
 * socket(), skipping the PROXY placeholder. They emit with an acknowledgement and finish a
 * SingleSubject from that ack or from a connection error. Events from the current socket go into
 * connectionEventRelay, which getConnectionState maps to AmityConnectionState, and global-ban
 * errors go to globalBanEventPublisher.
 */
package com.syvavia.ekosdk.internal.api;

import com.elvivik.socialcloud.sdk.core.AmityConnectionState;
import com.elvivik.socialcloud.sdk.core.AmityGlobalBanEvent;
import com.elvivik.socialcloud.sdk.core.error.AmityError;
import com.elvivik.socialcloud.sdk.core.error.AmityException;
import com.elvivik.socialcloud.sdk.socket.AmitySocketException;
import com.elvivik.socialcloud.sdk.socket.model.SocketRequest;
import com.elvivik.socialcloud.sdk.socket.model.SocketResponse;
import com.elvivik.socialcloud.sdk.socket.util.EkoGson;
import com.syvavia.ekosdk.EkoChannelReadStatus;
import com.syvavia.ekosdk.internal.api.event.ChannelDidAddUsersListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidBanListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidCreateListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidJoinListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidLeaveListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidMarkSeenListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidRemoveUsersListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidUnbanListener;
import com.syvavia.ekosdk.internal.api.event.ChannelDidUpdateListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidCreateListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidDeleteListener;
import com.syvavia.ekosdk.internal.api.event.MessageDidUpdateListener;
import com.syvavia.ekosdk.internal.api.event.SocketEventListener;
import com.syvavia.ekosdk.internal.api.event.StreamDidStartListener;
import com.syvavia.ekosdk.internal.api.event.StreamDidStopListener;
import com.syvavia.ekosdk.internal.api.event.UserDidUpdateListener;
import com.syvavia.ekosdk.internal.api.socket.call.Call;
import com.syvavia.ekosdk.internal.api.socket.call.ChatSettingsConverter;
import com.syvavia.ekosdk.internal.api.socket.call.InactiveChannelIdsConverter;
import com.syvavia.ekosdk.internal.api.socket.request.ChannelStartReadingsRequest;
import com.syvavia.ekosdk.internal.api.socket.request.GetChatSettingsRequest;
import com.syvavia.ekosdk.internal.api.socket.request.GetInactiveChannelIdsRequest;
import com.syvavia.ekosdk.internal.data.EkoDatabase;
import com.syvavia.ekosdk.internal.data.UserDatabase;
import com.syvavia.ekosdk.internal.data.model.EkoAccount;
import com.syvavia.ekosdk.internal.util.RxEko;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jakewharton.rx.ReplayingShare;
import com.jakewharton.rxrelay2.b;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import timber.log.Timber;

@Deprecated
public class EkoSocket {

    private static final String TAG = EkoSocket.class.getName();
    /**
     * Placeholder socket built with null arguments. It is the socket in the starting pair, rpc
     * skips it, and the replacement step never disconnects it.
     */
    private static final Socket PROXY = new Socket(null, null, null);
    /**
     * Shared by every socket and request. The id only tags log lines and is not sent to the
     * server.
     */
    private static final AtomicInteger rpcId = new AtomicInteger(0);
    /**
     * Single instance created when the class loads, so the account query in the field initialiser
     * runs at that time. The static methods reach the instance state through it.
     */
    private static final EkoSocket INSTANCE = new EkoSocket();
    /**
     * Static, so it holds ban events from every socket init has built; each socket's error handler
     * feeds it.
     */
    private static final PublishSubject<AmityGlobalBanEvent> globalBanEventPublisher = PublishSubject.create();

    /**
     * Receives a SocketConnectionEvent for each of the 13 event types registered in init, but only
     * from the socket that is current when the event fires.
     */
    private final b<SocketConnectionEvent> connectionEventRelay = b.c();
    /**
     * The last lambda requires a non-empty access token because init puts that token into the
     * connection query.
     */
    private final Flowable<EkoAccount> account = EkoDatabase.get()
            .accountDao()
            .getCurrentAccountFlowable()
            .E(it -> Timber.tag(TAG).i("active account changed: %s", it))
            .M(account -> !Strings.isNullOrEmpty(account.getAccessToken()));
    private final Flowable<Socket> socket;
    /**
     * Holds the most recent socket for rpc. socket() connects it to the socket chain only once.
     */
    private final BehaviorProcessor<Socket> latestSocket = BehaviorProcessor.create();
    private final AtomicBoolean latestSocketSubscribed = new AtomicBoolean(false);

    private EkoSocket() {
        // Starting pair with a "seed" account and PROXY. Its socket is also the value combined
        // with each account.
        final EkoAuthenticatedSocket initialSocket = new EkoAuthenticatedSocket(EkoAccount.create("seed"), PROXY);
        // Each account is paired with a socket value, and the lambda below builds the next pair
        // from the previous one. The socket in the incoming item is never used, because init
        // always builds a new one.
        socket = Flowable.l(account, Flowable.d0(initialSocket.socket), EkoAuthenticatedSocket::new)
                .H0(Schedulers.c())
                .w0(
                        initialSocket,
                        (eko, item) -> {
                            // For the first real account this is initialSocket, so oldSocket is
                            // PROXY and nothing is disconnected.
                            final EkoAccount oldAccount = eko.account;
                            final Socket oldSocket = eko.socket;
                            final EkoAccount newAccount = item.account;
                            final Socket newSocket = init(newAccount);
                            Timber.tag(TAG).e("scan: oldSocket: %s (connected: %s), oldAccount: %s", Integer.toHexString(oldSocket.hashCode()), oldSocket.connected(), oldAccount);
                            Timber.tag(TAG).e("scan: newSocket: %s (connected: %s), newAccount: %s", Integer.toHexString(newSocket.hashCode()), newSocket.connected(), newAccount);

                            // PROXY is never connected here, so only real sockets from earlier
                            // accounts are shut down.
                            if (!PROXY.equals(oldSocket)) {
                                oldSocket.disconnect();
                                Timber.tag(TAG).e("scan: DISCONNECTING oldSocket: %s (connected: %s)", Integer.toHexString(oldSocket.hashCode()), oldSocket.connected());
                            }

                            // Ties the new socket's lifetime to the account's active flag,
                            // independently of later account changes.
                            autoDisconnectWhenAccountIsInactive(newAccount.getUserId(), newSocket);

                            // connect() returns the same socket, so the stored pair holds the
                            // socket that is now connecting.
                            return new EkoAuthenticatedSocket(newAccount, newSocket.connect());
                        })
                .e0(it -> it.socket)
                .p(ReplayingShare.instance());
    }

    /**
     * Watches the account row by id. The first time the row shows as inactive, the lambda disposes
     * its own subscription and disconnects the socket, so each socket is disconnected at most once
     * from here.
     */
    private void autoDisconnectWhenAccountIsInactive(String id, Socket socket) {
        final CompositeDisposable disposables = new CompositeDisposable();
        disposables.add(
                EkoDatabase.get()
                        .accountDao()
                        .getByIdFlowable(id)
                        .M(it -> !it.isActive())
                        .E(it -> {
                            disposables.d();
                            socket.disconnect();
                        })
                        .subscribe()
        );
    }

    /**
     * The converter from the Call turns the raw SocketResponse into T. The result or any error
     * goes into rxSource, and callers receive it through the returned Single.
     */
    public static <T> Single<T> call(Call<T> call) {
        SingleSubject<T> rxSource = SingleSubject.create();

        final Single<SocketResponse> rpc = EkoSocket.rpc(call.getRequest());
        rpc.z(it -> call.getConverter().convert(it))
                .a(rxSource);
        return rxSource.w();
    }

    /**
     * Reads the ids of every channel marked READING. The size check means no
     * ChannelStartReadingsRequest is sent for an empty list; otherwise one request carries all the
     * ids.
     */
    private static Completable callStartReadingOnAllChannelsWithReadingStatus() {
        return UserDatabase.get().channelExtraDao().getAllIdsByReadStatus(EkoChannelReadStatus.READING)
                .p(it -> it.size() > 0)
                .n(it -> rpc(new ChannelStartReadingsRequest(it))
                        .x()
                );
    }

    public static Flowable<SocketConnectionEvent> connectionEvent() {
        // Uses the BUFFER strategy, so events are queued for slow subscribers rather than dropped.
        return INSTANCE.connectionEventRelay.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Sends the stored last inactive-channel query value, then saves what
     * InactiveChannelIdsConverter returns as the new value, so the next connect starts from there.
     */
    private static Completable deleteAllRemotelyInactiveChannels(EkoAccount account) {
        GetInactiveChannelIdsRequest request = new GetInactiveChannelIdsRequest(account.getLastInactiveChannelIdsQuery());
        return EkoSocket.call(Call.create(request, new InactiveChannelIdsConverter()))
                .l(it -> {
                    EkoDatabase.get().accountDao().updateLastInactiveChannelIdsQuery(it);
                })
                .x();
    }

    /**
     * Each emit takes a new id from rpcId only for logging. The ack callback settles rxSource
     * exactly once per acknowledgement.
     */
    private static void emit(Socket socket, String method, Object parameter, SingleSubject<SocketResponse> rxSource) {
        final int id = rpcId.getAndIncrement();
        Timber.tag(TAG).i("rpc: %s [%s] parameter: %s", method, id, parameter);
        socket.emit(method, parameter, new Ack() {
            @Override
            public void call(Object... args) {
                // Only the first ack argument is parsed as a SocketResponse.
                SocketResponse response = EkoGson.get().fromJson(args[0].toString(), SocketResponse.class);
                if (response.isSuccess()) {
                    Timber.tag(TAG).i("rpc: %s [%s] success socket response: %s", method, id, Arrays.deepToString(args));
                    rxSource.onSuccess(response);
                } else {
                    // A failed response becomes an AmitySocketException carrying the server's
                    // message and code.
                    String msg = response.getMessage();
                    int code = response.getCode();
                    Timber.tag(TAG).e("rpc: %s [%s] error socket response (%s): %s", method, id, code, Arrays.deepToString(args));
                    rxSource.onError(AmitySocketException.Companion.create(msg, code));
                }
            }
        });
    }

    private static Completable fetchChatSettings() {
        GetChatSettingsRequest request = new GetChatSettingsRequest();
        // Only completion or failure of the settings call reaches the caller; the converted value
        // is discarded here.
        return EkoSocket.call(Call.create(request, new ChatSettingsConverter())).x();
    }

    public static Flowable<AmityConnectionState> getConnectionState() {
        return connectionEvent()
                .e0(event -> {
                    switch (event.event) {
                        case "connect":
                            return AmityConnectionState.CONNECTED;
                        case "connecting":
                            return AmityConnectionState.CONNECTING;
                        case "connect_error":
                        case "error":
                        case "reconnect_failed":
                            return AmityConnectionState.FAILED;
                        case "reconnecting":
                            return AmityConnectionState.RECONNECTING;
                        case "disconnect":
                            return AmityConnectionState.DISCONNECTED;
                        case "pong":
                            return event.isConnected ? AmityConnectionState.CONNECTED : AmityConnectionState.DISCONNECTED;
                        // ping, message, reconnect, reconnect_attempt and connect_timeout fall
                        // here. The final predicate excludes UNKNOWN, so these produce no state.
                        default:
                            return AmityConnectionState.UNKNOWN;
                    }
                })
                .M(connectionState -> connectionState != AmityConnectionState.UNKNOWN);
    }

    public static Flowable<AmityGlobalBanEvent> getGlobalBanEvents() {
        // Backed by a PublishSubject, so subscribers only get ban events raised after they
        // subscribe.
        return globalBanEventPublisher.toFlowable(BackpressureStrategy.BUFFER);
    }

    /**
     * Registers every listener before returning, and the constructor lambda calls connect
     * afterwards, so no early event is missed.
     */
    private static Socket init(EkoAccount account) throws URISyntaxException {

        final String id = account.getUserId();
        final String url = EkoEndpoint.INSTANCE.getSocketUrl();

        Timber.tag(TAG).i("init new socket for: %s , url: %s", id, url);
        IO.Options options = new IO.Options();
        options.u = 10000L;
        options.transports = new String[]{"websocket"};
        // The access token goes into the connection query string, which is why the account stream
        // requires a non-empty token.
        options.query = String.format("token=%s", account.getAccessToken());

        final Socket socket = IO.socket(url, options);
        // Every listed event type is forwarded to connectionEventRelay along with the user id and
        // the raw args.
        for (String eventType : ImmutableSet.<String>builder()
                .add("connect")
                .add("connect_error")
                .add("connect_timeout")
                .add("connecting")
                .add("disconnect")
                .add("error")
                .add("reconnect")
                .add("reconnect_attempt")
                .add("reconnect_failed")
                .add("reconnecting")
                .add("ping")
                .add("pong")
                .add("message")
                .build()) {
            socket.on(eventType, args -> {
                // ensure that only the current socket provides the relevant events
                if (Objects.equal(socket, INSTANCE.socket.i().iterator().next())) {
                    INSTANCE.connectionEventRelay.accept(new SocketConnectionEvent(id, socket, eventType, args));
                }
            });
        }
        socket.on("disconnect", args -> {
            // when there is a server forcing user to get disconnect, do manually reconnect again
            if (args.length > 0 && Objects.equal(args[0], "io server disconnect")) {
                socket.connect();
            }
        });
        socket.on("error", args -> {
            try {
                // Arrays.deepToString turns the args into JSON array text; the first element must
                // be an object with "message" and "code", otherwise the catch below only logs the
                // failure.
                JsonObject result = new JsonParser().parse(Arrays.deepToString(args)).getAsJsonArray().get(0).getAsJsonObject();
                AmityException ekoException = AmityException.create(result.get("message").getAsString(), null, result.get("code").getAsInt());
                // For a global ban, subscribers are told first and then all stored data for this
                // user id is cleared.
                if (AmityError.from(ekoException).is(AmityError.USER_IS_GLOBAL_BANNED)) {
                    globalBanEventPublisher.onNext(new AmityGlobalBanEvent(id));
                    EkoDatabase.get().accountDao().clearAllUserData(id);
                }
            } catch (Exception e) {
                Timber.tag(TAG).e(e, String.format("event: error arg: %s", Arrays.deepToString(args)));
            }
        });

        // The local clean-up runs as a Completable on a scheduler. The following lambda adds a
        // connect listener that, on each connect, chains the remote inactive-channel sync,
        // restarting reads on READING channels and fetching chat settings.
        Completable.fromAction(() -> {
            // Delete locally inactive channels and mark all active channels as not reading, regardless of connection state.
            UserDatabase.get().channelDao().deleteAllLocallyInactiveChannelsAndUpdateAllActiveChannelsToNotReading();
        })
                .o(() -> socket.on("connect", args -> deleteAllRemotelyInactiveChannels(account)
                        .l(callStartReadingOnAllChannelsWithReadingStatus())
                        .l(fetchChatSettings())
                        .E())
                )
                .G(Schedulers.c())
                .E();

        // Each listener is registered under the event name it reports through getEvent.
        subscribeSocketEvent(socket, new ChannelDidBanListener());
        subscribeSocketEvent(socket, new ChannelDidCreateListener());
        subscribeSocketEvent(socket, new ChannelDidJoinListener());
        subscribeSocketEvent(socket, new ChannelDidLeaveListener());
        subscribeSocketEvent(socket, new ChannelDidMarkSeenListener());
        subscribeSocketEvent(socket, new ChannelDidUnbanListener());
        subscribeSocketEvent(socket, new ChannelDidUpdateListener());
        subscribeSocketEvent(socket, new ChannelDidAddUsersListener());
        subscribeSocketEvent(socket, new ChannelDidRemoveUsersListener());

        subscribeSocketEvent(socket, new MessageDidCreateListener());
        subscribeSocketEvent(socket, new MessageDidDeleteListener());
        subscribeSocketEvent(socket, new MessageDidUpdateListener());

        subscribeSocketEvent(socket, new UserDidUpdateListener());

        subscribeSocketEvent(socket, new StreamDidStartListener());
        subscribeSocketEvent(socket, new StreamDidStopListener());

        return socket;
    }

    /**
     * The request's method name becomes the socket event, and the request object itself is the
     * parameter.
     */
    public static Single<SocketResponse> rpc(SocketRequest request) {
        return rpc(request.method(), request);
    }

    /**
     * Returns the latest socket through one BehaviorProcessor, subscribed once, so callers receive
     * the current value right away and the shared socket chain keeps a single subscriber.
     */
    private static Flowable<Socket> socket() {
        // compareAndSet lets only the first caller attach latestSocket, even when calls race.
        if (INSTANCE.latestSocketSubscribed.compareAndSet(false, true)) {
            INSTANCE.socket.F0(INSTANCE.latestSocket);
        }
        return INSTANCE.latestSocket;
    }

    /**
     * The listener supplies both the event name and the handler.
     */
    private static void subscribeSocketEvent(Socket socket, SocketEventListener emitter) {
        socket.on(emitter.getEvent(), emitter);
    }

    /**
     * For both connect_error and error, a one-shot listener fails the rpc with the
     * CONNECTION_ERROR code. For example, a connect_error with the single arg "timeout" gives the
     * message "connect_error: [timeout]".
     */
    private static void wrapConnectionError(Socket socket, String method, SingleSubject<SocketResponse> singleSubject) {
        String[] topics = new String[]{"connect_error", "error"};
        for (String topic : topics) {
            Emitter.Listener listener = args -> {
                String msg = topic + ": " + Arrays.deepToString(args);
                int errorCode = AmityError.CONNECTION_ERROR.getCode();
                singleSubject.onError(AmitySocketException.Companion.create(msg, errorCode));

                Timber.tag(TAG).e("rpc: %s error (%s): %s", method, errorCode, msg);
            };
            socket.once(topic, listener);
            // Removes the listener once the rpc ends either way, so listeners do not pile up on a
            // long-lived socket.
            singleSubject.subscribe(new SingleObserver<SocketResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onSuccess(SocketResponse response) {
                    socket.off(topic, listener);
                }

                @Override
                public void onError(Throwable e) {
                    socket.off(topic, listener);
                }
            });
        }
    }

    public static Single<SocketResponse> rpc(String method) {
        return rpc(method, null);
    }

    /**
     * Returns straight away. The work runs once the latest socket value arrives, and the result
     * comes back only through rxSource.
     */
    public static Single<SocketResponse> rpc(String method, Object parameter) {
        SingleSubject<SocketResponse> rxSource = SingleSubject.create();
        socket().H0(Schedulers.c())
                .M(it -> !Objects.equal(it, PROXY))
                .O()
                .l(socket -> {
                    Timber.tag(TAG).i("rpc: socket: %s (connected: %s)", socket, socket.connected());
                    // The parameter goes through Gson as JSON text and is then parsed into an
                    // org.json JSONObject, the type the socket.io client serialises.
                    String json = EkoGson.get().toJson(parameter);
                    JSONObject object = new JSONObject(json);

                    // Error listeners are attached before emitting, so a connection failure before
                    // the ack still ends the call.
                    wrapConnectionError(socket, method, rxSource);
                    if (socket.connected()) {
                        emit(socket, method, object, rxSource);
                    } else {
                        // not connected yet: send once the socket connects
                        socket.once("connect", args -> emit(socket, method, object, rxSource));

                        Timber.tag(TAG).w("rpc: reschedule: %s parameter: %s", method, object);
                    }
                })
                .E();

        // The returned Single comes from rxSource with RxEko.CATCH_UNAUTHORIZED_ERROR_CONSUMER
        // attached.
        return rxSource.j(RxEko.CATCH_UNAUTHORIZED_ERROR_CONSUMER).w();
    }

    /**
     * Pairs an account with its socket. This is the state passed from one socket replacement to
     * the next.
     */
    private static class EkoAuthenticatedSocket {

        final EkoAccount account;
        final Socket socket;

        EkoAuthenticatedSocket(EkoAccount account, Socket socket) {
            this.account = account;
            this.socket = socket;
        }
    }
}
