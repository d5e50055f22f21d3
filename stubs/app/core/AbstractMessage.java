// Stand-in for the base class of app/core's empty marker messages, written from its callers.
package app.core;

public abstract class AbstractMessage {
}
