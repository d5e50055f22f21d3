// Stand-in for the SVG copy's number reader, written from its caller NumberParser: reads one number
// (sign, digits, fraction, exponent) where a path or length string has one.
package app.core;

public class FloatProcessor {
    /** Just past the number last read. */
    public int nextPosition;

    /**
     * The number starting at start (reading no further than end), or NaN when none starts there.
     * An 'e' not followed by digits is left unread, so "2em" gives 2 with "em" after it.
     */
    public float parseFloat(String input, int start, int end) {
        int pos = start;
        if (pos < end && (input.charAt(pos) == '+' || input.charAt(pos) == '-')) {
            pos++;
        }
        int digits = 0;
        while (pos < end && isDigit(input.charAt(pos))) {
            pos++;
            digits++;
        }
        if (pos < end && input.charAt(pos) == '.') {
            pos++;
            while (pos < end && isDigit(input.charAt(pos))) {
                pos++;
                digits++;
            }
        }
        if (digits == 0) {
            return Float.NaN;
        }
        if (pos < end && (input.charAt(pos) == 'e' || input.charAt(pos) == 'E')) {
            int exponent = pos + 1;
            if (exponent < end && (input.charAt(exponent) == '+' || input.charAt(exponent) == '-')) {
                exponent++;
            }
            if (exponent < end && isDigit(input.charAt(exponent))) {
                pos = exponent;
                while (pos < end && isDigit(input.charAt(pos))) {
                    pos++;
                }
            }
        }
        float value = Float.parseFloat(input.substring(start, pos));
        nextPosition = pos;
        return value;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
