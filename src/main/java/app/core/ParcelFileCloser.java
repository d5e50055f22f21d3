/*
 * Opens files as ParcelFileDescriptor objects and closes them for FileDataHandler, which passes
 * handles as plain Object, so closeDescriptor expects exactly what read returned. Construction
 * throws once the current time passes a fixed cutoff.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

public class ParcelFileCloser implements FileDataHandler {
 @Override
 public void closeDescriptor(Object fd) throws IOException {
  ((ParcelFileDescriptor) fd).close();
 }

 @Override
 public Object read(File file) throws FileNotFoundException {
  // 268435456 is 0x10000000, ParcelFileDescriptor.MODE_READ_ONLY, so the descriptor is read-only;
  // a missing file raises FileNotFoundException.
  return ParcelFileDescriptor.open(file, 268435456);
 }

 @Override
 public Class<ParcelFileDescriptor> getDataClass() {
  return ParcelFileDescriptor.class;
 }

 private static final short[] encodedText = {18137, -24879, 25473, 22769, 23477, -31994, 31403, 28623, 21777, 23251,
   28668, -2065, -31980, 23107, 22918, -28558, -26448, -29868, 23349, 27987, 31403};

 public ParcelFileCloser() {
  // refuses to run after a fixed date
  Date currentTime = new Date();
  // The cutoff timestamp comes from XORing two long constants.
  Date expirationDate = new Date(0x19f8567c2eeL ^ 0xeeeL);
  if (currentTime.after(expirationDate)) {
   try {
     throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 0, 21, 2275));
   } catch (Throwable t) {
     throw sneakyThrow(t);
   }
  }
 }

 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
  throw (T) t;
 }
}
