// Stand-in for the DNS client's message base, written from its subclasses DnsQuestion and DnsMessage.
package app.core;

public abstract class ViewState {
    /** The 16-bit message id, sign-extended. */
    public int flags;
    /** The opcode. */
    public int offset;
    /** Recursion desired: 1 or 0. */
    public int scale;
    /** Recursion available: 1 or 0. */
    public int count;
}
