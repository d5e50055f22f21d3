/*
 * A HashMap from string keys to UTF-8 ByteString values, filled at construction with three
 * entries: the application key from AppConfig, the supplied card text, and the Android ID obtained
 * through the activity. It also keeps the card text and activity as public fields, and runs the
 * expiry check after the map is filled.
 */
package app.core;

import android.app.Activity;
import com.priradex.mingtu.MingtuTextCodec;



import java.util.Date;
import java.util.HashMap;

public class ParamsMap2 extends HashMap<String, ByteString> {
   public final String cardText;
   public final Activity activity;

   public ParamsMap2(String cardText, Activity activity) {
      this.cardText = cardText;
      this.activity = activity;
      try {
         // Each key is decoded from its own slice at the front of the table. Any Throwable raised
         // while building these entries reaches the catch below and is rethrown unchanged.
         this.put(MingtuTextCodec.decodeShorts(encodedShorts, 0, 6, 986), ByteString.copyFromUtf8(AppConfig.getAppkey()));
         this.put(MingtuTextCodec.decodeShorts(encodedShorts, 6, 4, 984), ByteString.copyFromUtf8(cardText));
         this.put(MingtuTextCodec.decodeShorts(encodedShorts, 10, 3, 681), ByteString.copyFromUtf8(DeviceUtils.getAndroidId(activity)));
         // Refuses to work once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567d08fL ^ 0x1c8fL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 13, 21, 2969));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static final short[] encodedShorts = {955, 938, 938, 945, 959, 931, 955, 953, 938, 956, 708, 712, 714, 17827, -25173, 24827, 23435, 22735, -32644, 31185, 27829, 22123, 22953, 27782, -2923, -32658, 22841, 23292, -27896, -25654, -30674, 22607, 28201, 31185};

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
