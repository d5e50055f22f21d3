package app.core;

import java.util.function.Function;

/**
 * Reads an upgrade setting as an Integer (LayoutBuilder2.intOf): MAPPER_10 the target version,
 * MAPPER_11 the display mode.
 */
public final class ModeMapper implements Function<JsonElement, Integer> {
    public static final ModeMapper MAPPER_10 = new ModeMapper();
    public static final ModeMapper MAPPER_11 = new ModeMapper();

    @Override
    public Integer apply(JsonElement element) {
        return LayoutBuilder2.intOf(element);
    }
}
