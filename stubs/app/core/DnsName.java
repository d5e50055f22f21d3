// Stand-in for the DNS client's name read result, written from DnsMessage.readName.
package app.core;

public class DnsName {
    public String name;
    /** Bytes the name takes where it starts in the message (0 until known). */
    public int length;

    public DnsName(String name) {
        this.name = name;
    }
}
