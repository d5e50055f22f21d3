/*
 * Holds one immutable log record made of text, an int kind, and start and end values. Both
 * constructors compare the current time with a fixed instant and, once it has passed, throw a
 * Throwable carrying a message decoded from a slice of ENCODED_STRINGS.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class LogEntry
{
    private static final short[] ENCODED_STRINGS = {19800, -27312, 26624, 21360, 20532, -30585, 28970, 25678, 24208, 20818,
            25725, -914, -30571, 20930, 20999, -25613, -27855, -32555, 20660, 26322, 28970, 18141, -24875, 25477, 22773,
            23473, -31998, 31407, 28619, 21781, 23255, 28664, -2069, -31984, 23111, 22914, -28554, -26444, -29872,
            23345, 27991, 31407};
    
    public final String text;
    public final int  kind;
    public final int start;
    public final int end;
    
    public LogEntry(String text,int kind,int start)
    {
        this.text = text;
        this.kind = kind;
        this.start = start;
        // -1 marks an entry built without an end value.
        this.end = -1;
        // Refuses to run once a fixed date has passed
        try
        {
            if (new Date().after(new Date(0x19f8567cc7aL ^ 0x7aL)))
            {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 866));
            }
        }
        catch (Throwable thrown)
        {
            // The Throwable leaves the constructor unchecked through sneakyThrow, so callers need
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    public LogEntry(String text,int kind,int start,int end)
    {
        this.text = text;
        this.kind = kind;
        this.start = start;
        this.end = end;
        // Refuses to run once a fixed date has passed
        try
        {
            if (new Date().after(new Date(0x19f8567c7d5L ^ 0xbd5L)))
            {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 21, 2279));
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is inferred as RuntimeException at the call site and erasure makes the cast a no-op,
        // so the original Throwable propagates unchanged. The return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
