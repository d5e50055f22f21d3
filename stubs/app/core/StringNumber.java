// Stand-in for the JSON copy's lazily parsed number, written from its callers in app/core.
package app.core;

import java.math.BigDecimal;

/** A JSON number kept as its text and parsed when a value is asked for. */
public final class StringNumber extends Number {
    private final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return (int) longValue();
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StringNumber && value.equals(((StringNumber) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
