/*
 * Probes once, at class load, for a class by name and, when it loads, fills the two SQL date
 * adapters and three factory fields; otherwise every field stays null and sqlAvailable is false,
 * so callers must check that flag or null before use.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
    private static final short[] shortTable = {2366, 2357, 2338, 2357, 2426, 2343, 2341, 2360, 2426, 2320, 2357, 2336, 2353};
    public static final boolean sqlAvailable;
    public static DateTypeAdapter<? extends java.util.Date> sqlDateAdapter;
    public static DateTypeAdapter<? extends java.util.Date> sqlTimestampAdapter;
    public static AdFactory dateTypeAdapter;
    public static AdFactory timestampTypeAdapter;
    public static final AdFactory defaultTypeAdapter;

    static {
        // The SQL adapters are only set up when the looked-up class is present.
        boolean present = false;
        try {
            // Only ClassNotFoundException is absorbed; other errors from loading or initializing
            // the class propagate out of the static initializer.
            Class.forName(MingtuTextCodec.decodeShorts(shortTable, 0, 13, 2388));
            present = true;
        } catch (ClassNotFoundException ignored) {
        }
        sqlAvailable = present;

        if (present) {
            sqlDateAdapter = new SqlDateAdapter(Date.class);
            sqlTimestampAdapter = new TimestampAdapter(Timestamp.class);
            dateTypeAdapter = DateTypeFactory.FACTORY;
            timestampTypeAdapter = TimestampTypeFactory.FACTORY;
            defaultTypeAdapter = DefaultTypeFactory.FACTORY;
        } else {
            // defaultTypeAdapter is final, so each branch must assign it exactly once.
            defaultTypeAdapter = null;
            sqlDateAdapter = null;
            sqlTimestampAdapter = null;
            dateTypeAdapter = null;
            timestampTypeAdapter = null;
        }
    }
}
