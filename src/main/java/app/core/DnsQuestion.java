package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.IDN;
import java.util.Date;


/**
 * One DNS question encoded as a query packet. The inherited offset field holds the opcode, and
 * scale holds the recursion-desired bit.
 */
public class DnsQuestion extends ViewState {
   private static final short[] encodedData = {19536, -27560, 26888, 21112, 20796, -30321, 28706, 25926, 24472, 20570, 25973, -666, -30307, 20682, 21263, -25861, -28103, -32291, 20924, 26586, 28706, 468, 459, 504, 468, 479, 478, 411, 466, 456, 411, 469, 468, 463, 411, 461, 474, 471, 466, 479, 548, 562, 630, 575, 549, 630, 568, 569, 546, 630, 544, 567, 570, 575, 562, 1682, 1669, 1667, 1679, 1682, 1668, 1716, 1689, 1680, 1669, 1728, 1673, 1683, 1728, 1678, 1679, 1684, 1728, 1686, 1665, 1676, 1673, 1668, 1289, 1404, 13648, -1444, -1485, 1295, 1459, 1460, 1448, 1455, 1531, 1451, 1466, 1449, 1455, 1531, 1458, 1448, 1531, 1455, 1460, 1460, 1531, 1463, 1460, 1461, 1468, 867, 868, 888, 895, 811, 872, 874, 869, 811, 869, 868, 895, 811, 878, 870, 891, 895, 882};
   public final int recordType;
   public final String name;

   public DnsQuestion(short id, int recordType, String name) {
      try {
         // The id is kept in the inherited flags field and written as the 16-bit header id.
         this.flags = id;
         this.offset = 0;
         // Defaults are opcode 0 (standard query) with recursion desired.
         this.scale = 1;
         this.recordType = recordType;
         this.name = name;
         Date d = new Date();
         long expiry = 0x19f8567ce1bL;
         if (d.after(new Date(expiry ^ 0x21BL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 618));
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public byte[] encodeQuery() throws IOException {
      // A null or empty name is rejected before anything is written.
      if (this.name != null && this.name.length() != 0) {
         // Accepted opcodes are 0, 1, 2 and 5. Record types are restricted below to A (1), AAAA
         // (28), CNAME (5) and TXT (16).
         if (this.offset != 0
            && this.offset != 1
            && this.offset != 2
            && this.offset != 5) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedData, 21, 19, 443));
         } else if (this.scale != 0 && this.scale != 1) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedData, 40, 15, 598));
         } else if (this.recordType != 1
            && this.recordType != 28
            && this.recordType != 5
            && this.recordType != 16) {
            throw new IOException(MingtuTextCodec.decodeShorts(encodedData, 55, 23, 1760));
         } else {
            // 512 is only the starting capacity, and the stream grows as needed.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(512);
            DataOutputStream dos = new DataOutputStream(bytes);
            // Header: id, flags, one question and no other records.
            dos.writeShort(this.flags);
            // The opcode sits in bits 3 to 6 and RD in bit 0, with the QR bit left 0 for a query.
            // For example, opcode 2 with RD 1 gives 0x11.
            dos.writeByte((this.offset << 3) + this.scale);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(1);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(0);
            String[] parts = this.name.split(MingtuTextCodec.decodeShorts(encodedData, 78, 6, 1362));
            int count = parts.length;

            for (int index = 0; index < count; index++) {
               String part = parts[index];
               // '?' is 63, the per-label limit. The check applies to the label before IDN
               // conversion.
               if (part.length() > '?') {
                  throw new IOException(MingtuTextCodec.decodeShorts(encodedData, 84, 21, 1499));
               }

               byte[] data = IDN.toASCII(part).getBytes();
               // Each label is a length byte followed by its ASCII bytes, so "www" becomes 3, 'w',
               // 'w', 'w'.
               dos.write(data.length);
               dos.write(data, 0, data.length);
            }

            // A zero byte ends the name. QTYPE follows as a 16-bit value with high byte 0, which
            // fits because every accepted type is below 256, and then QCLASS 1.
            dos.writeByte(0);
            dos.writeByte(0);
            dos.writeByte(this.recordType);
            dos.writeByte(0);
            dos.writeByte(1);
            return bytes.toByteArray();
         }
      } else {
         throw new IOException(MingtuTextCodec.decodeShorts(encodedData, 105, 18, 779));
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
