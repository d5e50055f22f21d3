/*
 * Links one subscriber to the holder it is registered with; cancel detaches it in both directions,
 * removing the subscriber from the holder's subscriptions and removing this handle from the
 * subscriber's listeners.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class CancelHandle implements CancelListener {
  private static final short[] ENCODED_STRINGS = {19764, -27332, 26732, 21276, 20568, -30485, 28998, 25634, 24316, 20798,
      25617, -1022, -30471, 20910, 21099, -25697, -27811, -32583, 20696, 26302, 28998};
  public final ObservableTask subscriber;
  public final ActionBarHolder registry;

  public CancelHandle(ActionBarHolder registry, ObservableTask subscriber) {
    try {
      this.registry = registry;
      this.subscriber = subscriber;
      // Stops working after a fixed date
      if (new Date().after(new Date(0x19f8567d003L ^ 0x1c03L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 782));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public void cancel() {
    this.registry.subscriptions.remove(this.subscriber);
    this.subscriber.listeners.remove(this);
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
