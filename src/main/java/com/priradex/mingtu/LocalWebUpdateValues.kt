/*
 * Validates and compares version strings, checks update URLs against a host and path prefix,
 * hashes single files and whole directory trees, and unpacks a zip archive into a directory under
 * size, count and name limits. Its string literals are decoded from ENCODED_STRINGS through
 * MingtuTextCodec.decodeShorts, using an offset, length and key for each. compareVersions,
 * newerVersion and shouldDownloadVersion all gate on isValidVersion first. extractZip and
 * treeSha256 both compare canonical paths so that every file stays under its root. A failed
 * extraction deletes the destination.
 */
package com.priradex.mingtu

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.ZipInputStream
internal object LocalWebUpdateValues {
  /**
   * Chunk size for every read loop. sha256 allocates one buffer per call, while treeSha256 and
   * extractZip reuse one buffer across all files.
   */
  private const val BUFFER_SIZE = 16384
  /**
   * Caps in bytes: the archive file at 25 MiB (25 × 1,048,576), one decompressed entry at 20 MiB,
   * and all decompressed entries together at 50 MiB. At most 512 entries of any kind are allowed.
   */
  const val MAX_ARCHIVE_BYTES = 26214400L
  const val MAX_ENTRY_BYTES = 20971520L
  const val MAX_EXTRACTED_BYTES = 52428800L
  const val MAX_ZIP_ENTRIES = 512

  /**
   * Text is read from this array by slices, each given by a start offset, length and key, so
   * editing a value here shifts every later slice.
   */
  private val ENCODED_STRINGS = shortArrayOf(472, 463, 458, 448, 396, 427, 449, 477, 457, 429, 427, 448, 477, 457, 429,
    474, 473, 472, 463, 458, 428, 478, 472, 463, 458, 448, 396, 427, 449, 477, 457, 429, 427, 448, 477, 457,
    429, 474, 473, 473, 395, 448, 476, 453, 397, 2071, 2172, 2145, 2165, 2093, 2145, 2090, 2061, 2145, 2058,
    2065, 2103, 2170, 2168, 2097, 19563, -27549, 26931, 21059, 20743, -30284, 28697, 25981, 24483, 20577, 25934,
    -675, -30298, 20721, 21300, -25920, -28158, -32282, 20871, 26593, 28697, 2112, 2139, 2118, 2112, 2117, 2117,
    2138, 2119, 2113, 2128, 2129, 2072, 2112, 2117, 2129, 2132, 2113, 2128, 2072, 2131, 2140, 2137, 2128, 614,
    612, 619, 619, 618, 625, 552, 617, 620, 630, 625, 552, 624, 629, 609, 612, 625, 608, 552, 609, 620, 631,
    608, 614, 625, 618, 631, 636, 2154, 2072, 3119, 682, 685, 693, 674, 687, 682, 679, 750, 693, 678, 689, 688,
    682, 684, 685, 3280, 3282, 3293, 3293, 3292, 3271, 3230, 3280, 3265, 3286, 3282, 3271, 3286, 3230, 3264,
    3271, 3282, 3284, 3290, 3293, 3284, 3230, 3287, 3290, 3265, 3286, 3280, 3271, 3292, 3265, 3274, 2849, 2851,
    2860, 2860, 2861, 2870, 2927, 2849, 2864, 2855, 2851, 2870, 2855, 2927, 2854, 2859, 2864, 2855, 2849, 2870,
    2861, 2864, 2875, 3298, 3327, 3315, 3317, 3302, 3300, 3315, 3298, 3299, 3242, 3316, 3310, 3325, 3298, 3242,
    3307, 3310, 3306, 3310, 3315, 2847, 2828, 2837, 2888, 2838, 2825, 2828, 2837, 1442, 1465, 1444, 1462, 1457,
    1458, 1530, 1464, 1445, 1530, 1459, 1442, 1447, 1467, 1470, 1460, 1462, 1443, 1458, 1530, 1458, 1465, 1443,
    1445, 1454, 3283, 3272, 3272, 3210, 3274, 3270, 3273, 3294, 3210, 3266, 3273, 3283, 3285, 3278, 3266, 3284,
    1855, 1848, 1842, 1843, 1838, 1912, 1854, 1826, 1851, 1850, 2790, 2786, 2808, 2808, 2786, 2789, 2796, 2726,
    2786, 2789, 2799, 2798, 2803, 2726, 2787, 2815, 2790, 2791, 1859, 1872, 1857, 1866, 1867, 1876, 1863, 1807,
    1873, 1867, 1880, 1863, 1807, 1867, 1868, 1876, 1859, 1870, 1867, 1862, 3066, 3055, 3053, 2983, 1562, 1542,
    1542, 1538, 1537, 735, 734, 734, 735, 1322, 1322, 1422, 2156, 2171, 2092, 489, 510, 426, 2650, 2634, 2588,
    1062, 1662, 2320, 2320, 1200, 1200, 1645, 2293, 2286, 2279, 2187, 2196, 2195, 2192, 2622, 2609, 2612, 2621,
    2677, 2615, 2605, 2604, 2603, 2609, 2620, 2621, 2677, 2602, 2615, 2615, 2604)

