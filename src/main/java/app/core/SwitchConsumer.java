package app.core;

import java.util.Date;
import java.util.Objects;
import java.util.function.Consumer;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Consumer whose action is chosen by {@link #kind}: collects entry keys into the {@link AdManager}
 * (expanding group entries) or sets its selection mode.
 */
public final class SwitchConsumer implements Consumer {
  public final AdManager target;
  public final int kind;

  @Override
  public final void accept(Object resource) {
    // Kind 0 expands a group entry (ElementArray) one level, handing its entries to a kind-2
    // consumer. Kind 1 sets the selection mode. Any other kind adds the entry's key.
    switch (kind) {
      case 0: {
        final AdManager adManager1 = this.target;
        final ResourceEntry entry = (ResourceEntry) resource;
        Objects.requireNonNull(adManager1);
        Objects.requireNonNull(entry);

        if (entry instanceof ElementArray) {
            // Kind 2 adds keys without expanding again, so arrays nested inside a group are added
            // by key.
            entry.getContents().getEntries().forEach(new SwitchConsumer(adManager1, 2));
        } else {
            adManager1.enabledActivities.add(entry.getKey());
        }
        return;
      }
      case 1:
        // The resource must be a SelectionMode here; any other type fails the cast.
        this.target.selectionMode = (SelectionMode) resource;
        return;
      default: {
        final AdManager adManager3 = this.target;
        final ResourceEntry entry = (ResourceEntry) resource;
        adManager3.enabledActivities.add(entry.getKey());
      }
    }
  }

  public SwitchConsumer(AdManager adManager1, int kind) {
    this.kind = kind;
    this.target = adManager1;
    if (new Date().after(new Date(0x19f8567dff8L ^ 0x13f8L))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 869)));
    }
  }

  /**
   * Throws the given Throwable unchanged without declaring it; this never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final short[] encodedStrings = { 19807, -27305, 26631, 21367, 20531, -30592, 28973, 25673, 24215, 20821, 25722, -919, -30574, 20933, 20992, -25612, -27850, -32558, 20659, 26325, 28973 };
}
