/*
 * Exception carrying a list of missing field names, with a message built from a decoded prefix
 * followed by the names joined by a decoded separator. A second constructor takes a ProtoMessage,
 * uses a fixed decoded message and stores no list. asInvalidProtocolBufferException copies the
 * message into an InvalidProtocolBufferException.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.util.Collections;
import java.util.Date;
import java.util.List;


/** Thrown when a protocol message is missing required fields. */
public class MissingFieldsException extends RuntimeException {
  private static final long serialVersionUID = -7466929953374883507L;
  private static final short[] STRING_DATA = {1737, 1761, 1783, 1783, 1765, 1763, 1761, 1700, 1769, 1773, 1783, 1783, 1773,
      1770, 1763, 1700, 1782, 1761, 1781, 1777, 1773, 1782, 1761, 1760, 1700, 1762, 1773, 1761, 1768, 1760, 1783,
      1726, 1700, 1833, 1829, 19616, -27480, 27128, 21128, 20940, -30337, 28882, 26038, 24424, 20650, 25989, -618,
      -30355, 20538, 21503, -26101, -27959, -32467, 20812, 26410, 28882, 1152, 1192, 1214, 1214, 1196, 1194, 1192,
      1261, 1210, 1196, 1214, 1261, 1184, 1188, 1214, 1214, 1188, 1187, 1194, 1261, 1215, 1192, 1212, 1208, 1188,
      1215, 1192, 1193, 1261, 1195, 1188, 1192, 1185, 1193, 1214, 1251, 1261, 1261, 1253, 1153, 1188, 1209, 1192,
      1261, 1215, 1208, 1187, 1209, 1188, 1184, 1192, 1261, 1198, 1186, 1208, 1185, 1193, 1261, 1187, 1186, 1209,
      1261, 1193, 1192, 1209, 1192, 1215, 1184, 1188, 1187, 1192, 1261, 1210, 1189, 1188, 1198, 1189, 1261, 1195,
      1188, 1192, 1185, 1193, 1214, 1261, 1210, 1192, 1215, 1192, 1261, 1184, 1188, 1214, 1214, 1188, 1187, 1194,
      1252, 1251, 18665, -28447, 28081, 22209, 21893, -29386, 29851, 25087, 23329, 21731, 25036, -1569, -29404,
      21619, 22454, -25022, -27008, -31388, 21765, 25443, 29851};
  /**
   * Null when built from a ProtoMessage; getMissingFields then throws NullPointerException from
   * Collections.unmodifiableList.
   */
  private final List<String> missingFields;

  private static String buildMessage(final List<String> missingFields) {
    // The prefix is decoded from the first 33 entries of STRING_DATA.
    StringBuilder msg = new StringBuilder(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 33, 1668));
    // The flag puts the separator only between names, so ["a", "b", "c"] gives prefix, a,
    // separator, b, separator, c with none at the end; an empty list gives the prefix alone.
    boolean first = true;
    for (String field : missingFields) {
      if (first) {
        first = false;
      } else {
        msg.append(MingtuTextCodec.decodeShorts(STRING_DATA, 33, 2, 1797));
      }
      msg.append(field);
    }
    return msg.toString();
  }

  public MissingFieldsException(final List<String> missingFields) {
    // The message is built before the field is stored, because super must come first; a null list
    // throws NullPointerException in the loop before the date check runs.
    super(buildMessage(missingFields));
    try {
      // Keeps the caller's list itself, so later changes to it show through getMissingFields.
      this.missingFields = missingFields;
      // After this fixed instant, construction throws with a message decoded from STRING_DATA.
      if (new Date().after(new Date(0x19f8567cc55L ^ 0x55L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 35, 21, 666));
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  public MissingFieldsException(final ProtoMessage message) {
    // The message comes only from entries 56 to 154 of STRING_DATA.
    super(MingtuTextCodec.decodeShorts(STRING_DATA, 56, 99, 1229));
    try {
      this.missingFields = null;
      if (new Date().after(new Date(0x19f8567eeddL ^ 0x22ddL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 155, 21, 1747));
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * Converts this exception to an InvalidProtocolBufferException.
   */
  public InvalidProtocolBufferException asInvalidProtocolBufferException() {
    // Only the message carries over; the missing-field list is not attached to the new exception.
    return new InvalidProtocolBufferException(getMessage());
  }

  /**
   * Returns an unmodifiable view of the missing fields.
   */
  public List<String> getMissingFields() {
    // The view is read-only but shares the stored list, so changes made by the list's owner still
    // appear in it.
    return Collections.unmodifiableList(missingFields);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
