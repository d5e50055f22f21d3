// Stand-in for the JSON copy's enum constant lookup, written from its caller in app/core (EnumTypeAdapter).
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

/** The enum constant fields of a class, made accessible. */
public class EnumFieldsAction implements PrivilegedAction<Field[]> {
    private final Class<?> enumClass;

    public EnumFieldsAction(EnumTypeAdapter<?> adapter, Class<?> enumClass) {
        this.enumClass = enumClass;
    }

    @Override
    public Field[] run() {
        ArrayList<Field> constants = new ArrayList<>();
        for (Field field : enumClass.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] fields = constants.toArray(new Field[0]);
        AccessibleObject.setAccessible(fields, true);
        return fields;
    }
}
