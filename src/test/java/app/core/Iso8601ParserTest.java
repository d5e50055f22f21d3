/*
 * Parses sample strings from index 0 and compares the results with epoch milliseconds from
 * java.time.Instant. It covers the extended and basic formats, zone offsets, short fractions,
 * date-only input and rejected input.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.text.ParsePosition;
import java.time.Instant;
import java.util.Date;
import java.util.GregorianCalendar;
import org.junit.Test;

/** ISO 8601 dates as the JSON copy reads them from configs. */
public class Iso8601ParserTest {

    private static Date parse(String text) {
        ParsePosition position = new ParsePosition(0);
        Date date = Iso8601Parser.parseDate(text, position);
        // The whole string must be consumed, so the parser has to leave position at the end index.
        assertEquals(text.length(), position.getIndex());
        return date;
    }

    private static long millis(String instant) {
        return Instant.parse(instant).toEpochMilli();
    }

    @Test
    public void readsUtcTimeWithAndWithoutSeparators() {
        assertEquals(millis("2021-03-04T05:06:07.123Z"), parse("2021-03-04T05:06:07.123Z").getTime());
        // The basic format, without '-' and ':', must give the same instant as the extended one.
        assertEquals(millis("2021-03-04T05:06:07Z"), parse("20210304T050607Z").getTime());
    }

    @Test
    public void appliesTheZoneOffset() {
        // 05:06 at +01:00 is 04:06 UTC, so the offset is subtracted.
        assertEquals(millis("2021-03-04T04:06:07Z"), parse("2021-03-04T05:06:07+01:00").getTime());
    }

    @Test
    public void scalesShortFractionsToMilliseconds() {
        // A one-digit fraction of .5 means 500 ms, not 5 ms.
        assertEquals(millis("2021-03-04T05:06:07.500Z"), parse("2021-03-04T05:06:07.5Z").getTime());
    }

    @Test
    public void readsADateAloneAsLocalMidnight() {
        // GregorianCalendar months start at zero, so 2 is March; a date without a zone is midnight
        // in the default zone.
        assertEquals(new GregorianCalendar(2021, 2, 4).getTime(), parse("2021-03-04"));
    }

    @Test
    public void rejectsATimeWithoutZoneAndAnImpossibleDay() {
        for (String text : new String[] {"2021-03-04T05:06", "2021-02-30"}) {
            ParsePosition position = new ParsePosition(0);
            try {
                Iso8601Parser.parseDate(text, position);
                fail(text);
            } catch (Exception e) {
                assertTrue(text, e instanceof ParseException);
            }
        }
    }
}
