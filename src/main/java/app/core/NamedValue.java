package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


/**
 * Holds one text value and provides no node.
 */
public class NamedValue extends SvgDocumentHolder implements NodeProvider {
    private static final short[] encodedData = {19884, -27228, 26868, 21380, 20672, -30605, 29150, 25786, 24164, 20902, 25737, -870, -30623, 20790, 21235, -25849, -27707, -32735, 20544, 26150, 29150, 286, 303, 306, 318, 265, 290, 291, 294, 302, 368, 362, 365, 571};
    public String text;

    public NamedValue(String text) {
        try {
            this.text = text;
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567d042L ^ 0x1c42L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 918));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Marker10 getNode() {
        // Always null, so callers of getNode must handle a missing node.
        return null;
    }

    @Override
    public String toString() {
        // Builds prefix, text and suffix. The prefix is the 12 values at offset 21 of encodedData
        // and the suffix is the single value at offset 33.
        return StringHelper.appendAndBuild(StringHelper.newBuilder(MingtuTextCodec.decodeShorts(encodedData, 21, 12, 330)), text,
                MingtuTextCodec.decodeShorts(encodedData, 33, 1, 540));
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
