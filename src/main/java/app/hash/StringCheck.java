/*
 * Case-sensitive string equality; a null first argument throws NullPointerException.
 */
package app.hash;

public class StringCheck {

    public static boolean matches(String first, String second) {
        return first.equals(second);
    }
}
