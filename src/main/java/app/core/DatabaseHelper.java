package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final short[] encodedStrings = new short[]{3055, 3066, 3043, 3049, 2980, 3054, 3048, 19772, -27340, 26724, 21268, 20560,
            -30493, 29006, 25642, 24308, 20790, 25625, -1014, -30479, 20902, 21091, -25705, -27819, -32591, 20688,
            26294, 29006};

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public DatabaseHelper(Context context) {
        // The database name is decoded from entries 0 to 6 of encodedStrings. At version 1 with
        // empty onCreate and onUpgrade, this helper never creates or changes tables itself.
        super(context, MingtuTextCodec.decodeShorts(encodedStrings, 0, 7, 2954), null, 1);
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567ea61L ^ 0x2661L))) {
                // The message text is decoded from the remaining entries, 7 to 27.
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 7, 21, 774));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged;
        // the return type only lets callers write "throw".
        throw (T) thrown;
    }
}