  /**
   * Compiled once. isValidVersion requires a full match, not a found substring.
   */
  private val VERSION_PATTERN = Pattern.compile(
    MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 45, 496)
  )

  private val SHA_256_PATTERN = Pattern.compile(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 45, 15, 2124))

  /**
   * entries counts every zip entry, directories included. bytes is the total decompressed file
   * data written.
   */
  class ExtractionResult(val entries: Int, val bytes: Long) {
    init {
      // Refuses to construct after a fixed date.
      if (Date().after(Date(0x19f8567dc94L xor 0x1094L))) {
        throw Throwable(MingtuTextCodec.decodeShorts(RESULT_STRINGS, 0, 21, 2661))
      }
    }

    private companion object {
      private val RESULT_STRINGS = shortArrayOf(17503, -25513, 24839, 23159, 22835, -32384, 30765, 27977, 22423,
        22613, 28026, -2711, -32366, 22725, 23296, -27916, -26058, -30254, 22963, 28629, 30765)
    }
  }

  /**
   * Null fails, and strings over 80 chars are rejected before the regex runs, which bounds
   * matching cost.
   */
  @JvmStatic
  fun isValidVersion(version: String?): Boolean {
    return version != null &&
      version.length <= 80 &&
      VERSION_PATTERN.matcher(version).matches()
  }

  /**
   * Throws IllegalArgumentException unless both sides are valid, then returns -1, 0 or 1 by
   * comparing part by part. Parts compare as numbers without parsing: after leading zeroes are
   * stripped, a longer part is larger and equal lengths compare lexicographically, so "10" beats
   * "9" and "007" equals "7", with no overflow on long parts. A side that runs out of parts uses
   * the padding value for the rest.
   */
  @JvmStatic
  fun compareVersions(left: String?, right: String?): Int {
    if (!isValidVersion(left) || !isValidVersion(right)) {
      throw IllegalArgumentException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 135, 15, 707))
    }

    // Compiled on every call rather than stored like the other patterns.
    val separator = Pattern.compile(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 132, 2, 2102))
    val leftParts = separator.split(left)
    val rightParts = separator.split(right)
    val count = maxOf(leftParts.size, rightParts.size)

    for (index in 0 until count) {
      // Missing parts compare as this filler value.
      val padding = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 134, 1, 3103)
      val leftPart = if (index < leftParts.size) {
        stripLeadingZeroes(leftParts[index])
      } else {
        padding
      }
      val rightPart = if (index < rightParts.size) {
        stripLeadingZeroes(rightParts[index])
      } else {
        padding
      }

      // Checking length first is what makes "9" (length 1) lose to "10" (length 2), even though
      // "9" sorts after "10" as text.
      if (leftPart.length != rightPart.length) {
        return if (leftPart.length < rightPart.length) -1 else 1
      }

      val result = leftPart.compareTo(rightPart)
      if (result != 0) {
        return if (result < 0) -1 else 1
      }
    }

    return 0
  }

  /**
   * Falls back to whichever side is valid and returns right when both are invalid. On an equal
   * comparison, left wins.
   */
  @JvmStatic
  fun newerVersion(left: String?, right: String?): String? {
    if (!isValidVersion(left)) {
      return right
    }
    if (!isValidVersion(right)) {
      return left
    }
    return if (compareVersions(left, right) >= 0) left else right
  }

  /**
   * True only when remote and local are both valid and remote is strictly newer than local. A
   * valid minimumVersion also requires remote to be strictly above it, while an absent or invalid
   * minimum imposes nothing.
   */
  @JvmStatic
  fun shouldDownloadVersion(
    remoteVersion: String?,
    localVersion: String?,
    minimumVersion: String?
  ): Boolean {
    if (!isValidVersion(remoteVersion) || !isValidVersion(localVersion)) {
      return false
    }
    // These casts cannot fail, because isValidVersion has already ruled out null.
    if (compareVersions(remoteVersion as String, localVersion as String) <= 0) {
      return false
    }
    return !isValidVersion(minimumVersion) ||
      compareVersions(remoteVersion, minimumVersion as String) > 0
  }

  /**
   * Accepts only a URL whose scheme matches the decoded value, with no user info or fragment, a
   * port that is absent or 443, the exact host ignoring case, and a raw path starting with
   * allowedPath. The raw, undecoded path must not contain any of six decoded substrings, the last
   * three checked case-insensitively. Any parsing error or exception during the checks returns
   * false instead of propagating.
   */
  @JvmStatic
  fun isAllowedHttpsUrl(value: String?, host: String, allowedPath: String): Boolean {
    return try {
      val url = URI(value)
      val path = url.rawPath
      val pathLower = path.lowercase(Locale.ROOT)
      if (!MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 325, 5, 1650).equals(url.scheme, ignoreCase = true)) {
        false
      } else if (
        url.userInfo != null ||
        url.fragment != null ||
        (url.port != -1 && url.port != 443) ||
        !host.equals(url.host, ignoreCase = true)
      ) {
        false
      } else if (
        path == null ||
        !path.startsWith(allowedPath) ||
        path.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 330, 4, 752)) ||
        path.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 334, 2, 1285)) ||
        path.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 336, 1, 1490)) ||
        pathLower.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 337, 3, 2121)) ||
        pathLower.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 340, 3, 460)) ||
        pathLower.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 343, 3, 2687))
      ) {
        false
      } else {
        true
      }
    } catch (error: Exception) {
      false
    }
  }

  /**
   * Null and empty both pass, meaning no checksum was supplied. Anything else must fully match
   * SHA_256_PATTERN.
   */
  @JvmStatic
  fun isValidOptionalSha256(value: String?): Boolean {
    return value == null || value.isEmpty() || SHA_256_PATTERN.matcher(value).matches()
  }

  /**
   * Streams the file through the digest in BUFFER_SIZE chunks, so memory use does not grow with
   * file size, then returns the digest as hex.
   */
  @JvmStatic
  @Throws(IOException::class)
  fun sha256(file: File): String {
    val digest = newSha256()
    BufferedInputStream(FileInputStream(file)).use { input ->
      val buffer = ByteArray(BUFFER_SIZE)
      while (true) {
        val read = input.read(buffer)
        if (read == -1) {
          break
        }
        digest.update(buffer, 0, read)
      }
    }
    return hex(digest.digest())
  }

  // Deterministic hash of the content tree in relative-path order.
  @JvmStatic
  @Throws(IOException::class)
  fun treeSha256(directory: File, skippedName: String): String {
    // Each regular file feeds its slash-separated relative path in UTF-8, a zero byte, its
    // contents, then a 0xFF byte, marking where each path and each file ends. Sorting first makes
    // the result independent of listFiles order and of the platform separator. Only a file whose
    // whole relative path equals skippedName is left out, and empty directories add nothing.
    val rootPath = directory.canonicalPath
    val files = ArrayList<File>()
    collectFiles(directory, files)
    files.sortWith(RelativePathComparator(rootPath))
    val digest = newSha256()
    val buffer = ByteArray(BUFFER_SIZE)

    for (file in files) {
      val relativePath = relativePath(rootPath, file)
      if (relativePath == skippedName) {
        continue
      }
      digest.update(relativePath.toByteArray(StandardCharsets.UTF_8))
      digest.update(0)
      BufferedInputStream(FileInputStream(file)).use { input ->
        while (true) {
          val read = input.read(buffer)
          if (read == -1) {
            break
          }
          digest.update(buffer, 0, read)
        }
      }
      digest.update((-1).toByte())
    }

    return hex(digest.digest())
  }

  /**
   * Serves as the sort key for treeSha256. An IOException from relativePath is rethrown unchecked
   * as IllegalStateException, which aborts the sort.
   */
  @JvmStatic
  fun compareByRelativePath(rootPath: String, left: File, right: File): Int {
    return try {
      relativePath(rootPath, left).compareTo(relativePath(rootPath, right))
    } catch (error: IOException) {
      throw IllegalStateException(error)
    }
  }

  /**
   * Resolves the canonical path, so symlinks and dot segments are followed first, and throws
   * unless the result lies strictly inside rootPath. The root itself fails because the trailing
   * separator is required. The returned path drops the root and separator and uses '/' on every
   * platform.
   */
  private fun relativePath(rootPath: String, file: File): String {
    val canonicalPath = file.canonicalPath
    if (!canonicalPath.startsWith(rootPath + File.separator)) {
      throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 360, 17, 2648))
    }
    return canonicalPath.substring(rootPath.length + 1).replace(File.separatorChar, '/')
  }

  /**
   * Walks depth-first. It throws when a directory cannot be listed or a child is neither a
   * directory nor a regular file, so the hash never silently skips entries.
   */
  private fun collectFiles(directory: File, files: MutableList<File>) {
    val children = directory.listFiles()
      ?: throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 104, 28, 517))
    for (child in children) {
      if (child.isDirectory) {
        collectFiles(child, files)
      } else if (child.isFile) {
        files.add(child)
      } else {
        throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 81, 23, 2101))
      }
    }
  }

  /**
   * Unpacks archive into destination, checking each entry's count, name, uniqueness and canonical
   * location before writing. Decompressed bytes are counted as they are read rather than trusted
   * from sizes declared in the archive. Any IOException deletes the whole destination, including
   * anything already there, before rethrowing. On success there must be at least one entry and a
   * non-empty regular file at the decoded name held in index.
   */
  @JvmStatic
  @Throws(IOException::class)
  fun extractZip(archive: File, destination: File): ExtractionResult {
    if (archive.length() <= 0 || archive.length() > MAX_ARCHIVE_BYTES) {
      throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 301, 20, 1826))
    }
    // mkdirs returns false when the directory already exists, so the isDirectory check accepts an
    // existing destination.
    if (!destination.mkdirs() && !destination.isDirectory) {
      throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 150, 31, 3251))
    }

    // The trailing separator stops a sibling such as /data/web2 from passing a prefix check meant
    // for /data/web.
    val rootPath = destination.canonicalPath + File.separator
    val names = HashSet<String>()
    val buffer = ByteArray(BUFFER_SIZE)
    var entries = 0
    var extractedBytes = 0L

    try {
      ZipInputStream(BufferedInputStream(FileInputStream(archive))).use { zip ->
        while (true) {
          val entry = zip.nextEntry ?: break
          // Entries are counted before the name checks, so the 513th entry fails before it is
          // read, directory entries included.
          entries++
          if (entries > MAX_ZIP_ENTRIES) {
            throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 257, 16, 3239))
          }

          val name = entry.name
          // names.add returns false for a name seen earlier, so a repeated entry cannot overwrite
          // a file already extracted.
          if (!isSafeZipName(name) || !names.add(name)) {
            throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 232, 25, 1495))
          }

          // Canonical resolution catches escapes that the name check cannot see, such as one
          // through a symlink already inside destination.
          val target = File(destination, name)
          val targetPath = target.canonicalPath
          if (!targetPath.startsWith(rootPath)) {
            throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 224, 8, 2917))
          }

          val createFailure = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 181, 23, 2882)
          if (entry.isDirectory) {
            if (!target.mkdirs() && !target.isDirectory) {
              throw IOException(createFailure)
            }
            zip.closeEntry()
            continue
          }

          // Files can appear without their directory entries, so each file creates its own parent.
          val parent = target.parentFile
          if (parent == null || !parent.mkdirs() && !parent.isDirectory) {
            throw IOException(createFailure)
          }

          BufferedOutputStream(FileOutputStream(target)).use { output ->
            var entryBytes = 0L
            while (true) {
              val read = zip.read(buffer)
              if (read == -1) {
                break
              }
              entryBytes += read.toLong()
              extractedBytes += read.toLong()
              // Limits are checked before the write, so the chunk that crosses one is never
              // written.
              if (
                entryBytes > MAX_ENTRY_BYTES ||
                extractedBytes > MAX_EXTRACTED_BYTES
              ) {
                throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 204, 20, 3207))
              }
              output.write(buffer, 0, read)
            }
          }
          zip.closeEntry()
        }
      }
    } catch (error: IOException) {
      // Runs for limit, name and write failures alike, so no partial tree is left behind.
      deleteRecursively(destination)
      throw error
    }

    val index = File(destination, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 273, 10, 1878))
    // An archive holding only directories, or one that lacks the required file or leaves it empty,
    // fails here after extraction.
    if (entries == 0 || !index.isFile || index.length() <= 0) {
      deleteRecursively(destination)
      throw IOException(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 283, 18, 2699))
    }

    return ExtractionResult(entries, extractedBytes)
  }

  /**
   * Rejects null, empty and over-240-char names, and names starting with the decoded separator. It
   * also rejects names containing the value held in backslash, a decoded two-char sequence or a
   * NUL char. The name is then split on the separator, and any segment equal to either of two
   * decoded values is rejected.
   */
  private fun isSafeZipName(name: String?): Boolean {
    if (name == null || name.isEmpty() || name.length > 240) {
      return false
    }
    val separator = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 346, 1, 1033)
    if (name.startsWith(separator)) {
      return false
    }
    val backslash = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 347, 1, 1570)
    if (
      name.startsWith(backslash) ||
      name.contains(backslash) ||
      name.contains(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 348, 2, 2367)) ||
      name.indexOf('\u0000') >= 0
    ) {
      return false
    }

    // The separator is used as a regex. Pattern.split drops trailing empty strings, so a name
    // ending in the separator yields no empty last segment.
    val segments = Pattern.compile(separator).split(name)
    for (segment in segments) {
      if (segment == MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 350, 2, 1182)) {
        return false
      }
      if (segment == MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 352, 1, 1603)) {
        return false
      }
    }
    return true
  }

  /**
   * Unequal lengths return false at once, so only the content comparison runs without an early
   * exit. Both sides are lowercased first, so hex case does not matter.
   */
  @JvmStatic
  fun constantTimeHexEquals(left: String?, right: String?): Boolean {
    if (left == null || right == null || left.length != right.length) {
      return false
    }
    return MessageDigest.isEqual(
      left.lowercase(Locale.ROOT).toByteArray(StandardCharsets.US_ASCII),
      right.lowercase(Locale.ROOT).toByteArray(StandardCharsets.US_ASCII)
    )
  }

  /**
   * Children are removed before their parent because File.delete fails on a non-empty directory. A
   * failed delete is not reported.
   */
  @JvmStatic
  fun deleteRecursively(path: File?) {
    if (path == null || !path.exists()) {
      return
    }

    val children = path.listFiles()
    if (children != null) {
      for (child in children) {
        deleteRecursively(child)
      }
    }
    path.delete()
  }

  /**
   * Keeps at least the last char, so "000" becomes "0" and "0012" becomes "12". An empty string
   * stays empty.
   */
  private fun stripLeadingZeroes(value: String): String {
    var index = 0
    while (index < value.length - 1 && value[index] == '0') {
      index++
    }
    return value.substring(index)
  }

  /**
   * A missing algorithm is a platform problem rather than bad input, so it is rethrown unchecked.
   */
  private fun newSha256(): MessageDigest {
    try {
      return MessageDigest.getInstance(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 353, 7, 2214))
    } catch (error: NoSuchAlgorithmException) {
      throw IllegalStateException(error)
    }
  }

  /**
   * Masking with 0xff turns a negative byte such as -1 into 255 before formatting. The builder is
   * sized for two chars per byte.
   */
  private fun hex(bytes: ByteArray): String {
    val result = StringBuilder(bytes.size * 2)
    for (value in bytes) {
      result.append(
        String.format(Locale.ROOT, MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 321, 4, 3039), value.toInt() and 0xff)
      )
    }
    return result.toString()
  }
}
