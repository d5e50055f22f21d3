// Stand-in for the oneof info type of the protobuf copy's MessageInfo, written from its caller MessageInfo.
package app.core;

/** One oneof of a message; MessageInfo uses no member of it. */
public class OneofHandler {
}
