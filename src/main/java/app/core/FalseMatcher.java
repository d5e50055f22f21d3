package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


/**
 * A matcher that rejects every placeholder, whatever style is passed.
 */
public class FalseMatcher implements Matcher2 {
    public FalseMatcher(PseudoClassSwitchMap pseudoClassSwitchMap) {
        try {
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567d5c4L ^ 0x19c4L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2143));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean accept(Placeholder placeholder, BaseDataSource style) {
        // Always false for any input, including null arguments.
        return false;
    }

    @Override
    public String toString() {
        // The display text is decoded from the six values at offset 21 of encodedData, after the
        // 21 used for the expiry message.
        return MingtuTextCodec.decodeShorts(encodedData, 21, 6, 519);
    }

    private static final short[] encodedData = {18021, -24979, 25405, 22605, 23305, -31814, 31255, 28531, 21933, 23151, 28480, -2221, -31832, 23295, 22842, -28466, -26612, -29720, 23433, 28143, 31255, 627, 614, 629, 608, 610, 627};

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
