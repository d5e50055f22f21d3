/*
 * Holds one card row whose public fields each map through @Column to a column of the same name.
 * Its no-argument constructor refuses to build once the clock passes a fixed instant.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class CardRecord {
    private static final short[] encodedChars = {19620, -27476, 27132, 21132, 20936, -30341, 28886, 26034, 24428, 20654, 25985, -622, -30359, 20542, 21499, -26097, -27955, -32471, 20808, 26414, 28886};

    @Column("card")
    public String card;

    @Column("mac")
    public String mac;

    @Column("type")
    public int type;

    @Column("value")
    public int value;

    @Column("createTime")
    public long createTime;

    @Column("expireTime")
    public long expireTime;

    @Column("useTime")
    public long useTime;

    @Column("useCount")
    public int useCount;

    @Column("usable")
    public boolean usable;

    @Column("mark")
    public String mark;

    public CardRecord() throws Throwable {
        // The cutoff is the XOR of two long constants, read as epoch milliseconds. Once it has
        // passed, construction throws a Throwable whose message is decoded from encodedChars with
        // key 670.
        if (new Date().after(new Date(0x19f8567c900L ^ 0x500L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 670));
        }
    }
}
