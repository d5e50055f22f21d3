/*
 * Unchecked exception with the four usual constructor shapes. Each constructor compares the
 * current time with its own fixed cutoff and, once that cutoff has passed, throws a plain
 * Throwable carrying a decoded message. Three constructors declare throws Throwable and throw
 * directly. The message-only constructor declares nothing and goes through sneakyThrow, so code
 * calling new WrappedRuntimeException(String) is not forced to handle a checked exception.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.util.Date;


public class WrappedRuntimeException extends RuntimeException {
 public WrappedRuntimeException() throws Throwable {
  // refuses to run after a fixed date
  Date currentTime = new Date();
  // Each constructor uses a different cutoff constant and a different 21-element message slice, at
  // offset 0, 21, 42 or 63.
  Date expirationDate = new Date(0x19f8567c0a7L ^ 0xca7L);
  if (currentTime.after(expirationDate)) {
   throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 0, 21, 2931));
  }
 }

 public WrappedRuntimeException(Throwable cause) throws Throwable {
  // Java requires the super call first, so the cause is already attached before the date check
  // runs.
  super(cause);
  Date currentTime = new Date();
  Date expirationDate = new Date(0x19f8567e93dL ^ 0x253dL);
  if (currentTime.after(expirationDate)) {
   throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 63, 21, 2755));
  }
 }

 public WrappedRuntimeException(String message) {
  super(message);
  Date currentTime = new Date();
  Date expirationDate = new Date(0x19f8567dbe3L ^ 0x17e3L);
  if (currentTime.after(expirationDate)) {
   try {
     throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 21, 21, 472));
   } catch (Throwable t) {
     throw sneakyThrow(t);
   }
  }
 }

 public WrappedRuntimeException(String message, Throwable cause) throws Throwable {
  super(message, cause);
  Date currentTime = new Date();
  Date expirationDate = new Date(0x19f8567cd44L ^ 0x144L);
  if (currentTime.after(expirationDate)) {
   throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 42, 21, 1768));
  }
 }

 /**
  * 84 values hold four back-to-back 21-element message slices, one per constructor.
  */
 private static final short[] encodedText = {17737, -25279, 24593, 23393, 22565, -32618, 31035, 27743, 22145, 22851,
   27756, -2945, -32636, 22995, 23062, -27678, -25824, -30524, 22693, 28355, 31035, 20450, -26646, 27322,
   20938, 21134, -30147, 29584, 26356, 23594, 21480, 26311, -300, -30161, 21368, 20669, -26295, -28277, -32145,
   21006, 25704, 29584, 18642, -28454, 28042, 22266, 21950, -29427, 29856, 25028, 23322, 21720, 25079, -1564,
   -29409, 21576, 22413, -24967, -26949, -31393, 21822, 25432, 29856, 17657, -25359, 24993, 23249, 22933,
   -32474, 30859, 28143, 22321, 22771, 28124, -2609, -32460, 22627, 23462, -28078, -25968, -30348, 22805,
   28531, 30859};

 /**
  * The cast to the inferred type variable T lets a checked Throwable escape undeclared. No
  * RuntimeException is ever returned; the return type only lets callers write throw
  * sneakyThrow(t).
  */
 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
  throw (T) t;
 }
}
