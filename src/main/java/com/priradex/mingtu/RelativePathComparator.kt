/*
 * Orders files by their slash-separated path relative to rootPath by delegating to
 * LocalWebUpdateValues.compareByRelativePath, which treeSha256 uses to sort before hashing.
 * Construction fails after a fixed date.
 */
package com.priradex.mingtu

import java.io.File
import java.util.Comparator
import java.util.Date
internal class RelativePathComparator(
  private val rootPath: String
) : Comparator<File> {

  init {
    // Refuses to construct after a fixed date.
    if (Date().after(Date(0x19f8567eeb3L xor 0x22b3L))) {
      throw Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 590))
    }
  }

  /**
   * Throws IllegalStateException for any file outside rootPath.
   */
  override fun compare(left: File, right: File): Int {
    return LocalWebUpdateValues.compareByRelativePath(rootPath, left, right)
  }

  private companion object {
    private val ENCODED_STRINGS = shortArrayOf(19572, -27524, 26924, 21084, 20760, -30293, 28678, 25954, 24508,
      20606, 25937, -702, -30279, 20718, 21291, -25889, -28131, -32263, 20888, 26622, 28678)
  }
}
