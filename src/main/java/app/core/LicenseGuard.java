/*
 * Guard whose constructor throws a Throwable, declared in its signature, once the current time
 * passes a fixed cutoff; otherwise constructing it does nothing.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class LicenseGuard
{
    public LicenseGuard() throws Throwable
    {
        // refuses to work after a fixed date
        if (new Date().after(new Date(0x1599L ^ 0x19F8567D999L)))
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,0,21,2564));
    }

    private static final short[] encodedStrings = { 17470, -25546, 24934, 23062, 22866, -32287, 30796, 27944, 22518, 22580, 27931, -2808, -32269, 22692, 23393, -28011, -26025, -30285, 22994, 28596, 30796 };
}
