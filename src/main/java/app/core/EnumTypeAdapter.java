/*
 * Maps each constant of an enum type to and from JSON strings. The constructor reflects over the
 * enum's constant fields once and fills three lookup tables. read resolves an incoming string
 * against serialized names and alternates first, then against toString text. write emits the
 * serialized name, which an @Alias value substitutes for the constant's name().
 */
package app.core;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class EnumTypeAdapter<T extends Enum<T>>extends ValueAdapter2
{
    private static final short[] ENCODED_STRINGS = {18099, -24901, 25579, 22683, 23519, -31892, 31425, 28581, 21883, 23225,
            28566, -2171, -31874, 23081, 23020, -28648, -26406, -29890, 23391, 27961, 31425};
    
    public final Map<String,T> nameToConstant = new HashMap<>();
    public final Map<String,T> aliasToConstant = new HashMap<>();
    public final Map<T,String> constantToName = new HashMap<>();
    
    public EnumTypeAdapter(Class<T> classOfT)
    {
        try
        {
            for (Field constantField : AccessController.doPrivileged(
                                                                     new EnumFieldsAction(this,
                                                                                          classOfT)))
            {
                // Enum constants are static fields, so get(null) reads them without an instance.
                T constant = (T) constantField.get(null);
                
                String constantName = constant.name();
                
                String toStringCheck = constant.toString();
                
                Alias annotation = constantField.getAnnotation(Alias.class);
                
                if (annotation != null)
                {
                    // Example: a constant RED marked @Alias(value = "red", alternate = {"r"})
                    // whose toString is "Red" ends up as red and r in nameToConstant, Red in
                    // aliasToConstant, and RED to red in constantToName.
                    constantName = annotation.value();
                    String[] aliases = annotation.alternate();
                    
                    for (String a : aliases)
                    {
                        nameToConstant.put(a,constant);
                    }
                }
                
                // Later puts overwrite earlier ones, so a name shared by two constants resolves to
                // the last field visited.
                nameToConstant.put(constantName,constant);
                
                aliasToConstant.put(toStringCheck,constant);
                
                constantToName.put(constant,constantName);
            }
        }
        catch (IllegalAccessException e)
        {
            throw new AssertionError(e);
        }
    }
    
    @Override
    public Object read(JsonReader reader)
    {
        T type;
        
        // 9 marks a null token
        if (reader.peek() == 9)
        {
            reader.nextNull();
            return null;
        }
        
        String key = reader.nextString();
        
        // An unknown string misses both tables and yields null rather than an error.
        if ((type = nameToConstant.get(key)) == null) type = aliasToConstant.get(key);
        
        return type;
    }
    
    @Override
    public void write(JsonWriter writer,
                      Object data)
    {
        T constant = (T) data;
        
        writer.value(constant == null ? null : constantToName.get(constant));
    }
}
