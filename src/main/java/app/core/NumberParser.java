/*
 * Reads a trimmed string from left to right with one cursor, position, which each read method
 * moves forward only when it succeeds. floatParser parses numbers: it returns NaN on failure, and
 * otherwise nextPosition gives the index after the number. Lengths pair a number with a unit code
 * from parseUnit. Helpers skip whitespace and an optional comma, and read flags, single
 * characters, quoted strings and tokens. Others match a literal character or string. end stays
 * fixed at the trimmed length, so callers combine these methods in the order their input syntax
 * needs.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Locale;

public class NumberParser {
    private static final short[] STRING_DATA = {19424, -27672, 28344, 21960, 22156, -29121, 30610, 25334, 22568, 22506,
            25285, -1322, -29139, 22394, 21695, -25269, -27255, -31123, 22028, 24682, 30610};
    public String input;
    public int position = 0;
    public int end = 0;
    public FloatProcessor floatParser = new FloatProcessor();

    public NumberParser(String input) {
        this.input = input.trim();
        this.end = this.input.length();
        // Stops working after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567d5daL ^ 0x19daL))) {
            throw sneakyThrow(new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1498)));
        }
    }

    public float parseNumber() {
        float result = this.floatParser.parseFloat(this.input, this.position, this.end);
        // result != result is true only for NaN. On NaN, position is left alone, so the caller can
        // try another reading at the same spot.
        if (result != result) {
            return result;
        } else {
            this.position = this.floatParser.nextPosition;
            return result;
        }
    }

    public float parseNumberWithComma() {
        // The comma is optional. For "1, 2", the second call skips ", " before parsing 2.
        this.skipCommaWhitespace();
        float result = this.floatParser.parseFloat(this.input, this.position, this.end);
        if (result != result) {
            return result;
        } else {
            this.position = this.floatParser.nextPosition;
            return result;
        }
    }

    public Length parseLength() {
        float number = this.parseNumber();
        if (number != number) {
            return null;
        } else {
            int unit = this.parseUnit();
            // No unit or an unknown one (code 0) becomes code 1, and '%' gives 9.
            return unit == 0 ? new Length(number, 1) : new Length(number, unit);
        }
    }

    public int nextChar() {
        // Moves the cursor first, then returns the character at the new position, or -1 at end;
        // position never passes end. Example: "ab" at 0 moves to 1 and returns 'b'. The next call
        // moves to 2, which equals end, and returns -1.
        return this.position != this.end && ++this.position < this.end ? this.input.charAt(this.position) : -1;
    }

    public int parseUnit() {
        if (this.isAtEnd()) {
            return 0;
        } else if (this.input.charAt(this.position) == '%') {
            ++this.position;
            return 9;
        } else if (this.position > this.end - 2) {
            return 0;
        } else {
            try {
                // The two letters are lower-cased in the US locale. If parseEncoding throws
                // IllegalArgumentException, the cursor stays put and 0 is returned.
                int unit = IIlIlll.parseEncoding(this.input.substring(this.position, this.position + 2).toLowerCase(Locale.US));
                this.position += 2;
                return unit;
            } catch (IllegalArgumentException e) {
                return 0;
            }
        }
    }

    public float parseNumberArg(float defaultValue) {
        // A NaN argument is returned at once, without reading any input.
        if (defaultValue != defaultValue) {
            return defaultValue;
        }
        this.skipCommaWhitespace();
        return this.parseNumber();
    }

    public Boolean parseFlag(Object defaultValue) {
        // A null argument gives null without consuming anything.
        if (defaultValue == null) {
            return null;
        } else {
            this.skipCommaWhitespace();
            Boolean result = null;
            if (this.position != this.end) {
                char ch = this.input.charAt(this.position);
                // Only '0' or '1' count. Any other character gives null and leaves the cursor in
                // place.
                if (ch == 48 || ch == 49) {
                    result = ch == 49;
                    ++this.position;
                }
            }

            return result;
        }
    }

    /**
     * Whitespace before the comma is skipped in every case. The result is true only when a comma
     * was consumed.
     */
    public boolean skipCommaWhitespace() {
        this.skipWhitespace();
        if (this.position == this.end) {
            return false;
        } else if (this.input.charAt(this.position) != ',') {
            return false;
        } else {
            ++this.position;
            this.skipWhitespace();
            return true;
        }
    }

    public void skipWhitespace() {
        while(this.position < this.end && this.isWhitespace(this.input.charAt(this.position))) {
            ++this.position;
        }

    }

    public boolean isAtEnd() {
        return this.position == this.end;
    }

    public Integer readChar() {
        // Post-increment: returns the current character as an int, then moves past it.
        return this.position == this.end ? null : (int) this.input.charAt(this.position++);
    }

    public String parseToken() {
        return this.scanToken(' ', false);
    }

    public String parseTokenUntil(char terminator) {
        return this.scanToken(terminator, false);
    }

    public String parseQuotedString() {
        if (this.isAtEnd()) {
            return null;
        } else {
            int start = this.position;
            char quote = this.input.charAt(this.position);
            if (quote != '\'' && quote != '"') {
                return null;
            } else {
                int ch;
                // Example: "'ab'" from 0. nextChar visits 'a', 'b', then the closing quote at 3,
                // position moves to 4, and substring(1, 3) gives "ab". An unclosed quote resets
                // the cursor to start and returns null.
                do {
                    ch = this.nextChar();
                    if (ch == -1) {
                        break;
                    }
                } while(ch != quote);

                if (ch == -1) {
                    this.position = start;
                    return null;
                } else {
                    ++this.position;
                    return this.input.substring(start + 1, this.position - 1);
                }
            }
        }
    }

    public String scanToken(char terminator, boolean allowSpaceInToken) {
        if (this.isAtEnd()) {
            return null;
        } else {
            char ch = this.input.charAt(this.position);
            // Returns null when the first character already ends the token (the terminator, or
            // whitespace when spaces are not allowed).
            if (ch == terminator || !allowSpaceInToken && this.isWhitespace(ch)) {
                return null;
            } else {
                int start = this.position;

                int c;
                do {
                    c = this.nextChar();
                    if (c == -1) {
                        break;
                    }

                    // Example: "abc def" with terminator ' '. The scan stops at index 3, returns
                    // "abc" and leaves the cursor on the space.
                    if (c == terminator) {
                        break;
                    }
                } while(allowSpaceInToken || !this.isWhitespace(c));

                return this.input.substring(start, this.position);
            }
        }
    }

    public boolean consumeChar(char c) {
        boolean b = this.position < this.end && this.input.charAt(this.position) == c;
        if (b) {
            ++this.position;
        }

        return b;
    }

    public boolean consumeString(String s) {
        int sLength = s.length();
        // The length check comes before substring, so a string longer than the remaining input
        // returns false instead of throwing.
        boolean b = this.position <= this.end - sLength && this.input.substring(this.position, this.position + sLength).equals(s);
        if (b) {
            this.position += sLength;
        }

        return b;
    }

    public boolean isWhitespace(int c) {
        // Only space, line feed, carriage return and tab count as whitespace.
        return c == 32 || c == 10 || c == 13 || c == 9;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
