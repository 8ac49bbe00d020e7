/*
 * Represents a chain of work requests that is enqueued, started, stopped or cancelled as one unit
 * through WorkManagerCore. Each instance holds its own requests' ids plus allIds, which starts
 * with every parent's allIds and then adds its own, so operations on allIds reach the whole
 * ancestry. then and getObbDir build child continuations that share the name, policy and
 * dispatcher. isCyclic walks the parent links looking for an id reused along one path. Enqueueing
 * is handed to an EnqueueTask on the manager's task executor.
 */
package com.velvetec.internal;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.velvetec.workmanager.CombineContinuationsWorker;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.WorkContinuation;
import com.velvetec.workmanager.WorkRequest;
import com.velvetec.workmanager.datatypes.ExistingWorkPolicy;
import com.velvetec.workmanager.datatypes.ObserversOnOpt;
import com.velvetec.workmanager.datatypes.PoolDispatcher;
import com.velvetec.workmanager.datatypes.WorkInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class ICoreLogger extends WorkContinuation {
	private final WorkManagerCore workManager;
	private final ExistingWorkPolicy policy;
	private final PoolDispatcher dispatcher;
	private final List<? extends WorkRequest> work;
	/**
	 * Null for a continuation made by a public constructor; only then and getObbDir set it.
	 */
	private final List<ICoreLogger> parents;
	private final List<String> ids;
	private final List<String> allIds;
	private final String name;
	/**
	 * Set only through markEnqueued; enqueue itself only reads it.
	 */
	private boolean enqueued;

	@VisibleForTesting(otherwise = 3)
	public ICoreLogger(
			@NonNull WorkManagerCore workManager,
			@NonNull List<? extends WorkRequest> work) {
		this(
				workManager,
				null,
				ExistingWorkPolicy.KEEP,
				work,
				null,
				PoolDispatcher.DEFAULT);
	}

	public ICoreLogger(@NonNull WorkManagerCore workManager,
	                   String name,
	                   @NonNull ExistingWorkPolicy policy,
	                   @NonNull List<? extends WorkRequest> work) {
		this(workManager,
				name,
				policy,
				work,
				null,
				PoolDispatcher.DEFAULT);
	}

	public ICoreLogger(@NonNull WorkManagerCore workManager,
	                   String name,
	                   @NonNull ExistingWorkPolicy policy,
	                   @NonNull List<? extends WorkRequest> work,
	                   @NonNull PoolDispatcher dispatcher) {
		this(workManager, name, policy, work, null, dispatcher);
	}

	@VisibleForTesting(otherwise = 3)
	public ICoreLogger(@NonNull WorkManagerCore workManager,
	                   @NonNull List<? extends WorkRequest> work,
	                   @NonNull PoolDispatcher dispatcher) {
		this(workManager, null, ExistingWorkPolicy.KEEP, work, null, dispatcher);
	}

	private ICoreLogger(@NonNull WorkManagerCore workManager,
	                    String name,
	                    @NonNull ExistingWorkPolicy policy,
	                    @NonNull List<? extends WorkRequest> work,
	                    List<ICoreLogger> parents,
	                    @NonNull PoolDispatcher dispatcher) {
		this.workManager = workManager;
		this.name = name;
		this.policy = policy;
		this.dispatcher = dispatcher;
		this.work = work;
		this.parents = parents;
		// Parents' ids come first, so allIds lists ancestors before this continuation's own
		// requests. An id held by two parents appears twice.
		ids = new ArrayList<>(work.size());
		allIds = new ArrayList<>();
		if (parents != null) {
			for (ICoreLogger parent : parents) {
				allIds.addAll(parent.allIds);
			}
		}
		for (int i = 0; i < work.size(); i++) {
			String id = work.get(i).getStringId();
			ids.add(id);
			allIds.add(id);
		}
	}

	@Override
	public final boolean cancelWorkContinuation() {
		try {
			// Stops at the first exception and returns false, leaving the remaining ids
			// uncancelled; start and stop follow the same pattern.
			for (String id : allIds) {
				workManager.cancelWorkById(UUID.fromString(id));
			}
		} catch (Exception e) {
			e.getMessage();
			return false;
		}
		return true;
	}

	@Override
	public final void enqueue() {
		if (!enqueued) {
			EnqueueTask runnable = new EnqueueTask(this);
			workManager.getTaskExecutor().execute(runnable);
		}
	}

	public final List<String> getAllIds() {
		return allIds;
	}

	public final WorkManagerCore getWorkManager() {
		return workManager;
	}

	@Override
	public final WorkObservers.Source<List<WorkInfo>> getWorkInfosLiveData() {
		return workManager.getWorkInfos(allIds, ObserversOnOpt.IO);
	}

	public final List<? extends WorkRequest> getWork() {
		return work;
	}

	public final void markEnqueued() {
		enqueued = true;
	}

	public final List<ICoreLogger> getParents() {
		return parents;
	}

	public final PoolDispatcher getDispatcher() {
		return dispatcher;
	}

	public final String getName() {
		return name;
	}

	public final boolean isEnqueued() {
		return enqueued;
	}

	public final ExistingWorkPolicy getExistingWorkPolicy() {
		return policy;
	}

	public final boolean isCyclic() {
		return hasCycle(this, new HashSet<String>());
	}

	@Override
	public final boolean startWorkContinuation() {
		try {
			for (String id : allIds) {
				// Only requests the store reports as ENQUEUED are started; the rest are skipped
				// without failing.
				if (workManager.getWorkStore().getState(id) == WorkInfo.State.ENQUEUED) {
					workManager.startWork(id, dispatcher);
				}
			}
		} catch (Exception e) {
			e.getMessage();
			return false;
		}
		return true;
	}

	@Override
	public final boolean stopWorkContinuation() {
		try {
			for (String id : allIds) {
				workManager.stopWork(id);
			}
		} catch (Exception e) {
			e.getMessage();
			return false;
		}
		return true;
	}

	@Override
	public final WorkContinuation then(@NonNull List<OneTimeWorkRequest> next) {
		// The new continuation has this one as its only parent, so its allIds is this allIds
		// followed by the ids of next.
		return new ICoreLogger(
				workManager,
				name,
				policy,
				next,
				Collections.singletonList(this),
				dispatcher);
	}

	@Override
	public final WorkContinuation getObbDir(@NonNull List<WorkContinuation> parents) {
		// A single CombineContinuationsWorker request becomes the child that joins all the given
		// parents.
		OneTimeWorkRequest combineWork =
				new OneTimeWorkRequest
						.Builder(CombineContinuationsWorker.class).build();
		List<ICoreLogger> transformedParents = new ArrayList<>(parents.size());

		for (WorkContinuation parent : parents) {
			// Every parent must be an ICoreLogger, otherwise this cast throws ClassCastException.
			transformedParents.add((ICoreLogger) parent);
		}
		return new ICoreLogger(
				workManager,
				name,
				policy,
				Collections.singletonList(combineWork),
				transformedParents,
				dispatcher);
	}

	/**
	 * Collects only the direct parents' own ids, not those of further ancestors, and gives an
	 * empty set when there are no parents.
	 */
	public static Set<String> collectParentIds(@NonNull ICoreLogger continuation) {
		Set<String> ids = new HashSet<>();
		List<ICoreLogger> parents = continuation.parents;
		if ((parents != null) && !parents.isEmpty()) {
			for (ICoreLogger parent : parents) {
				ids.addAll(parent.ids);
			}
		}
		return ids;
	}

	/**
	 * Depth-first search in which visited holds the ids on the current path. Example: A has id a,
	 * and B = A.then has id b. Checking B puts b in visited, and A's ids {a} do not contain b.
	 * Recursing into A adds a; A has no parents, so a is removed and false returns.
	 */
	private static boolean hasCycle(@NonNull ICoreLogger current,
	                                @NonNull Set<String> visited) {
		visited.addAll(current.ids);

		Set<String> parentIds = collectParentIds(current);
		for (String id : visited) {
			if (parentIds.contains(id)) {
				return true;
			}
		}

		List<ICoreLogger> parents = current.parents;
		if ((parents != null) && !parents.isEmpty()) {
			for (ICoreLogger parent : parents) {
				if (hasCycle(parent, visited)) {
					return true;
				}
			}
		}

		// Removing this node's ids on the way back keeps a sibling branch from treating them as on
		// its own path.
		visited.removeAll(current.ids);
		return false;
	}
}
