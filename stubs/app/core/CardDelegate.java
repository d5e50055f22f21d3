// Stand-in for the card handle that CardViewImpl's strategy methods receive, written from CardViewImpl.
package app.core;

/** The card a CardViewImpl acts on; CardViewImpl's callers use no member of it. */
public interface CardDelegate {
}
