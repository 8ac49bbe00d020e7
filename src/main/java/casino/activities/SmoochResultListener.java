package casino.activities;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.smooch.core.service.SmoochService;
import io.smooch.core.service.SmoochService$k;

import java.util.ArrayList;

/**
 * Holds either a list of trim contents or a service callback context; which constructor built it
 * decides which method may be called.
 */
public final class SmoochResultListener implements OnCompleteListener {
    public final Object data;

    public SmoochResultListener(Object data) {
        this.data = data;
    }

    /**
     * Needs the no-argument constructor; walks the list backwards and skips null or flagged
     * entries.
     */
    public void trimPath(Path path) {
        ArrayList data = (ArrayList) this.data;
        for (int i = data.size() - 1; i >= 0; i--) {
            com.airbnb.lottie.animation.content.t content = (com.airbnb.lottie.animation.content.t) data.get(i);
            Matrix matrix = com.airbnb.lottie.utils.i.a;
            if (content != null) {
                if (!content.a) {
                    // Start and end are percentages scaled to 0..1, offset is degrees scaled by
                    // 360; for example 50, 100 and 90 give 0.5, 1.0 and 0.25.
                    com.airbnb.lottie.utils.i.a(path, content.d.m() / 100.0f, content.e.m() / 100.0f, content.f.m() / 360.0f);
                }
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Needs data to be a SmoochService$k, otherwise the cast fails.
        SmoochService smoochService = ((SmoochService$k) this.data).this$0;
        // A failed task still calls H with a null value; a successful task with a null result
        // calls nothing.
        if (!task.isSuccessful()) {
            task.getException();
            smoochService.H(null, new io.smooch.core.b0());
        } else if (task.getResult() != null) {
            smoochService.H((String) task.getResult(), new io.smooch.core.b0());
        }
    }

    public SmoochResultListener() {
        this.data = new ArrayList();
    }
}
