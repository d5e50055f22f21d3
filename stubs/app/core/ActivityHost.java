// Stand-in for the host a fragment transaction is built for, written from its caller OperationBuilder.
package app.core;

/** The host of a transaction; OperationBuilder takes it but uses no member of it. */
public class ActivityHost {
}
