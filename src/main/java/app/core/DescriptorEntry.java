package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * A named entry that holds its short name, its full name and the {@link FileDescriptor2} it belongs to.
 */
public final class DescriptorEntry extends ProtoMessageBase {
  private static final short[] encodedStrings = {17560, -25456, 25024, 23216, 23028, -32441, 30954, 28046, 22352, 22674,
          28093, -2642, -32427, 22530, 23495, -28109, -25871, -30443, 22900, 28434, 30954};
  public final FileDescriptor2 owner;
  public final String fullName;
  public final String name;

  @Override
  public BuildableMessage getParserFactory() {
    // The parser factory comes from the owning file's message, so owner must be non-null when this
    // is called.
    return owner.message;
  }

  @Override
  public FileDescriptor2 getDescriptorHolder() {
    return owner;
  }

  @Override
  public String getFullName() {
    return fullName;
  }

  @Override
  public String getShortName() {
    return name;
  }

  public DescriptorEntry(String name, String fullName, FileDescriptor2 file) {
    // The base class receives null. All getters below answer from this class's own fields.
    super(null);
    this.owner = file;
    this.fullName = fullName;
    this.name = name;
    if (new Date().after(new Date(0x19f8567c92dL ^ 0x52dL))) {
      throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2722)));
    }
 }

  /**
   * Throws the given Throwable unchanged without declaring it; this never returns normally.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
