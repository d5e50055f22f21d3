package app.core;

import java.util.function.Function;

/**
 * Reads an announcement setting as an Integer (LayoutBuilder2.intOf), one instance for each
 * setting AnnouncementManager reads through Optional.map.
 */
public final class ValueExtractor2 implements Function<JsonElement, Integer> {
    public static final ValueExtractor2 extractDelay = new ValueExtractor2();
    public static final ValueExtractor2 extractLabel = new ValueExtractor2();
    public static final ValueExtractor2 extractOrder = new ValueExtractor2();
    public static final ValueExtractor2 extractTimeout = new ValueExtractor2();
    public static final ValueExtractor2 extractWeight = new ValueExtractor2();

    @Override
    public Integer apply(JsonElement element) {
        return LayoutBuilder2.intOf(element);
    }
}
