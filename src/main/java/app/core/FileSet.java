/*
 * Holds the file array for one disk-cache entry. Of the constructor's arguments only files is
 * kept, and construction fails after a fixed date.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.util.Date;

public final class FileSet {
  private static final short[] ENCODED_TEXT = {18729, -28383, 27761, 22273, 21573, -29450, 30043, 24639, 23265, 21795,
      24588, -2017, -29468, 21939, 22134, -24702, -26816, -31580, 21701, 25251, 30043};
  /**
   * The same array object passed to the constructor, so callers sharing it see each other's
   * element changes.
   */
  public final File[] files;

  public FileSet(DiskCache cache, String key, long sequence, File[] files, long[] lengths, CacheCleanupTask cleanupTask) {
    try {
      this.files = files;
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567d70cL ^ 0x1b0cL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 1811));
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
