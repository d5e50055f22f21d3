// Stand-in for one part of the SVG copy's style selector, which ItemList holds; no member of it is named (a plain stand-in).
package app.core;

public class ListEntry {
}
