// Stand-in for the string helper IIlIlll, with only the member the image code calls (builderOf).
package app.core;

public final class IIlIlll {
    private IIlIlll() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }
}
