/*
 * Parses an ISO 8601 style date or date-time, starting at a ParsePosition index, and returns a
 * Date. parseDate moves one offset forward through the string. It reads fixed-width digit fields
 * with parseDigits and steps over optional separators with matchesChar. A bare date with nothing
 * after it is built in the default time zone. Any other input must end in Z or a numeric offset,
 * which chooses the calendar's zone. Every IndexOutOfBoundsException or IllegalArgumentException
 * raised along the way, including NumberFormatException, is rethrown as a ParseException that
 * keeps the original as its cause.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;




import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;


public class Iso8601Parser
{
        private static final short[] encodedNamesDate = { 752, 753, 742, 2071, 2096, 2088, 2111, 2098, 2103, 2106, 2174, 2090, 2103, 2099, 2107, 2174, 2084, 2097, 2096, 2107, 2174, 2103, 2096, 2106, 2103, 2109, 2111, 2090, 2097, 2092, 2174, 2169, 2042, 1689, 1689, 2918, 2941, 2941, 2941, 2941, 492, 503, 503, 509, 503, 503, 1692, 1686, 1679, 2363, 1146, 1118, 1092, 1114, 1110, 1091, 1108, 1119, 1118, 1113, 1104, 1047, 1091, 1118, 1114, 1106, 1047, 1101, 1112, 1113, 1106, 1047, 1118, 1113, 1107, 1118, 1108, 1110, 1091, 1112, 1093, 1037, 1047, 1276, 1211, 1205, 1194, 1209, 1202, 1264, 1276, 1198, 1209, 1199, 1203, 1200, 1194, 1209, 1199, 1276, 1192, 1203, 1276, 457, 488, 423, 499, 494, 490, 482, 423, 509, 488, 489, 482, 423, 494, 489, 483, 494, 484, 486, 499, 488, 501, 3181, 2143, 1597, 1562, 1554, 1559, 1566, 1567, 1627, 1551, 1556, 1627, 1547, 1562, 1545, 1544, 1566, 1627, 1567, 1562, 1551, 1566, 1627, 1568, 930, 965, 991, 1872, 1911, 1903, 1912, 1909, 1904, 1917, 1849, 1911, 1900, 1908, 1915, 1916, 1899, 1827, 1849 } ;

	/**
	 * Zone shared by every result whose input ends in Z or in one of the two zero-offset forms.
	 */
	public static final TimeZone utc=TimeZone.getTimeZone(MingtuTextCodec.decodeShorts(encodedNamesDate, 0, 3, 677));

	public static Date parseDate(final String date, final ParsePosition pos)
	{
	            try
	            {
	                int offset=pos.getIndex();
	                // Inside the argument list, offset is read as the start before offset+=4 moves
	                // it to the end. Example for "2021-03-04": the year is read from 0 to 3, the
	                // dash is skipped, the month from 5 to 6, the dash is skipped, and the day
	                // from 8 to 9, leaving offset at 10.
	                final int year=Iso8601Parser.parseDigits(date,offset,offset+=4);
	                // The dashes are optional, so the compact form 20210304 parses the same way.
	                if(Iso8601Parser.matchesChar(date,offset,'-'))offset++;
	                final int month=Iso8601Parser.parseDigits(date,offset,offset+=2);
	                if(Iso8601Parser.matchesChar(date,offset,'-'))offset++;
	                final int day=Iso8601Parser.parseDigits(date,offset,offset+=2);
	                final boolean timed_date=Iso8601Parser.matchesChar(date,offset,'T');

	                // A date with nothing after it returns midnight in the default zone. Calendar
	                // months start at 0, hence month-1.
	                if(!timed_date && date.length()<=offset)
	                {
	                    final Calendar cal=new GregorianCalendar(year,month-1,day);
	                    cal.setLenient(false);
	                    pos.setIndex(offset);
	                    return cal.getTime();
	                }

	                // These default to 0, so a date followed directly by a zone, as in
	                // 2021-03-04Z, gives midnight in that zone.
	                int hour=0;
	                int minute=0;
	                int second=0;
	                int millisecond=0;

	                if(timed_date)
	                {
	                    // Step over the T. Hour and minute are required, while the colons between
	                    // them are optional.
	                    offset++;
	                    hour=Iso8601Parser.parseDigits(date,offset,offset+=2);

	                    if(Iso8601Parser.matchesChar(date,offset,':'))offset++;
	                    minute=Iso8601Parser.parseDigits(date,offset,offset+=2);

	                    if(Iso8601Parser.matchesChar(date,offset,':'))offset++;

	                    // Seconds are optional. If the next character is already a zone
	                    // designator, second stays 0.
	                    if(date.length()>offset)
	                    {
	                        final char timezone_indicator=date.charAt(offset);
	                        if(!(timezone_indicator=='Z' || timezone_indicator=='+' || timezone_indicator=='-'))
	                        {
	                            second=Iso8601Parser.parseDigits(date,offset,offset+=2);
	                            // Values 60 to 62 are folded to 59, because the non-lenient
	                            // calendar below would reject a second of 60 or more.
	                            if(second>59 && second<63)second=59;

	                            if(Iso8601Parser.matchesChar(date,offset,'.'))
	                            {
	                                offset++;
	                                // The scan starts one character past offset. The first
	                                // fraction character is therefore not checked here, and
	                                // parseDigits rejects it if it is not a digit.
	                                int endOffset=offset+1;
	                                while(endOffset<date.length() && date.charAt(endOffset)>='0' && date.charAt(endOffset)<='9')endOffset++;
	                                // When the dot is the last character, endOffset would be one
	                                // past the end. After clamping, parseDigits reads an empty
	                                // range as 0.
	                                if(endOffset>date.length())endOffset=date.length();
	                                // Only the first three fraction digits are used; the rest are skipped.
	                                final int parseEndOffset=Math.min(endOffset,offset+3);
	                                millisecond=Iso8601Parser.parseDigits(date,offset,parseEndOffset);
	                                // The value is scaled up to three digits. Fraction "5" becomes
	                                // 500, "45" becomes 450, and "4567" parses "456" as 456.
	                                switch(parseEndOffset-offset)
	                                {
	                                    case 1:
	                                        millisecond*=100;
	                                        break;
	                                    case 2:
	                                        millisecond*=10;
	                                        break;
	                                }
	                                // Jump past every fraction digit, including the ignored ones.
	                                offset=endOffset;
	                            }
	                        }
	                    }
	                }

	                // Input that reaches this point must carry a zone designator, so running out
	                // of characters is an error.
	                if(date.length()<=offset)
	                    throw new java.lang.IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedNamesDate, 103, 22, 391));

	                TimeZone timezone=null;
	                final char tzIndicator=date.charAt(offset);
	                if(tzIndicator=='Z')
	                {
	                    timezone=utc;
	                    offset++;
	                }
	                else if(tzIndicator=='+' || tzIndicator=='-')
	                {
	                    // The rest of the string is taken as the offset, so nothing may follow it.
	                    // A three-character form such as +05 gets a two-character decoded suffix
	                    // appended, making it five long.
	                    String timezoneOffset=date.substring(offset);
	                    if(timezoneOffset.length()<5)
	                    {
	                        timezoneOffset+=MingtuTextCodec.decodeShorts(encodedNamesDate, 33, 2, 1705);
	                    }

	                    offset+=timezoneOffset.length();
	                    // Two decoded forms, five and six characters long, map directly to UTC.
	                    // Any other offset is looked up as a zone ID made of a decoded prefix plus
	                    // the offset.
	                    if(timezoneOffset.equals(MingtuTextCodec.decodeShorts(encodedNamesDate, 35, 5, 2893)) || timezoneOffset.equals(MingtuTextCodec.decodeShorts(encodedNamesDate, 40, 6, 455))) timezone=utc;
	                    else
	                    {
	                        final String timezoneID=MingtuTextCodec.decodeShorts(encodedNamesDate, 46, 3, 1755) + timezoneOffset;
	                        timezone=TimeZone.getTimeZone(timezoneID);
	                        // getTimeZone returns GMT for IDs it does not know. The resolved ID is
	                        // therefore compared with the requested one, directly and again after
	                        // removing a decoded one-character piece, and a mismatch is an error.
	                        final String act_id=timezone.getID();
	                        if(!(act_id.equals(timezoneID) || (act_id.replace(MingtuTextCodec.decodeShorts(encodedNamesDate, 49, 1, 2305), "").equals(timezoneID))))
	                        {
	                            throw new IndexOutOfBoundsException(MingtuTextCodec.decodeShorts(encodedNamesDate, 50, 33, 1079) + timezoneID + MingtuTextCodec.decodeShorts(encodedNamesDate, 83, 20, 1244) + timezone.getID());
	                        }
	                    }
	                }
	                else throw new IndexOutOfBoundsException(MingtuTextCodec.decodeShorts(encodedNamesDate, 3, 29, 2142) + tzIndicator + MingtuTextCodec.decodeShorts(encodedNamesDate, 32, 1, 2013));

	                // Because the calendar is non-lenient, out-of-range fields such as month 13 or
	                // day 32 make getTime throw IllegalArgumentException, which the catch below
	                // converts.
	                final Calendar cal=new GregorianCalendar(timezone);
	                cal.setLenient(false);

	                cal.set(Calendar.YEAR, year);
	                cal.set(Calendar.MONTH,month-1);
	                cal.set(Calendar.DATE, day);
	                cal.set(Calendar.HOUR_OF_DAY, hour);
	                cal.set(Calendar.MINUTE, minute);
	                cal.set(Calendar.SECOND, second);
	                cal.set(Calendar.MILLISECOND, millisecond);

	                // pos moves only on success. On failure it still holds the starting index,
	                // which becomes the ParseException's error offset.
	                pos.setIndex(offset);
	                return cal.getTime();
	            }
	            catch (IndexOutOfBoundsException | IllegalArgumentException ex)
	            {
                    String msg=(date==null)?null:String.valueOf('\"')+date+String.valueOf('\"');

                    String exMsg=ex.getMessage();
                    // An exception without a message is described by its class name, placed
                    // between two decoded characters.
                    if((exMsg==null || exMsg.isEmpty()))
                        exMsg=HookLibLoader.builderOfString(MingtuTextCodec.decodeShorts(encodedNamesDate, 125, 1, 3141)).append(ex.getClass().getName()).append(MingtuTextCodec.decodeShorts(encodedNamesDate, 126, 1, 2166)).toString();

                    final ParseException pe = new ParseException(MingtuTextCodec.decodeShorts(encodedNamesDate, 127, 22, 1659) + msg + MingtuTextCodec.decodeShorts(encodedNamesDate, 149, 3, 1023) + exMsg, pos.getIndex());
                    pe.initCause(ex);
                    // ParseException is checked, and sneakyThrow lets it escape a method that
                    // declares no throws clause.
                    throw sneakyThrow(pe);

	            }
	    }

    public static boolean matchesChar(final String date, final int offset, final char c)
    {
        // Returns false instead of throwing past the end, so optional separators at the end of
        // input are simply not matched.
        return ((offset<date.length()) && (date.charAt(offset)==c));
    }

	/**
	 * Builds the value as a negative number and negates it at the end. Example: "2021" gives -2,
	 * -20, -202, -2021, and the method returns 2021. An empty range returns 0. Character.digit
	 * also accepts non-ASCII decimal digits.
	 */
	public static int parseDigits(final String input,final int startIncl,final int endExcl)
	{
	        // A bad range throws with the whole input as its message. A non-digit inside the range
	        // throws with only that range's text.
	        if(startIncl<0 || endExcl>input.length() || startIncl>endExcl) throw new NumberFormatException(input);

            final String numberFormatExMsg=MingtuTextCodec.decodeShorts(encodedNamesDate, 152, 16, 1817);
	        int result=0;
	        int i=startIncl;
	        if(i<endExcl)
	        {
	            int digit=Character.digit(input.charAt(i++), 10);
	            if(digit<0)throw new NumberFormatException(HookLibLoader.builderOfString(numberFormatExMsg).append(input.substring(startIncl,endExcl)).toString());
	            result=-digit;
	        }
	        while(i<endExcl)
	        {
	            int digit=Character.digit(input.charAt(i++),10);
	            if(digit<0) throw new NumberFormatException(HookLibLoader.builderOfString(numberFormatExMsg).append(input.substring(startIncl,endExcl)).toString());
	            result*=10;
	            result-=digit;
	        }
	        return(-result);
	    }

	// Throws any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
