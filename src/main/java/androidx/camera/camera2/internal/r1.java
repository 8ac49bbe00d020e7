/*
 * Keeps one SupportedSurfaceCombination per camera id in map b, guarded by lock a. The constructor
 * fills the map through a, and later calls to a can pass a new id list to add and drop cameras. b
 * builds each entry and picks a feature-group query by SDK level.
 */
package androidx.camera.camera2.internal;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Build;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraUpdateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class r1 implements androidx.camera.core.impl.b0 {
    public final Object a = new Object();
    public final HashMap b = new HashMap();
    public final e c;
    public final androidx.camera.camera2.internal.compat.e0 d;
    public final Context e;

    public r1(Context context, Object cameraManager, Set cameraIds) throws CameraUnavailableException {
        // Passes profile lookups to the static CamcorderProfile methods, so
        // SupportedSurfaceCombination gets them through the e interface.
        e camcorderProfileSource = new e() {
            @Override
            public final CamcorderProfile a(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public final boolean b(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        };
        this.c = camcorderProfileSource;
        this.e = context;
        // An already wrapped manager is used as given; any other object is ignored and a new one
        // is built from the context.
        if (cameraManager instanceof androidx.camera.camera2.internal.compat.e0) {
            this.d = (androidx.camera.camera2.internal.compat.e0) cameraManager;
        } else {
            this.d = androidx.camera.camera2.internal.compat.e0.a(context, androidx.camera.core.impl.utils.m.a());
        }
        try {
            a(new ArrayList(cameraIds));
        } catch (CameraUpdateException e) {
            // A CameraUnavailableException raised while building a combination arrives as the
            // cause, so it is rethrown unchanged; any other cause is wrapped with code 3.
            if (e.getCause() instanceof CameraUnavailableException) {
                throw (CameraUnavailableException) e.getCause();
            }
            throw new CameraUnavailableException(e, 3);
        }
    }

    @Override
    public final void a(List list) throws CameraUpdateException {
        HashSet addedIds;
        HashMap newCombinations = new HashMap();
        synchronized (this.a) {
            // Only ids not yet cached get built. The snapshot is taken under the lock, but the
            // building runs outside it.
            addedIds = new HashSet(list);
            addedIds.removeAll(this.b.keySet());
        }
        try {
            Iterator idIterator = addedIds.iterator();
            while (idIterator.hasNext()) {
                String cameraId = (String) idIterator.next();
                newCombinations.put(cameraId, b(cameraId));
            }
        } catch (CameraUnavailableException | RuntimeException e) {
            throw new CameraUpdateException("Failed to create SupportedSurfaceCombination", e);
        }
        synchronized (this.a) {
            HashMap combinations = new HashMap();
            // list must be an ArrayList because of this cast. The map is replaced as a whole, so
            // ids missing from list are dropped: with {0,1} cached and list [1,2], only 2 is
            // built, and the map ends as {1 kept, 2 new}.
            Iterator listIterator = ((ArrayList) list).iterator();
            while (listIterator.hasNext()) {
                String cameraId = (String) listIterator.next();
                if (this.b.containsKey(cameraId)) {
                    combinations.put(cameraId, (SupportedSurfaceCombination) this.b.get(cameraId));
                } else {
                    combinations.put(cameraId, (SupportedSurfaceCombination) newCombinations.get(cameraId));
                }
            }
            this.b.clear();
            this.b.putAll(combinations);
        }
    }

    public final SupportedSurfaceCombination b(String cameraId) throws CameraUnavailableException {
        androidx.camera.core.featuregroup.impl.a_2 featureGroupQuery;
        // From SDK 35 a camera2 query bound to this id is used; earlier levels get the shared
        // a_2.a instance.
        if (Build.VERSION.SDK_INT >= 35) {
            featureGroupQuery = new androidx.camera.camera2.impl.c(this.e, cameraId, this.d);
        } else {
            featureGroupQuery = androidx.camera.core.featuregroup.impl.a_2.a;
        }
        return new SupportedSurfaceCombination(this.e, cameraId, this.d, this.c, featureGroupQuery);
    }
}
