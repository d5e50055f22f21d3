/*
 * Lookup table from FieldKind ordinal to a switch case number: MESSAGE maps to 1, ENUM to 2, and
 * every other kind stays 0.
 */
package app.core;

public class ContentTypeMap {
    // Maps FieldKind ordinals to switch case indices
    public static final int[] $SwitchMap$app$core$FieldKind = new int[FieldKind.values().length];

    static {
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$app$core$FieldKind[FieldKind.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
