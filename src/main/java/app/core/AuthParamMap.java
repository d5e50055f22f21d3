package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashMap;

/**
 * Request parameters as a map from decoded names to UTF-8 byte strings. The constructor adds two
 * entries, the app key and the card text.
 */
public class AuthParamMap extends HashMap<String, ByteString> {
    public final String cardText;

    /**
     * Any failure, including the expiry check, leaves through sneakyThrow, so this constructor
     * declares no exception but can still throw a checked one.
     */
    public AuthParamMap(String cardText) {
        this.cardText = cardText;
        try {
            put(
                    MingtuTextCodec.decodeShorts(encodedData, 0, 6, 899),
                    ByteString.copyFromUtf8(AppConfig.getAppkey()));
            put(
                    MingtuTextCodec.decodeShorts(encodedData, 6, 4, 2824),
                    ByteString.copyFromUtf8(cardText));
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567cbacL ^ 0x7acL))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 10, 21, 1485));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    private static final short[] encodedData = {994, 1011, 1011, 1000, 998, 1018, 2923, 2921, 2938, 2924, 19447, -27649, 28335, 21983, 22171, -29144, 30597, 25313, 22591, 22525, 25298, -1343, -29126, 22381, 21672, -25252, -27234, -31110, 22043, 24701, 30597};

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
