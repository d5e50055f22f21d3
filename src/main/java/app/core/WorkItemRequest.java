/*
 * Pairs a JobWorkItem with the JobHandler that received it. It exposes the item's Intent and, on
 * launch, marks the item completed through the handler's current JobParameters. Completion happens
 * under the handler's lock and is skipped when jobParameters is null.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class WorkItemRequest implements IntentLauncher {
  private static final short[] STRING_DATA = {20289, -26807, 27161, 20841, 21037, -30050, 29491, 26199, 23689, 21323,
      26212, -393, -30068, 21467, 20510, -26134, -28376, -32052, 21165, 25803, 29491};
  public final JobHandler service;

  public final JobWorkItem workItem;

  @Override
  public final void launch() {
    // Holding service.lock keeps jobParameters from changing between the null check and
    // completeWork, as long as the handler also changes it under this lock.
    synchronized (service.lock) {
      JobParameters jobParameters = service.jobParameters;
      // When the parameters are null, launch returns without completing the item.
      if (jobParameters != null) {
        jobParameters.completeWork(workItem);
      }
    }
  }

  @Override
  public final Intent buildIntent() {
    return workItem.getIntent();
  }

  public WorkItemRequest(JobHandler service, JobWorkItem workItem) {
    try {
      this.service = service;
      this.workItem = workItem;
      // After this fixed instant, construction throws with a message decoded from STRING_DATA.
      if (new Date().after(new Date(0x19f8567d981L ^ 0x1581L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 379));
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
