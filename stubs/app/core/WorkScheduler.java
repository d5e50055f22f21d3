// Stand-in for the activity-result contract base, written from its subclass ActivityResultMapper.
package app.core;

import android.content.Intent;

/** Turns an activity result (code and data) into the value a caller gets. */
public abstract class WorkScheduler {
    public abstract Object handleResult(int resultCode, Intent data);
}
