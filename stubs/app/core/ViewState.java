// Stand-in for the header fields shared by the DNS message classes, written from its subclasses DnsMessage and DnsQuestion.
package app.core;

/**
 * Header fields of a DNS message: flags (the id for a query), opcode (offset), recursion desired
 * (scale), recursion available (count) and id.
 */
public abstract class ViewState {
    public int flags;
    public int id;
    public int offset;
    public int scale;
    public int count;
}
