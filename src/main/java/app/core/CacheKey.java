/*
 * Key object pairing an int index with a Class reference, handed out by a TypeAdapterFactory and
 * given back to it through recycle(). Equality and hashing use only index and type, so two keys
 * with the same pair find the same hash entry; the owner reference takes no part in either.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;



public final class CacheKey
  implements Builder2
{
  private static final short[] encodedStrings = {17561, -25455, 25025, 23217, 23029, -32442, 30955, 28047, 22353, 22675, 28092, -2641, -32428, 22531, 23494, -28110, -25872, -30444, 22901, 28435, 30955, 1462, 1432, 1412, 1414, 1422, 1428, 1415, 1432, 1472, 877, 894, 894, 877, 885, 817};
  public int index;
  public Class<?> type;
  public final TypeAdapterFactory owner;
  
  public CacheKey(TypeAdapterFactory owner)
  { try
    { this.owner = owner;
    // Throws once the current time passes a fixed instant; the catch below passes any Throwable
    // on, unchanged, through rethrow$.
    if (new Date().after(new Date(0x19f8567d55eL ^ 0x195eL))) throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2723)); }
     catch (Throwable undeclared$) { throw rethrow$(undeclared$); }
  }
  
  // Hands this key back to its owner
  @Override
  public void recycle()
  {
    this.owner.release(this);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if ((other instanceof CacheKey))
    {
      CacheKey key = (CacheKey)other;
      // Class objects are compared by identity, so a null type only equals another null type.
      if ((this.index == key.index) && (this.type == key.type)) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    // Example: index 2 with a null type gives 62, since a null type adds 0.
    int i = 31 * this.index;
    Class<?> typeClass = this.type;
    int j = 0;
    if (typeClass != null) {
      j = typeClass.hashCode();
    }
    return j + i;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = HookLibLoader.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 21, 9, 1533)).append(this.index);
    String s = MingtuTextCodec.decodeShorts(encodedStrings, 30, 6, 780);
    return builder.append(s).append(this.type).append('}').toString();
  }
  
  /**
   * The generic cast lets a checked Throwable leave a method that declares none; the
   * RuntimeException return type is never reached and only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T { throw (T)throwable; }
}
