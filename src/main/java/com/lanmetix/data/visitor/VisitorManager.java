/*
 * Contract for the component that keeps visitor state. That state covers an optional visitor id, a
 * visitor key, the last activity time, pending events, assignments, segments and an experiment
 * map. Calls exist to add data, flush, clear and set opt-out, and initialize takes an Android
 * Context.
 */
package com.lanmetix.data.visitor;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lanmetix.data.VisitorDataItem;
import com.lanmetix.utils.codable.JsonCodable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

public interface VisitorManager extends JsonCodable<VisitorManager> {
    void initialize(Context context);

    void setVisitorId(@Nullable String visitorId);

    @Nullable
    String getVisitorId();

    String getVisitorKey();

    long getLastActivityTime();

    LinkedList getPendingEvents();

    void flush();

    void addData(final VisitorDataItem... data);

    void addAllData(Iterable<VisitorDataItem> data, boolean cleanIfNeeded);

    void setOptedOut(boolean optedOut);

    boolean isInitialized();

    void setSegments(final Set segments);

    void clear();

    ArrayList getAssignments();

    ConcurrentMap getExperimentMap();
}
