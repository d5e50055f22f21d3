/*
 * Parses a raw DNS response in the standard wire format into public fields. The constructor checks
 * the 12-byte header, reads its flag bits and skips the question section. It then calls
 * readSection three times, for the answer, authority and additional sections, advancing one
 * running offset through the message. readSection and readName read only through readShort and
 * readByte, which throw once an offset passes the end of data, so a truncated message ends in an
 * exception. Only class-1 records of type 5 or of the question's record type are kept, each as an
 * ImageCacheKey stamped with the parse time. Any Throwable in the constructor leaves it unwrapped
 * through sneakyThrow.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;




import java.io.IOException;
import java.net.IDN;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;



public class DnsMessage extends ViewState
{
    public String hostName;
    public int dnsClass;
    public DnsQuestion header;
    public byte[] data;
    public long timestamp;
    public int authoritative;
    public List<ImageCacheKey> answers;
    public List<ImageCacheKey> authorities;
    public int responseCode;
    public List<ImageCacheKey> additionalRecords;

    public DnsMessage(String hostName, int dnsClass, DnsQuestion header, byte[] data) throws IOException
    {
        try {
            if (data == null || data.length == 0)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,124,22,2007));
            this.hostName = hostName;
            this.dnsClass = dnsClass;
            this.header = header;
            this.data = data;
            // Seconds since the epoch; every record kept by readSection carries this same parse
            // time.
            timestamp = new Date().getTime() / 1000;
            // Twelve bytes is the fixed DNS header, which holds the ID, the flags and the four
            // section counts read below at offsets 4 to 10.
            if (this.data.length < 12)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,101,23,2068));
            // Bytes 0-1 hold the message ID, and a reply whose ID differs from header.flags is
            // rejected.
            flags = readShort(0);
            if (flags != this.header.flags)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,84,17,3079));
            int flagsMsb = readByte(2);
            // Bit 7 of byte 2 is the QR bit, and zero means the message is a query rather than a
            // response.
            if ((readByte(2) & 0x80) == 0)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,65,19,434));
            // Bits 6-3 of byte 2 go to offset, bit 2 to authoritative and bit 0 to scale; for byte
            // 0x84 that gives offset=0, authoritative=1, scale=0.
            offset = flagsMsb >> 3 & 0x07;
            authoritative = flagsMsb >> 2 & 0x01;
            scale = flagsMsb & 0x01;
            int flagsLsb = readByte(3);
            // Bit 7 of byte 3 goes to count and its low four bits are the response code, so 0x83
            // gives count=1 and responseCode=3.
            count = flagsLsb >> 7 & 0x01;
            responseCode = flagsLsb & 0x0F;
            int pos = 12;
            // Questions are only skipped: each is a name followed by a 2-byte type and a 2-byte
            // class, hence name.length + 4.
            for (int counter = readShort(4); counter > 0; counter--)
            {
                DnsName name = readName(pos);
                if (name == null)
                    throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,0,19,1356));
                pos += name.length + 4;
            }
            short answersRaw = readShort(6);
            // readSection reads this group's second and third arguments back as start (record
            // count) and end (start offset), and it writes the bytes consumed into position.
            FieldGroup answersContainer = new FieldGroup(MingtuTextCodec.decodeShorts(encodedStrings,19,6,2612),answersRaw,pos,null);
            readSection(answersContainer);
            answers = answersContainer.entries;
            // Each section begins where the previous one ended, so pos must advance before the
            // next FieldGroup is built.
            pos += answersContainer.position;
            short authoritiesRaw = readShort(8);
            FieldGroup authoritiesContainer = new FieldGroup(MingtuTextCodec.decodeShorts(encodedStrings,25,9,1285),authoritiesRaw,pos,null);
            readSection(authoritiesContainer);
            authorities = authoritiesContainer.entries;
            pos += authoritiesContainer.position;
            short additionalRecordsRaw = readShort(10);
            FieldGroup additionalRecordsContainer = new FieldGroup(MingtuTextCodec.decodeShorts(encodedStrings,34,10,2904),additionalRecordsRaw,pos,null);
            readSection(additionalRecordsContainer);
            additionalRecords = additionalRecordsContainer.entries;
            // refuses to work after a fixed date
            if (new Date().after(new Date(0xF68L ^ 0x19F8567C368L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings,44,21,901));
        } catch (Throwable u) {
            // Rethrows whatever was caught, including the Throwable from the date check, without
            // wrapping it, although only IOException is declared.
            throw sneakyThrow(u);
        }
    }

    /**
     * Decodes a possibly compressed name at start. The returned length counts only the bytes the
     * name occupies at start, not bytes reached through pointers, and the method returns null for
     * the 01 and 10 label types.
     */
    public final DnsName readName(int start)
    {
        StringBuilder nameAccum = new StringBuilder();
        DnsName result = new DnsName(null);
        int pos = start;
        int currentLength;
        // The loop runs at most 128 times, so a pointer cycle ends instead of spinning forever.
        int counter = 128;
        do
        {
            currentLength = readByte(pos);
            switch (currentLength & 0xC0)
            {
                default:
                case 64:
                case 128:
                    return null;
                case 0:
                    // pos also steps past the terminating zero byte, so the final length includes
                    // it: 01 'a' 01 'b' 00 gives a.b with length 5.
                    pos++;
                    if (currentLength > 0)
                    {
                        // The separator goes only between labels, never before the first one.
                        if (nameAccum.length() > 0)
                            nameAccum.append(MingtuTextCodec.decodeShorts(encodedStrings,146,1,1281));
                        String value = new String(Arrays.copyOfRange(data, pos, pos + currentLength));
                        // IDN.toUnicode turns ACE-encoded labels such as xn-- forms into Unicode.
                        nameAccum.append(IDN.toUnicode(value));
                        pos += currentLength;
                    }
                    break;
                case 192:
                    // compression pointer: the name continues at a 14-bit offset
                    if (result.length < 1)
                        result.length = pos + 2 - start;
                    // The pointer target is the low 6 bits of this byte joined with the next byte,
                    // so C0 0C jumps to 12. The length is fixed at the first pointer, so 01 'a' C0
                    // 0C gives 4 whatever follows.
                    int ptr = readByte(pos + 1) | (currentLength & 0x3F) << 8;
                    pos = ptr;
                    break;
            }
        } while (currentLength > 0 && --counter > 0);
        result.name = nameAccum.toString();
        // With no pointer, the length is the bytes walked, terminator included.
        if (result.length < 1)
            result.length = pos - start;
        return result;
    }

    /**
     * Reads container.start records from offset container.end, adds the matching ones to
     * container.entries and stores the bytes consumed in container.position.
     */
    public final void readSection(FieldGroup container) throws IOException
    {
        int pos = container.end;
        int counter = container.start;
        while (counter > 0)
        {
            DnsName name = readName(pos);
            if (name == null)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,180,5,2436)+container.name+MingtuTextCodec.decodeShorts(encodedStrings,185,6,1331));
            pos += name.length;
            short typeName = readShort(pos);
            pos += 2;
            short classValue = readShort(pos);
            pos += 2;
            // Guards the four TTL bytes, which are read straight from data rather than through
            // readByte.
            if (pos + 3 >= data.length)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,149,31,2547));
            // Big-endian 32-bit TTL; values of 2^31 or more come out negative in the int.
            int rawTtl = ((data[pos] & 0xFF) << 24) + ((data[pos + 1] & 0xFF) << 16) + ((data[pos + 2] & 0xFF) << 8) + (data[pos + 3] & 0xFF);
            pos += 4;
            short length = readShort(pos);
            pos += 2;
            String value = null;
            switch (typeName)
            {
                // Type 1 (A): four bytes written as decimal numbers joined by the decoded
                // separator, so C0 A8 00 01 yields 192, 168, 0 and 1 in order.
                case 1:
                    if (length == 4)
                    {
                        StringBuilder builder = new StringBuilder();
                        builder.append(readByte(pos));
                        for (int i = 1; i < 4; i++)
                            builder.append(MingtuTextCodec.decodeShorts(encodedStrings,148,1,2039)).append(readByte(pos + i));
                        value = builder.toString();
                    }
                    break;
                // Type 5 (CNAME): the data is itself a name, which may point back into earlier
                // parts of the message.
                case 5:
                    if (length > 1)
                    {
                        DnsName valueName = readName(pos);
                        value = valueName.name;
                    }
                    break;
                // Type 16 (TXT): the raw data bytes, converted as a whole with IDN.toUnicode.
                case 16:
                    if (length > 0 && pos + length < data.length) {
                        value = new String(Arrays.copyOfRange(data, pos, pos + length));
                        value = IDN.toUnicode(value);
                    }
                    break;
                // Type 28 (AAAA): eight groups, each made of the two byte values of a pair
                // appended in decimal.
                case 28:
                    if (length == 16)
                    {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < 16; i += 2)
                            builder.append(i > 0 ? MingtuTextCodec.decodeShorts(encodedStrings,147,1,548) : "").append(readByte(pos + i)).append(readByte(pos + i + 1));
                        value = builder.toString();
                    }
                    break;
            }
            // Only class-1 records of type 5 or the queried type are kept; a kept record whose
            // data failed the length checks above is stored with a null value.
            if (classValue == 1 && (typeName == 5 || typeName == header.recordType))
                container.entries.add(new ImageCacheKey(value, typeName, rawTtl, timestamp, dnsClass, hostName));
            // Advancing by the data length for every type, handled or not, leaves pos on the next
            // record.
            pos += length;
            counter--;
        }
        // Bytes consumed from the section's start, which the constructor adds to its running
        // offset.
        container.position = pos - container.end;
    }

    /**
     * Big-endian 16-bit read returned as a signed short, so FF FF gives -1; it throws IOException,
     * undeclared, when start+1 is past the end.
     */
    public final short readShort(int start)
    {
        try {
            if (start + 1 >= data.length)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,191,31,1276));
            return (short)(((data[start] & 0xFF) << 8) + (data[start + 1] & 0xFF));
        } catch (Throwable u) {
            throw sneakyThrow(u);
        }
    }

    /**
     * Returns the byte at start as 0-255 and throws IOException, undeclared, when start is past
     * the end.
     */
    public final int readByte(int start)
    {
        try {
            if (start >= data.length)
                throw new IOException(MingtuTextCodec.decodeShorts(encodedStrings,222,31,3124));
            return data[start] & 0xFF;
        } catch (Throwable u) {
            throw sneakyThrow(u);
        }
    }

    /**
     * Formats the flag fields, host, header and three record lists using the default locale.
     */
    @Override
    public String toString()
    {
        return String.format(Locale.getDefault(),MingtuTextCodec.decodeShorts(encodedStrings,253,123,2451),
                flags,
                scale,
                count,
                authoritative,
                responseCode,
                hostName,
                header,
                answers, authorities, additionalRecords);
    }

    /**
     * The cast to T is erased at runtime, so a checked exception escapes without being declared;
     * the RuntimeException return type only lets callers write throw sneakyThrow(u).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Every message and format text in this class is decoded from this table at its call site.
     */
    private static final short[] encodedStrings = { 1342, 1321, 1325, 1320, 1388, 1309, 1337, 1321, 1343, 1336, 1317, 1315, 1314, 1388, 1321, 1342, 1342, 1315, 1342, 2645, 2650, 2631, 2627, 2641, 2630, 1380, 1392, 1393, 1389, 1386, 1399, 1388, 1393, 1404, 2873, 2876, 2876, 2865, 2860, 2865, 2871, 2870, 2873, 2868, 19903, -27209, 26855, 21399, 20691, -30624, 29133, 25769, 24183, 20917, 25754, -887, -30606, 20773, 21216, -25836, -27690, -32718, 20563, 26165, 29133, 476, 477, 454, 402, 467, 402, 448, 471, 449, 450, 477, 476, 449, 471, 402, 470, 467, 454, 467, 3190, 3186, 3170, 3188, 3187, 3182, 3176, 3177, 3111, 3182, 3171, 3111, 3170, 3189, 3189, 3176, 3189, 2150, 2161, 2151, 2148, 2171, 2170, 2151, 2161, 2100, 2160, 2165, 2144, 2165, 2100, 2144, 2171, 2171, 2100, 2151, 2169, 2165, 2168, 2168, 1957, 1970, 1956, 1959, 1976, 1977, 1956, 1970, 2039, 1971, 1974, 1955, 1974, 2039, 1982, 1956, 2039, 1970, 1978, 1959, 1955, 1966, 1327, 542, 2009, 2433, 2454, 2450, 2455, 2515, 2433, 2454, 2432, 2435, 2460, 2461, 2432, 2454, 2515, 2455, 2450, 2439, 2450, 2515, 2460, 2438, 2439, 2515, 2460, 2453, 2515, 2433, 2450, 2461, 2452, 2454, 2550, 2529, 2533, 2528, 2468, 1299, 1366, 1345, 1345, 1372, 1345, 1166, 1177, 1181, 1176, 1244, 1166, 1177, 1167, 1164, 1171, 1170, 1167, 1177, 1244, 1176, 1181, 1160, 1181, 1244, 1171, 1161, 1160, 1244, 1171, 1178, 1244, 1166, 1181, 1170, 1179, 1177, 3142, 3153, 3157, 3152, 3092, 3142, 3153, 3143, 3140, 3163, 3162, 3143, 3153, 3092, 3152, 3157, 3136, 3157, 3092, 3163, 3137, 3136, 3092, 3163, 3154, 3092, 3142, 3157, 3162, 3155, 3153, 2536, 2558, 2550, 2528, 2528, 2546, 2548, 2550, 2522, 2551, 2473, 2486, 2551, 2495, 2483, 2529, 2551, 2473, 2486, 2551, 2495, 2483, 2529, 2546, 2473, 2486, 2551, 2495, 2483, 2546, 2546, 2473, 2486, 2551, 2495, 2483, 2529, 2512, 2556, 2551, 2550, 2473, 2486, 2551, 2495, 2483, 2528, 2550, 2529, 2533, 2550, 2529, 2473, 2486, 2528, 2495, 2483, 2529, 2550, 2530, 2534, 2550, 2528, 2535, 2473, 2486, 2528, 2495, 2483, 2546, 2557, 2528, 2532, 2550, 2529, 2514, 2529, 2529, 2546, 2538, 2473, 2486, 2528, 2495, 2483, 2546, 2534, 2535, 2555, 2556, 2529, 2554, 2535, 2538, 2514, 2529, 2529, 2546, 2538, 2473, 2486, 2528, 2495, 2483, 2546, 2551, 2551, 2554, 2535, 2554, 2556, 2557, 2546, 2559, 2514, 2529, 2529, 2546, 2538, 2473, 2486, 2528, 2542};
}
