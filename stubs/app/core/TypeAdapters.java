// Stand-in for the JSON copy's built-in adapters, written from their callers in app/core (MapTypeAdapterFactory, MapTypeAdapter2, AppUtils) and what Config needs to read the framework's configs.
package app.core;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public final class TypeAdapters {
    /** Reads booleans, also from strings; MapTypeAdapterFactory uses it for boolean keys. */
    public static final ValueAdapter2 booleanFactory = new BooleanTypeAdapter2();
    /** Reads and writes JsonElement trees. */
    public static final ValueAdapter2<JsonElement> typeFactory = new JsonElementAdapter();

    /** The factories of a new Config, in the order they are asked. */
    static void addDefaults(Config gson) {
        // The library's default list also has adapters for Character, StringBuilder, StringBuffer,
        // URL, UUID, Locale, Calendar, BigDecimal, BigInteger, the atomic integer types and
        // arrays, plus a factory for its adapter annotation. This stub has none of these, so those
        // types fall through to REFLECTIVE, which declines java.* classes and arrays, and no
        // factory here takes them.
        List<AdFactory> factories = gson.factories;
        factories.add(subtypes(JsonElement.class, () -> typeFactory));
        factories.add(exact(Object.class, null, () -> new ObjectAdapter(gson)));
        factories.add(exact(String.class, null, () -> scalar(in -> in.peek() == 8 ? Boolean.toString(in.nextBoolean()) : in.nextString(),
                (out, value) -> out.value((String) value))));
        factories.add(exact(Boolean.class, boolean.class, () -> booleanFactory));
        factories.add(exact(Integer.class, int.class, () -> scalar(JsonReader::nextInt, (out, value) -> out.value((Number) value))));
        factories.add(exact(Long.class, long.class, () -> scalar(in -> parseLong(in.nextString()), (out, value) -> out.value((Number) value))));
        factories.add(exact(Double.class, double.class, () -> scalar(in -> Double.parseDouble(in.nextString()), (out, value) -> out.value((Number) value))));
        factories.add(exact(Float.class, float.class, () -> scalar(in -> Float.parseFloat(in.nextString()), (out, value) -> out.value((Number) value))));
        factories.add(exact(Short.class, short.class, ShortTypeAdapter::new));
        factories.add(NumberValueAdapter.NUMBER_FACTORY);
        factories.add(exact(AtomicBoolean.class, null, BooleanTypeAdapter::new));
        factories.add(subtypes(Currency.class, CurrencyAdapter::new));
        factories.add(exact(URI.class, null, UriTypeAdapter::new));
        factories.add(exact(Date.class, null, DateAdapter::new));
        if (SqlTypeAdapters.sqlAvailable) {
            factories.add(SqlTypeAdapters.dateTypeAdapter);
            factories.add(SqlTypeAdapters.timestampTypeAdapter);
            factories.add(SqlTypeAdapters.defaultTypeAdapter);
        }
        factories.add(new EnumFactory());
        factories.add(new MapTypeAdapterFactory(gson.constructors, false));
        factories.add(COLLECTIONS);
        factories.add(REFLECTIVE);
    }

    interface Reading {
        Object read(JsonReader in) throws IOException;
    }

    interface Writing {
        void write(JsonWriter out, Object value) throws IOException;
    }

    /** An adapter of a single JSON value; a JSON null reads and writes as null. */
    static ValueAdapter2<Object> scalar(Reading reading, Writing writing) {
        return new ValueAdapter2<Object>() {
            @Override
            public Object read(JsonReader in) throws IOException {
                if (in.peek() == 9) {
                    in.nextNull();
                    return null;
                }
                try {
                    return reading.read(in);
                } catch (NumberFormatException e) {
                    throw new AdapterException(e);
                }
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    writing.write(out, value);
                }
            }
        };
    }

    static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return new java.math.BigDecimal(text).longValueExact();
        }
    }

    /** A factory for one class and, if given, its primitive form. */
    static AdFactory exact(Class<?> type, Class<?> primitive, Supplier<ValueAdapter2<?>> adapter) {
        return new AdFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> token) {
                return token.rawType == type || token.rawType == primitive ? (ValueAdapter2<T>) adapter.get() : null;
            }
        };
    }

    /** A factory for a class and its subclasses. */
    static AdFactory subtypes(Class<?> type, Supplier<ValueAdapter2<?>> adapter) {
        return new AdFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> token) {
                return type.isAssignableFrom(token.rawType) ? (ValueAdapter2<T>) adapter.get() : null;
            }
        };
    }

    /**
     * Values of declared type Object: objects read as maps, arrays as lists, numbers as Double;
     * written by their runtime class.
     */
    static final class ObjectAdapter extends ValueAdapter2<Object> {
        private final Config gson;

        ObjectAdapter(Config gson) {
            this.gson = gson;
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            switch (in.peek()) {
                case 1: {
                    List<Object> list = new ArrayList<>();
                    in.beginArray();
                    while (in.hasNext()) {
                        list.add(read(in));
                    }
                    in.endArray();
                    return list;
                }
                case 3: {
                    // The library's Object adapter builds its own linked tree map here. This stub
                    // builds a LinkedHashMap, which keeps members in the same order they were
                    // read.
                    Map<String, Object> map = new LinkedHashMap<>();
                    in.beginObject();
                    while (in.hasNext()) {
                        map.put(in.nextName(), read(in));
                    }
                    in.endObject();
                    return map;
                }
                case 6:
                    return in.nextString();
                case 7:
                    return Double.parseDouble(in.nextString());
                case 8:
                    return in.nextBoolean();
                case 9:
                    in.nextNull();
                    return null;
                default:
                    throw new IllegalStateException("Unexpected " + Util.tokenName(in.peek()));
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else if (value.getClass() == Object.class) {
                out.beginObject();
                out.endObject();
            } else {
                ((ValueAdapter2<Object>) gson.getAdapter(new TypeToken<>(value.getClass()))).write(out, value);
            }
        }
    }

    /** java.util.Date as ISO 8601 text; Iso8601Parser reads it. */
    static final class DateAdapter extends ValueAdapter2<Date> {
        /**
         * The library's default Date adapter first tries the US-locale DateFormat text and falls
         * back to ISO 8601 only after that. This stub reads ISO 8601 text only.
         */
        @Override
        public Date read(JsonReader in) {
            if (in.peek() == 9) {
                in.nextNull();
                return null;
            }
            String text = in.nextString();
            try {
                return Iso8601Parser.parseDate(text, new ParsePosition(0));
            } catch (Exception e) {
                throw new AdapterException("Failed parsing '" + text + "' as Date; at path " + in.getPath(), e);
            }
        }

        @Override
        public void write(JsonWriter out, Date value) {
            if (value == null) {
                out.nullValue();
                return;
            }
            // The library writes a Date by default in the US-locale DateFormat default style. This
            // stub always writes ISO 8601 with milliseconds in UTC, so the same Date gives
            // different text here.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            out.value(format.format(value));
        }
    }

    /** Collections: a JSON array of the element type's values. */
    static final AdFactory COLLECTIONS = new AdFactory() {
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
            if (!Collection.class.isAssignableFrom(type.rawType)) {
                return null;
            }
            Type collection = TypeUtil.getSupertype(type.type, type.rawType, Collection.class);
            Type elementType = collection instanceof ParameterizedType
                    ? ((ParameterizedType) collection).getActualTypeArguments()[0] : Object.class;
            ValueAdapter2 element = new RuntimeTypeAdapter(gson, gson.getAdapter(new TypeToken<>(elementType)), elementType);
            Factory<T> constructor = gson.constructors.getAdapter(type);
            return new ValueAdapter2<T>() {
                @Override
                public T read(JsonReader in) throws IOException {
                    if (in.peek() == 9) {
                        in.nextNull();
                        return null;
                    }
                    Collection<Object> values = (Collection<Object>) constructor.construct();
                    in.beginArray();
                    while (in.hasNext()) {
                        values.add(element.read(in));
                    }
                    in.endArray();
                    return (T) values;
                }

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }
                    out.beginArray();
                    for (Object item : (Collection<?>) value) {
                        element.write(out, item);
                    }
                    out.endArray();
                }
            };
        }
    };

    /**
     * Other classes, such as the framework's configs: a JSON object whose members are the
     * instance fields, named by JsonKey or Alias (whose alternates are read too) or else by the
     * field name.
     */
    static final AdFactory REFLECTIVE = new AdFactory() {
        @Override
        public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
            Class<?> raw = type.rawType;
            String name = raw.getName();
            // The library also leaves out anonymous and local classes, which it writes as null.
            // This stub builds a reflective adapter for them.
            if (raw.isInterface() || raw.isArray() || raw.isPrimitive()
                    || name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) {
                return null;
            }
            Map<String, Field> readNames = new LinkedHashMap<>();
            Map<String, Field> writeNames = new LinkedHashMap<>();
            for (Class<?> c = raw; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    String fieldName = field.getName();
                    JsonKey key = field.getAnnotation(JsonKey.class);
                    Alias alias = field.getAnnotation(Alias.class);
                    if (key != null) {
                        fieldName = key.value();
                    } else if (alias != null) {
                        fieldName = alias.value();
                        for (String alternate : alias.alternate()) {
                            readNames.putIfAbsent(alternate, field);
                        }
                    }
                    // The library rejects a class in which two fields share a JSON name, including
                    // a field that shadows a superclass field. Here putIfAbsent keeps the first
                    // one met instead, and since the walk starts at the most derived class, that
                    // class's field wins.
                    readNames.putIfAbsent(fieldName, field);
                    writeNames.putIfAbsent(fieldName, field);
                }
            }
            return new ReflectiveAdapter<>(gson, gson.constructors.getAdapter(type), readNames, writeNames);
        }
    };

    static final class ReflectiveAdapter<T> extends ValueAdapter2<T> {
        private final Config gson;
        private final Factory<T> constructor;
        private final Map<String, Field> readNames;
        private final Map<String, Field> writeNames;
        private final Map<Field, ValueAdapter2<Object>> fieldAdapters = new java.util.concurrent.ConcurrentHashMap<>();

        ReflectiveAdapter(Config gson, Factory<T> constructor, Map<String, Field> readNames, Map<String, Field> writeNames) {
            this.gson = gson;
            this.constructor = constructor;
            this.readNames = readNames;
            this.writeNames = writeNames;
        }

        @SuppressWarnings("unchecked")
        private ValueAdapter2<Object> adapterOf(Field field) {
            return fieldAdapters.computeIfAbsent(field, f -> new RuntimeTypeAdapter<>(gson,
                    (ValueAdapter2<Object>) gson.getAdapter(new TypeToken<>(f.getGenericType())), f.getGenericType()));
        }

        @Override
        public T read(JsonReader in) throws IOException {
            if (in.peek() == 9) {
                in.nextNull();
                return null;
            }
            T instance = constructor.construct();
            in.beginObject();
            while (in.hasNext()) {
                Field field = readNames.get(in.nextName());
                if (field == null) {
                    in.skipValue();
                    continue;
                }
                Object value = adapterOf(field).read(in);
                if (value != null || !field.getType().isPrimitive()) {
                    try {
                        field.set(instance, value);
                    } catch (IllegalAccessException e) {
                        throw new AdapterException(e);
                    }
                }
            }
            in.endObject();
            return instance;
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            for (Map.Entry<String, Field> entry : writeNames.entrySet()) {
                try {
                    Object fieldValue = entry.getValue().get(value);
                    out.name(entry.getKey());
                    adapterOf(entry.getValue()).write(out, fieldValue);
                } catch (IllegalAccessException e) {
                    throw new AdapterException(e);
                }
            }
            out.endObject();
        }
    }
}
