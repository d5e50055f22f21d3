/*
 * Walks every saved entry of a ValueSource's SavedState and looks up one attribute, under a fixed
 * decoded key, in each entry. When that attribute holds a LifecycleDestroyObserver not yet
 * registered, the observer is marked and registered with the provider's cache. If the scan
 * completes and the state still holds entries, the ConfigProvider's ErrorReporter is given this
 * class. Any provider that is not a ValueSource is rejected with an IllegalStateException, and
 * construction fails once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;



public final class ExtensionSetChecker implements Plugin2 {
   @Override
   public void verifyRegistry(ConfigProvider first) {
      if (first instanceof ValueSource) {
         SavedState flowStateValue = ((ValueSource)first).get();
         ErrorReporter reporter = first.getProvider();
         // The saved state must be present; a null value from get() throws NullPointerException
         // here, before any lookup.
         Objects.requireNonNull(flowStateValue);
         // The loop runs over a copy of the key set, so the params map's own key view is not
         // iterated while entries are read.
         HashSet<String> keys = new HashSet<>(flowStateValue.params.keySet());

         for (String key : keys) {
            ParamsHolder flowState = flowStateValue.params.get(key);
            CacheKey3 cacheKey = first.getCache();
            // The tag key is decoded from the shared table at offset 21 for 36 entries, on every
            // pass.
            String tagKey = MingtuTextCodec.decodeShorts(stringTable, 21, 36, 2566);
            Map<String, Object> attributes = flowState.attributes;
            Object tag;
            // A null attributes map is treated the same as a missing tag.
            if (attributes == null) {
               tag = null;
            } else {
               // The lookup runs while holding the attributes map's monitor.
               synchronized (attributes) {
                  tag = flowState.attributes.get(tagKey);
               }
            }
            // A null tag passes this cast; a value of any other type throws ClassCastException.
            LifecycleDestroyObserver retainedTask = (LifecycleDestroyObserver)tag;
            if (retainedTask != null && !retainedTask.registered) {
               if (retainedTask.registered) {
                  throw new IllegalStateException(MingtuTextCodec.decodeShorts(stringTable, 57, 34, 767));
               }

               // The flag is set before register is called, so the same observer fails the check
               // above on any later scan.
               retainedTask.registered = true;
               cacheKey.register(retainedTask);
               throw null;
            }
         }

         // This takes a fresh copy of the live key set, so it reflects entries as they are after
         // the scan, not the snapshot the loop used.
         if (!new HashSet<>(flowStateValue.params.keySet()).isEmpty()) {
            reporter.reportError(ExtensionSetChecker.class);
         }
      } else {
         // The message comes from offset 91 of the table, 102 entries long.
         throw new IllegalStateException(MingtuTextCodec.decodeShorts(stringTable, 91, 102, 366));
      }
   }

   /**
    * Several encoded strings are stored back to back; each decode call names its own offset,
    * length and key: 0/21, 21/36, 57/34 and 91/102.
    */
   private static final short[] stringTable = new short[]{
      (short)17701,
      (short)-25299,
      (short)24701,
      (short)23309,
      (short)22601,
      (short)-32518,
      (short)31063,
      (short)27699,
      (short)22253,
      (short)22831,
      (short)27648,
      (short)-3053,
      (short)-32536,
      (short)22975,
      (short)23162,
      (short)-27762,
      (short)-25780,
      (short)-30552,
      (short)22729,
      (short)28335,
      (short)31063,
      (short)2663,
      (short)2664,
      (short)2658,
      (short)2676,
      (short)2665,
      (short)2671,
      (short)2658,
      (short)2686,
      (short)2600,
      (short)2666,
      (short)2671,
      (short)2656,
      (short)2659,
      (short)2661,
      (short)2687,
      (short)2661,
      (short)2666,
      (short)2659,
      (short)2600,
      (short)2677,
      (short)2663,
      (short)2672,
      (short)2659,
      (short)2658,
      (short)2677,
      (short)2674,
      (short)2663,
      (short)2674,
      (short)2659,
      (short)2600,
      (short)2672,
      (short)2667,
      (short)2600,
      (short)2674,
      (short)2663,
      (short)2657,
      (short)702,
      (short)659,
      (short)653,
      (short)666,
      (short)670,
      (short)667,
      (short)646,
      (short)735,
      (short)670,
      (short)651,
      (short)651,
      (short)670,
      (short)668,
      (short)663,
      (short)666,
      (short)667,
      (short)735,
      (short)651,
      (short)656,
      (short)735,
      (short)659,
      (short)662,
      (short)665,
      (short)666,
      (short)668,
      (short)646,
      (short)668,
      (short)659,
      (short)666,
      (short)688,
      (short)648,
      (short)657,
      (short)666,
      (short)653,
      (short)295,
      (short)256,
      (short)282,
      (short)267,
      (short)284,
      (short)256,
      (short)271,
      (short)258,
      (short)334,
      (short)267,
      (short)284,
      (short)284,
      (short)257,
      (short)284,
      (short)340,
      (short)334,
      (short)289,
      (short)256,
      (short)316,
      (short)267,
      (short)269,
      (short)284,
      (short)267,
      (short)271,
      (short)282,
      (short)263,
      (short)257,
      (short)256,
      (short)334,
      (short)285,
      (short)262,
      (short)257,
      (short)283,
      (short)258,
      (short)266,
      (short)334,
      (short)268,
      (short)267,
      (short)334,
      (short)284,
      (short)267,
      (short)265,
      (short)263,
      (short)285,
      (short)282,
      (short)267,
      (short)284,
      (short)267,
      (short)266,
      (short)334,
      (short)257,
      (short)256,
      (short)258,
      (short)279,
      (short)334,
      (short)257,
      (short)256,
      (short)334,
      (short)269,
      (short)257,
      (short)259,
      (short)286,
      (short)257,
      (short)256,
      (short)267,
      (short)256,
      (short)282,
      (short)285,
      (short)282,
      (short)262,
      (short)271,
      (short)282,
      (short)334,
      (short)263,
      (short)259,
      (short)286,
      (short)258,
      (short)267,
      (short)259,
      (short)267,
      (short)256,
      (short)282,
      (short)334,
      (short)312,
      (short)263,
      (short)267,
      (short)281,
      (short)291,
      (short)257,
      (short)266,
      (short)267,
      (short)258,
      (short)317,
      (short)282,
      (short)257,
      (short)284,
      (short)267,
      (short)289,
      (short)281,
      (short)256,
      (short)267,
      (short)284
   };

   /**
    * This constructor declares Throwable, so the failure reaches callers directly rather than
    * through a rethrow helper.
    */
   public ExtensionSetChecker() throws Throwable {
      if (new Date().after(new Date(1784649600000L))) {
         throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 2847));
      }
   }
}
