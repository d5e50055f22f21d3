// Stand-in for the record type of ObjectListAdapter, written from its caller ObjectListAdapter.
package app.core;

/** The record ObjectListAdapter reads; its callers use no member of it. */
public class ReportInfo {
}
