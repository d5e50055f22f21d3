/*
 * Converts between a JSON string and java.util.Currency: read looks the code up with
 * Currency.getInstance, and write emits getCurrencyCode. An unknown code is rethrown as an
 * AdapterException whose message joins the reader's position details with decoded text placed
 * around the bad code. The constructor throws once the system clock passes a fixed instant, given
 * as the XOR of two long millisecond constants.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Currency;
import java.util.Date;


public class CurrencyAdapter extends ValueAdapter2 {
    /**
     * Several encoded strings are stored back to back here, and each use names an offset, a length
     * and its own XOR key.
     */
    private static final short[] ENCODED_STRINGS = {18504, -28608, 27920, 22112, 21796, -29289, 29754, 24926, 23424, 21570,
            24941, -1666, -29307, 21714, 22295, -24861, -27103, -31291, 21924, 25538, 29754, 1214, 1177, 1169, 1172,
            1181, 1180, 1240, 1160, 1177, 1162, 1163, 1169, 1174, 1183, 1240, 1247, 2802, 2805, 2740, 2726, 2805, 2710,
            2720, 2727, 2727, 2736, 2747, 2742, 2732, 2798, 2805, 2740, 2721, 2805, 2725, 2740, 2721, 2749, 2805};

    @Override public Object read(JsonReader reader) {
        String currency = reader.nextString();
        try {
            return Currency.getInstance(currency);
        } catch (IllegalArgumentException e) {
            throw new AdapterException(DebugUtils.appendToMessage(reader,
                    DebugUtils.builderOfThree(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 16, 1272), currency,
                    MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 37, 23, 2773))), e);
        }
    }

    @Override public void write(JsonWriter writer, Object value) {
        writer.value(((Currency) value).getCurrencyCode());
    }
    public CurrencyAdapter() {
        try {
            if (new Date().after(new Date(0x19f8567deefL ^ 0x12efL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1650));
            }
        } catch (Throwable error) {
            // sneakyThrow rethrows the caught Throwable itself, so callers see it without a
            // wrapper even though the constructor declares no checked exceptions.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
