package app.core;

/** Text followed by a number. */
public final class TextConcat {
    public static String concat(String text, int number) {
        return text + number;
    }
}
