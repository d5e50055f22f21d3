/*
 * Two lookup arrays, indexed by enum ordinal, turn FieldType and ValueType constants into case
 * numbers that start at 1. The static initializer fills both arrays once, when the class is first
 * loaded. Any slot not assigned stays 0, a value that no listed constant receives.
 */
package app.core;

// Ordinal-to-case tables for switches over FieldType and ValueType.
public class ProtoTypeSwitchMaps
{
    /**
     * Sized from FieldType.values(), so there is one slot per constant at run time. The listed
     * constants get cases 1 to 18, from INT32 to GROUP, in the order written below.
     */
    public static final int[] $SwitchMap$wsfk$opc$FieldType = new int[FieldType.values().length];
    public static final int[] $SwitchMap$wsfk$opc$ValueType;

    static
    {
        // Each assignment sits in its own try block. If a constant is missing from the enum at run
        // time, NoSuchFieldError leaves only that slot at 0 and the remaining slots are still
        // filled.
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.INT32.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.SINT32.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.SFIXED32.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.INT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.SINT64.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.SFIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.BOOL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.DOUBLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.FIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.UINT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.FIXED64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.STRING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.ENUM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$FieldType[FieldType.GROUP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Created after the FieldType table has been filled. BOOLEAN, LONG, INT and STRING get
        // cases 1 to 4. The two tables are independent: STRING maps to 14 in the first and to 4
        // here.
        $SwitchMap$wsfk$opc$ValueType = new int[ValueType.values().length];
        try {
            $SwitchMap$wsfk$opc$ValueType[ValueType.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$ValueType[ValueType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$ValueType[ValueType.INT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$wsfk$opc$ValueType[ValueType.STRING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
