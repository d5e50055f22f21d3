/*
 * A runtime exception whose message places the given class between two fixed texts decoded from
 * the short table. The remaining 21 entries of the table hold the expiry message, which is thrown
 * as a Throwable once a fixed instant has passed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;

public class ClassTypeException extends ExpiringRuntimeException {
    private static final short[] ENCODED_STRINGS = {479, 504, 496, 501, 508, 509, 441, 493, 502, 441, 511, 496, 503, 509, 441,
            491, 508, 490, 492, 501, 493, 441, 508, 503, 506, 502, 509, 508, 491, 441, 511, 502, 491, 441, 491, 508,
            490, 502, 492, 491, 506, 508, 441, 506, 501, 504, 490, 490, 419, 441, 498, 510, 423, 433, 427, 510, 435,
            447, 423, 510, 432, 443, 443, 442, 510, 426, 433, 510, 445, 433, 432, 429, 439, 442, 443, 428, 510, 428,
            443, 441, 439, 429, 426, 443, 428, 439, 432, 441, 510, 447, 510, 432, 443, 425, 510, 411, 432, 445, 433,
            442, 443, 428, 510, 440, 433, 428, 510, 426, 438, 443, 510, 428, 443, 431, 427, 443, 429, 426, 443, 442,
            510, 426, 423, 430, 443, 510, 433, 428, 510, 410, 439, 429, 437, 413, 447, 445, 438, 443, 397, 426, 428,
            447, 426, 443, 441, 423, 496, 410, 415, 394, 415, 497, 410, 439, 429, 437, 413, 447, 445, 438, 443, 397,
            426, 428, 447, 426, 443, 441, 423, 496, 400, 401, 400, 411, 510, 439, 440, 510, 445, 447, 445, 438, 439,
            432, 441, 510, 423, 433, 427, 428, 510, 426, 428, 447, 432, 429, 440, 433, 428, 435, 443, 442, 510, 428,
            443, 429, 433, 427, 428, 445, 443, 510, 439, 429, 510, 427, 432, 432, 443, 445, 443, 429, 429, 447, 428,
            423, 496, 18743, -28353, 27759, 22303, 21595, -29464, 30021, 24609, 23295, 21821, 24594, -2047, -29446,
            21933, 22120, -24676, -26786, -31558, 21723, 25277, 30021};

    public ClassTypeException(Class<?> cls) {
        // The class goes through string concatenation, so a null cls puts the word null into the
        // message instead of failing. Entries 0 to 49 form the prefix and entries 50 to 226 form
        // the suffix.
        super(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 50, 409) + cls +
                MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 50, 177, 478));
        // Java requires the super call to come first, so the message is always built before the
        // expiry check runs.
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567cfcaL ^ 0x3caL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 227, 21, 1805));
            }
        } catch (Throwable e) {
            // Converts the checked Throwable into an undeclared throw, so callers of this
            // constructor see no checked exception.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
