// Stand-in for the result record of a card-key check, written from its callers (ClickHandler, DataRecordReader, ValueReader).
package app.core;

/** The record a verification answer is read into; its callers use no member of it. */
public class DataRecord {
}
