// Stand-in for the object ViewHelpers' gated calls are made on (a plain stand-in: its callers run only behind a seed test).
package app.core;

public interface DialogHost {
    Boolean testBoolean();

    void testInvoke();

    String testString2(String value);

    String testString3(String first, String second);
}
