/*
 * Handles the result of a remote visitor data fetch. On success it marks the decoded events as
 * sent, merges them into the visitor manager and may adopt the remote visitor code. It then passes
 * the list of custom data payloads to the completion handler. An error carried in the result, or
 * an exception thrown while merging, reaches the same handler as a ResultWrapper with a null
 * value.
 */
package com.lanmetix.managers.remotedata;

import com.lanmetix.CompletionHandler;
import com.lanmetix.ResultCallback;
import com.lanmetix.configuration.ConfigurationHolder;
import com.lanmetix.configuration.VisitorConfig;
import com.lanmetix.data.ConversionEvent;
import com.lanmetix.data.TimedEvent;
import com.lanmetix.data.Visit;
import com.lanmetix.data.VisitorDataItem;
import com.lanmetix.data.visitor.Assignment;
import com.lanmetix.data.visitor.VisitorManager;
import com.lanmetix.logging.Logger2;
import com.lanmetix.types.VisitorFilter;
import com.lanmetix.utils.ResultWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public final class RemoteVisitorDataCallback implements ResultCallback {

    public final RemoteDataDependencies dependencies;

    public final CompletionHandler completion;

    public final VisitorFilter filter;
    public final boolean isUniqueIdentifier;

    public RemoteVisitorDataCallback(RemoteDataDependencies dependencies, CompletionHandler completion, VisitorFilter filter, boolean isUniqueIdentifier) {
        this.dependencies = dependencies;
        this.completion = completion;
        this.filter = filter;
        this.isUniqueIdentifier = isUniqueIdentifier;
    }

    @Override
    public final void onResult(ResultWrapper result) {
        VisitorFilter visitorFilter = this.filter;
        boolean isUnique = this.isUniqueIdentifier;
        RemoteDataDependencies remoteDataDependencies = this.dependencies;
        VisitorManager visitorManager = remoteDataDependencies.visitorDataStore;
        Throwable error = (Throwable) result.getError();
        CompletionHandler completionHandler = this.completion;
        // An error already carried by the result is forwarded without logging, before any visitor
        // data is read or changed.
        if (error != null) {
            completionHandler.onResult(new ResultWrapper(null, (Exception) error));
            return;
        }
        try {
            if (!result.isSuccess()) {
                // A failed result without an error ends up as a NullPointerException.
                throw (Exception) error;
            }
            VisitorData visitorData = (VisitorData) result.getValue();
            // The host's a field is cast to ConfigurationHolder to get the config that drives both
            // the sent-state exclusions and the customDataIndex lookup below.
            VisitorConfig config = ((ConfigurationHolder) remoteDataDependencies.host.a).config;
            // This runs before addAllData so the merged events already carry SENT state; events
            // whose index is in the config's excluded list keep the state they had.
            visitorData.markEventsSent(config);
            VisitorFilter dataProvider = visitorData.provider;
            HashMap customDataEvents = visitorData.customDataEvents;
            HashSet goalIds = new HashSet();
            for (Assignment assignment : (ArrayList<Assignment>) visitorManager.getAssignments()) {
                goalIds.add(((ConversionEvent) assignment.event).goalId);
            }
            ArrayList<VisitorDataItem> dataList = new ArrayList<>();
            // fails when the visitor data has no filter
            dataProvider.getClass();
            dataList.addAll(customDataEvents.values());
            Visit visit = visitorData.sessions;
            if (visit != null) {
                dataList.add(visit);
            }
            // Custom data events and the previous-visit sessions, if any, are merged in one call.
            visitorManager.addAllData(dataList, false);
            // The remote code replaces the local one only when the event at config.customDataIndex
            // is not older than the last activity. For example, time 1200 against last activity
            // 1000 adopts it; a missing event counts as time 0.
            if (visitorData.visitorCode != null) {
                TimedEvent timedEvent = (TimedEvent) customDataEvents.get(config.customDataIndex);
                if ((timedEvent != null ? timedEvent.time : 0L) >= visitorManager.getLastActivityTime()) {
                    visitorManager.setVisitorId(visitorData.visitorCode);
                }
            }
            ArrayList remoteVisitorData = new ArrayList();
            dataProvider.getClass();
            // Collects each event's payload in HashMap iteration order, so the list is not sorted
            // by index.
            for (TimedEvent customDataEvent : (Collection<TimedEvent>) customDataEvents.values()) {
                remoteVisitorData.add(customDataEvent.data);
            }
            Logger2.debug("RETURN: RemoteDataManagerImpl.getRemoteVisitorData(filter: %s, addData: %s, isUniqueIdentifier: %s, completion) -> (remoteVisitorData: %s)", visitorFilter, Boolean.TRUE, Boolean.valueOf(isUnique), remoteVisitorData);
            completionHandler.onResult(ResultWrapper.success(remoteVisitorData));
        } catch (Exception exception) {
            Logger2.error("Failed to get remote visitor data for '%s': %s", visitorManager.getVisitorCode(), exception);
            completionHandler.onResult(new ResultWrapper(null, exception));
        }
    }
}
