// Stand-in for the string helper HookLibLoader, with only the member the image code calls (builderOfString).
package app.core;

public final class HookLibLoader {
    private HookLibLoader() {
    }

    public static StringBuilder builderOfString(String text) {
        return new StringBuilder(text);
    }
}
