/*
 * Collects StreamPlayerResult values from an upstream flow and sends each one on to the downstream
 * collector. Success values and Error exceptions go through the repository's emitSuccess and
 * emitError helpers, Empty is forwarded as a fresh Empty, and any other subtype throws
 * NoWhenBranchMatchedException.
 */
package streamPlayer.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import streamPlayer.domain.models.StreamPlayerResult;

public final class StreamStateCollector<T> implements FlowCollector {
    /**
     * Supplied as the first argument of the repository's static emit helpers.
     */
    public final StreamPlayerRepositoryImpl stateMapper;
    public final FlowCollector<StreamPlayerResult<String>> downstream;

    public StreamStateCollector(StreamPlayerRepositoryImpl streamPlayerRepositoryImpl, FlowCollector<? super StreamPlayerResult<String>> downstream) {
        this.stateMapper = streamPlayerRepositoryImpl;
        this.downstream = (FlowCollector<StreamPlayerResult<String>>) (FlowCollector) downstream;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        StreamPlayerResult result = (StreamPlayerResult) obj;
        if (result instanceof StreamPlayerResult.Success) {
            Object objEmitSuccess = StreamPlayerRepositoryImpl.emitSuccess(this.stateMapper, this.downstream, (String) ((StreamPlayerResult.Success) result).getValue(), continuation);
            // Kotlin's suspension protocol: returning COROUTINE_SUSPENDED lets the caller suspend
            // and resume later, while Unit reports that the emit finished at once.
            return objEmitSuccess == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmitSuccess : Unit.INSTANCE;
        }
        if (result instanceof StreamPlayerResult.Error) {
            Object objEmitError = StreamPlayerRepositoryImpl.emitError(this.stateMapper, this.downstream, ((StreamPlayerResult.Error) result).getException(), continuation);
            return objEmitError == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmitError : Unit.INSTANCE;
        }
        // The result types are matched in turn, so reaching here with a non-Empty value means a
        // subtype this mapping does not cover.
        if (!(result instanceof StreamPlayerResult.Empty)) {
            throw new NoWhenBranchMatchedException();
        }
        Object objEmit = this.downstream.emit(new StreamPlayerResult.Empty<>(), continuation);
        return objEmit == CoroutineSingletons.COROUTINE_SUSPENDED ? objEmit : Unit.INSTANCE;
    }
}
