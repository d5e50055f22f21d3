// Stand-in for a type RequestBuilder only holds in a field (no members called).
package app.core;

public class RequestPolicy {
}
