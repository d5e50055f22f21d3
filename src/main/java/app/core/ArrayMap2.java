/*
 * Stores key/value pairs in two parallel arrays kept sorted by key hash: hashes holds one hash per
 * entry, and keyValues holds each key at index 2i and its value at 2i+1. Lookups binary-search for
 * the hash, then scan neighbouring entries with the same hash for an equal key; inserts and
 * removals shift the tail of both arrays. Arrays of capacity 4 and 8 are recycled through two
 * static pools guarded by the class lock, so allocArrays and freeArrays are paired around every
 * resize. Mutators compare size before and after a resize and throw
 * ConcurrentModificationException if it changed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Map;


public class ArrayMap2<K, V> {
  /**
   * Encoded text for the expiry message and the strings toString prints; it is read only through
   * the codec, using fixed offsets and lengths.
   */
  private static final short[] ENCODED_STRINGS = {19885, -27227, 26869, 21381, 20673, -30606, 29151, 25787, 24165, 20903,
      25736, -869, -30624, 20791, 21234, -25850, -27708, -32736, 20545, 26151, 29151, 1459, 1461, 1141, 1145,
      3059, 2991, 2995, 2994, 2984, 3067, 2966, 3002, 2987, 3058};
  /**
   * Key hashes in ascending order, one per entry; its length is the capacity, and only the first
   * size slots are live.
   */
  public int[] hashes;
  /**
   * Keys sit at even indices and values at odd ones, so this array is twice the length of hashes.
   */
  public Object[] keyValues;
  public int size;
  /**
   * Head of a linked pool of free capacity-8 arrays: slot 0 of each pooled keyValues array points
   * to the next one, and slot 1 holds its hashes array.
   */
  public static Object[] largeCache;
  /**
   * Number of arrays in largeCache; freeArrays stops adding once it reaches 10.
   */
  public static int largeCacheSize;
  /**
   * Same pool layout as largeCache, for capacity 4, capped at 10 by smallCacheSize.
   */
  public static Object[] smallCache;
  public static int smallCacheSize;

  /**
   * Returns the entry index for key, or a negative value whose complement is the slot where it
   * belongs; put inserts at that slot. Example: with hashes {3,7,7,9} and an absent key of hash 7,
   * the forward scan stops at index 3 and ~3 is returned, so the key goes after the run of equal
   * hashes.
   */
  public int indexOf(Object key, int hash) {
    int[] hashes = this.hashes;
    int n = this.size;
    if (n == 0) {
      return -1;
    }
    int n2 = -1;
    try {
      n2 = AppUtils.binarySearch(hashes, n, hash);
    }
    catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
      throw new ConcurrentModificationException();
    }
    if (n2 < 0) {
      return n2;
    }
    // Several keys may share a hash, so the code scans forward and then backward across the run of
    // equal hashes around the hit.
    if (!key.equals(this.keyValues[n2 << 1])) {
      int n3 = n2 + 1;
      while (n3 < n && this.hashes[n3] == hash) {
        if (key.equals(this.keyValues[n3 << 1])) {
          return n3;
        }
        ++n3;
      }
      for (int i = n2 - 1; i >= 0 && this.hashes[i] == hash; --i) {
        if (!key.equals(this.keyValues[i << 1])) continue;
        return i;
      }
      return ~n3;
    }
    return n2;
  }

  /**
   * Compares entries by looking up each key in the other map, so entry order does not matter. A
   * null value counts as equal only when the other map also contains the key, so a missing key is
   * not taken for a null mapping. A map whose lookups throw ClassCastException or
   * NullPointerException for these keys compares unequal instead of failing.
   */
  @Override
  public boolean equals(Object object) {
    int n;
    if (this == object) {
      return true;
    }
    if (object instanceof ArrayMap2) {
      ArrayMap2 arrayMap2 = (ArrayMap2)object;
      if (this.size != arrayMap2.size) {
        return false;
      }
      n = 0;
      try {
        while (n < this.size) {
          Object object2 = this.keyAt(n);
          Object object3 = this.valueAt(n);
          Object object4 = arrayMap2.get(object2);
          if (object3 == null) {
            if (object4 != null) return false;
            if (arrayMap2.containsKey(object2)) {
              ++n;
              continue;
            }
            return false;
          }
          if (!object3.equals(object4)) {
            return false;
          }
          ++n;
        }
      }
      catch (ClassCastException classCastException) {
        return false;
      }
      catch (NullPointerException nullPointerException) {
        return false;
      }
      return true;
    }
    // Runs the same check against any java.util.Map, using that map's own size, get and
    // containsKey.
    if (object instanceof Map) {
      Map map = (Map)object;
      if (this.size != map.size()) {
        return false;
      }
      n = 0;
      try {
        while (n < this.size) {
          Object object2 = this.keyAt(n);
          Object object3 = this.valueAt(n);
          Object object4 = map.get(object2);
          if (object3 == null) {
            if (object4 != null) return false;
            if (map.containsKey(object2)) {
              ++n;
              continue;
            }
            return false;
          }
          if (!object3.equals(object4)) {
            return false;
          }
          ++n;
        }
      }
      catch (ClassCastException classCastException) {
        return false;
      }
      catch (NullPointerException nullPointerException) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * Null keys are stored with hash 0, so this works like indexOf but matches an empty key slot
   * instead of calling equals.
   */
  public int indexOfNull() {
    int[] hashes = this.hashes;
    int n = this.size;
    if (n == 0) {
      return -1;
    }
    int n2 = -1;
    try {
      n2 = AppUtils.binarySearch(hashes, n, 0);
    }
    catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
      throw new ConcurrentModificationException();
    }
    if (n2 < 0) {
      return n2;
    }
    if (this.keyValues[n2 << 1] != null) {
      int n3 = n2 + 1;
      while (n3 < n && this.hashes[n3] == 0) {
        if (this.keyValues[n3 << 1] == null) {
          return n3;
        }
        ++n3;
      }
      for (int i = n2 - 1; i >= 0 && this.hashes[i] == 0; --i) {
        if (this.keyValues[i << 1] != null) continue;
        return i;
      }
      return ~n3;
    }
    return n2;
  }

  /**
   * An existing key that maps to null is treated as absent and gets overwritten.
   */
  public V putIfAbsent(K k, V v) {
    V v2 = this.getOrDefault(k, null);
    if (v2 == null) {
      return this.put(k, v);
    }
    return v2;
  }

  /**
   * Starts with the shared empty arrays, so no storage is allocated until the first put or
   * ensureCapacity.
   */
  public ArrayMap2() {
    try {
      this.hashes = AppUtils.EMPTY_INTS;
      this.keyValues = AppUtils.EMPTY_OBJECTS;
      this.size = 0;
      // Stops working after a fixed date
      if (new Date().after(new Date(0x19f8567d60bL ^ 0x1a0bL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 919));
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Reuses a cached array pair of size 8 or 4 when one is available
  private void allocArrays(int n) {
    // The pools are shared by all instances, so entries are taken from them under the class lock.
    // A pooled keyValues array comes back with its two link slots cleared; any other requested
    // capacity gets fresh arrays of n and 2n.
    Class<ArrayMap2> lock = ArrayMap2.class;
    if (n == 8) {
      synchronized (lock) {
        Object[] objectArray = largeCache;
        if (objectArray != null) {
          this.keyValues = objectArray;
          largeCache = (Object[]) objectArray[0];
          this.hashes = (int[]) objectArray[1];
          objectArray[1] = null;
          objectArray[0] = null;
          --largeCacheSize;
          return;
        }
      }
    } else if (n == 4) {
      synchronized (lock) {
        Object[] objectArray = smallCache;
        if (objectArray != null) {
          this.keyValues = objectArray;
          smallCache = (Object[]) objectArray[0];
          this.hashes = (int[]) objectArray[1];
          objectArray[1] = null;
          objectArray[0] = null;
          --smallCacheSize;
          return;
        }
      }
    }
    this.hashes = new int[n];
    this.keyValues = new Object[n << 1];
  }

  /**
   * Pushes the pair onto the pool that matches the hashes length, as long as that pool holds fewer
   * than 10; arrays of other lengths, or arrays meant for a full pool, are dropped. n is the live
   * entry count: slots 2 to 2n-1 are nulled so the pool keeps no keys or values, while slots 0 and
   * 1 become the next link and the hashes array. Example: n=3 clears slots 2 to 5.
   */
  public static void freeArrays(int[] arrn, Object[] objectArray, int n) {
    if (arrn.length == 8) {
      Class<ArrayMap2> class_ = ArrayMap2.class;
      synchronized (class_) {
        if (largeCacheSize < 10) {
          objectArray[0] = largeCache;
          objectArray[1] = arrn;
          int n2 = (n << 1) - 1;
          while (n2 >= 2) {
            objectArray[n2] = null;
            --n2;
          }
          largeCache = objectArray;
          ++largeCacheSize;
        }
      }
    } else if (arrn.length == 4) {
      Class<ArrayMap2> class_ = ArrayMap2.class;
      synchronized (class_) {
        if (smallCacheSize < 10) {
          objectArray[0] = smallCache;
          objectArray[1] = arrn;
          int n3 = (n << 1) - 1;
          while (n3 >= 2) {
            objectArray[n3] = null;
            --n3;
          }
          smallCache = objectArray;
          ++smallCacheSize;
        }
      }
    }
  }

  /**
   * Grows only when the requested capacity exceeds the current one, copying the first size entries
   * and pooling the old arrays; it never shrinks.
   */
  public void ensureCapacity(int n) {
    int n2 = this.size;
    int[] arrn = this.hashes;
    if (arrn.length < n) {
      Object[] objectArray = this.keyValues;
      this.allocArrays(n);
      if (this.size > 0) {
        System.arraycopy(arrn, 0, this.hashes, 0, n2);
        System.arraycopy(objectArray, 0, this.keyValues, 0, n2 << 1);
      }
      ArrayMap2.freeArrays(arrn, objectArray, n2);
    }
    // A size change during the copy means the map was modified elsewhere meanwhile.
    if (this.size != n2) {
      throw new ConcurrentModificationException();
    }
  }

  /**
   * Installs the empty arrays before pooling the old ones, so the map never points at arrays that
   * sit in a pool.
   */
  public void clear() {
    int n = this.size;
    if (n > 0) {
      int[] arrn = this.hashes;
      Object[] objectArray = this.keyValues;
      this.hashes = AppUtils.EMPTY_INTS;
      this.keyValues = AppUtils.EMPTY_OBJECTS;
      this.size = 0;
      ArrayMap2.freeArrays(arrn, objectArray, n);
    }
    if (this.size > 0) {
      throw new ConcurrentModificationException();
    }
  }

  public boolean containsKey(Object object) {
    return this.indexOfKey(object) >= 0;
  }

  public boolean containsValue(Object object) {
    return this.indexOfValue(object) >= 0;
  }

  public int indexOfKey(Object object) {
    int n = object == null ? this.indexOfNull() : this.indexOf(object, object.hashCode());
    return n;
  }

  /**
   * Linear scan over the odd slots only; returns the entry index (slot / 2) of the first matching
   * value, or -1 if none matches.
   */
  public int indexOfValue(Object object) {
    int n = this.size * 2;
    Object[] objectArray = this.keyValues;
    if (object == null) {
      int n2 = 1;
      while (n2 < n) {
        if (objectArray[n2] == null) {
          return n2 >> 1;
        }
        n2 += 2;
      }
    } else {
      int n3 = 1;
      while (n3 < n) {
        if (object.equals(objectArray[n3])) {
          return n3 >> 1;
        }
        n3 += 2;
      }
    }
    return -1;
  }

  public V get(Object object) {
    return this.getOrDefault(object, null);
  }

  public V getOrDefault(Object object, V v) {
    int n = this.indexOfKey(object);
    return n >= 0 ? (V)this.keyValues[(n << 1) + 1] : v;
  }

  public K keyAt(int n) {
    return (K)this.keyValues[n << 1];
  }

  /**
   * Sums, over all entries, the stored key hash XOR the value hash (0 for a null value), so the
   * result does not depend on entry order; a null key contributes its stored hash of 0.
   */
  @Override
  public int hashCode() {
    int[] arrn = this.hashes;
    Object[] objectArray = this.keyValues;
    int n = 0;
    int n2 = 0;
    int n3 = 1;
    int n4 = this.size;
    while (n2 < n4) {
      Object object = objectArray[n3];
      n += arrn[n2] ^ (object == null ? 0 : object.hashCode());
      ++n2;
      n3 += 2;
    }
    return n;
  }

  /**
   * Reserves room for both maps first. When this map is empty, the source arrays are copied
   * wholesale, which keeps their sort order and skips lookups; otherwise each pair goes through
   * put, so duplicate keys overwrite.
   */
  public void putAll(ArrayMap2<? extends K, ? extends V> arrayMap2) {
    int n = arrayMap2.size;
    this.ensureCapacity(this.size + n);
    int n2 = this.size;
    if (n2 == 0) {
      if (n > 0) {
        System.arraycopy(arrayMap2.hashes, 0, this.hashes, 0, n);
        System.arraycopy(arrayMap2.keyValues, 0, this.keyValues, 0, n << 1);
        this.size = n;
      }
    } else {
      for (int i = 0; i < n; ++i) {
        this.put(arrayMap2.keyAt(i), arrayMap2.valueAt(i));
      }
    }
  }

  public boolean isEmpty() {
    return this.size <= 0;
  }

  /**
   * Removes the entry at index n and returns its value; removing the only entry pools the arrays.
   * When capacity is above 8 and less than a third of it is used, entries move into smaller arrays
   * of 8, or of 1.5 times the old size when that is over 8. Example: capacity 36 with size 10
   * gives 10 < 12, so the new capacity is 15 and the nine survivors are copied around the gap.
   */
  public V removeAt(int n) {
    Object[] objectArray = this.keyValues;
    int n2 = n << 1;
    Object v = objectArray[n2 + 1];
    int n3 = this.size;
    int n4 = 0;
    if (n3 <= 1) {
      ArrayMap2.freeArrays(this.hashes, objectArray, n3);
      this.hashes = AppUtils.EMPTY_INTS;
      this.keyValues = AppUtils.EMPTY_OBJECTS;
    } else {
      n4 = n3 - 1;
      int[] arrn = this.hashes;
      int n5 = 8;
      if (arrn.length > 8 && n3 < arrn.length / 3) {
        if (n3 > 8) {
          n5 = n3 + (n3 >> 1);
        }
        this.allocArrays(n5);
        if (n3 != this.size) {
          throw new ConcurrentModificationException();
        }
        if (n > 0) {
          System.arraycopy(arrn, 0, this.hashes, 0, n);
          System.arraycopy(objectArray, 0, this.keyValues, 0, n2);
        }
        if (n < n4) {
          System.arraycopy(arrn, n + 1, this.hashes, n, n4 - n);
          System.arraycopy(objectArray, n + 1 << 1, this.keyValues, n2, n4 - n << 1);
        }
      } else {
        // In-place path: the tail shifts one step left over the removed pair.
        if (n < n4) {
          System.arraycopy(arrn, n + 1, arrn, n, n4 - n);
          Object[] objectArray2 = this.keyValues;
          System.arraycopy(objectArray2, n + 1 << 1, objectArray2, n2, n4 - n << 1);
        }
        // Clearing the old last pair drops references the map no longer counts.
        this.keyValues[n4 << 1] = null;
        this.keyValues[(n4 << 1) + 1] = null;
      }
    }
    if (n3 != this.size) {
      throw new ConcurrentModificationException();
    }
    this.size = n4;
    return (V)v;
  }

  /**
   * Callers must pass an index below size; only value slot 2n+1 changes, so the hash order stays
   * intact.
   */
  public V setValueAt(int n, V v) {
    int n2 = (n << 1) + 1;
    Object[] objectArray = this.keyValues;
    Object v2 = objectArray[n2];
    objectArray[n2] = v;
    return (V)v2;
  }

  public V valueAt(int n) {
    return (V)this.keyValues[(n << 1) + 1];
  }

  /**
   * Overwrites in place and returns the old value when the key exists. Otherwise it inserts at the
   * complement of the lookup result and returns null. Full arrays grow to 4, then 8, then 1.5
   * times the size, so 8 becomes 12 and 12 becomes 18.
   */
  public V put(K object, V v) {
    int n2;
    int n;
    int[] arrn;
    int n3 = this.size;
    if (object == null) {
      n = 0;
      n2 = this.indexOfNull();
    } else {
      n = object.hashCode();
      n2 = this.indexOf(object, n);
    }
    if (n2 >= 0) {
      int n4 = (n2 << 1) + 1;
      Object[] objectArray = this.keyValues;
      Object v2 = objectArray[n4];
      objectArray[n4] = v;
      return (V)v2;
    }
    int n5 = ~n2;
    if (n3 >= this.hashes.length) {
      int n6 = 4;
      if (n3 >= 8) {
        n6 = n3 + (n3 >> 1);
      } else if (n3 >= 4) {
        n6 = 8;
      }
      arrn = this.hashes;
      Object[] objectArray = this.keyValues;
      this.allocArrays(n6);
      if (n3 != this.size) {
        throw new ConcurrentModificationException();
      }
      int[] arrn2 = this.hashes;
      if (arrn2.length > 0) {
        // The old arrays are full here (n3 equals their length), so copying them whole moves every
        // entry.
        System.arraycopy(arrn, 0, arrn2, 0, arrn.length);
        System.arraycopy(objectArray, 0, this.keyValues, 0, objectArray.length);
      }
      ArrayMap2.freeArrays(arrn, objectArray, n3);
    }
    // Shifts the tail one slot right in both arrays, which opens the insertion point and keeps
    // hashes sorted.
    if (n5 < n3) {
      arrn = this.hashes;
      System.arraycopy(arrn, n5, arrn, n5 + 1, n3 - n5);
      Object[] objectArray = this.keyValues;
      System.arraycopy(objectArray, n5 << 1, objectArray, n5 + 1 << 1, this.size - n5 << 1);
    }
    // Re-checks size and the index before writing; any mismatch falls through to
    // ConcurrentModificationException.
    if (n3 == this.size) {
      int[] arrn3 = this.hashes;
      if (n5 < arrn3.length) {
        arrn3[n5] = n;
        Object[] objectArray = this.keyValues;
        objectArray[n5 << 1] = object;
        objectArray[(n5 << 1) + 1] = v;
        ++this.size;
        return null;
      }
    }
    throw new ConcurrentModificationException();
  }

  public V remove(Object object) {
    int n = this.indexOfKey(object);
    if (n >= 0) {
      return this.removeAt(n);
    }
    return null;
  }

  /**
   * Removes the entry only when its current value equals v, counting two nulls as equal.
   */
  public boolean remove(Object object, Object v) {
    int n = this.indexOfKey(object);
    if (n >= 0) {
      Object v2 = this.valueAt(n);
      if (v == v2 || v != null && v.equals(v2)) {
        this.removeAt(n);
        return true;
      }
    }
    return false;
  }

  public V replace(K k, V v) {
    int n = this.indexOfKey(k);
    if (n >= 0) {
      return this.setValueAt(n, v);
    }
    return null;
  }

  /**
   * Sets v2 only when the current value matches v, either by identity or by equals.
   */
  public boolean replace(K k, V v, V v2) {
    int n = this.indexOfKey(k);
    if (n >= 0) {
      Object v3 = this.valueAt(n);
      if (v3 == v || v != null && v.equals(v3)) {
        this.setValueAt(n, v2);
        return true;
      }
    }
    return false;
  }

  public int size() {
    return this.size;
  }

  @Override
  public String toString() {
    if (this.isEmpty()) {
      return MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 2, 1480);
    }
    StringBuilder stringBuilder = new StringBuilder(this.size * 28);
    stringBuilder.append('{');
    for (int i = 0; i < this.size; ++i) {
      if (i > 0) {
        stringBuilder.append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 23, 2, 1113));
      }
      Object object = this.keyAt(i);
      String selfLabel = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 25, 10, 3035);
      if (object != this) {
        stringBuilder.append(object);
      } else {
        stringBuilder.append(selfLabel);
      }
      stringBuilder.append('=');
      object = this.valueAt(i);
      if (object != this) {
        stringBuilder.append(object);
      } else {
        stringBuilder.append(selfLabel);
      }
    }
    stringBuilder.append('}');
    return stringBuilder.toString();
  }

  // Throws any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
