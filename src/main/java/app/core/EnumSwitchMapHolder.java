/*
 * Maps FieldType ordinals to small switch keys: GROUP to 1, MESSAGE to 2 and ENUM to 3, with every
 * other type left at 0. Each assignment is guarded, so a missing constant only leaves its slot at
 * 0.
 */
package app.core;

public class EnumSwitchMapHolder {
   public static final int[] $SwitchMap$wsfk$opc$FieldType = new int[FieldType.values().length];

   static {
      try {
         $SwitchMap$wsfk$opc$FieldType[FieldType.GROUP.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$wsfk$opc$FieldType[FieldType.MESSAGE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$wsfk$opc$FieldType[FieldType.ENUM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
   }
}
