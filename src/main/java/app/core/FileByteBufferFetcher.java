/*
 * Supplies a file's whole contents as a ByteBuffer through the DataFetcher callback contract and
 * reports the data as local. The constructor checks the current time against a fixed cutoff and
 * throws before the object can be used once that moment has passed. loadData reads the file in one
 * step and hands either the buffer or the IOException to the callback; cleanup and cancel do
 * nothing.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;


public final class FileByteBufferFetcher implements DataFetcher<ByteBuffer> {
 public final File file;

 public FileByteBufferFetcher(File file) {
  this.file = file;
  // refuses to run after a fixed date
  Date currentTime = new Date();
  // The cutoff is a millisecond timestamp built by XORing two long constants.
  Date expirationDate = new Date(0x19f8567cadbL ^ 0x6dbL);
  if (currentTime.after(expirationDate)) {
   try {
     throw new Throwable(MingtuTextCodec.decodeShorts(encodedText, 0, 21, 2210));
   } catch (Throwable t) {
     throw sneakyThrow(t);
   }
  }
 }

 @Override
 public Class<ByteBuffer> getDataClass() {
  return ByteBuffer.class;
 }

 @Override
 public DataSource getDataSource() {
  return DataSource.LOCAL;
 }

 @Override
 public void cleanup() {
 }

 @Override
 public void cancel() {
 }

 @Override
 public void loadData(Priority priority, DataCallback<? super ByteBuffer> callback) {
  try {
   callback.onSuccess(ByteBufferReader.fromFile(this.file));
  } catch (IOException e) {
   // The isLoggable result is not used; whatever it returns, the IOException still reaches
   // callback.onError.
   Log.isLoggable(MingtuTextCodec.decodeShorts(encodedText, 21, 20, 2036), 3);
   callback.onError(e);
  }
 }

 private static final short[] encodedText = {18072, -24944, 25536, 22704, 23540, -31929, 31466, 28558, 21840, 23186,
   28605, -2130, -31915, 23042, 22983, -28621, -26383, -29931, 23412, 27922, 31466, 1974, 1933, 1920, 1937,
   1974, 1921, 1938, 1938, 1937, 1926, 1970, 1949, 1944, 1937, 1976, 1947, 1941, 1936, 1937, 1926};

 private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
  throw (T) t;
 }
}
