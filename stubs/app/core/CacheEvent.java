// Stand-in for the event CacheCleaner consumes, written from that caller: type is the mask of the entry kinds it concerns.
package app.core;

public class CacheEvent {
    public final Integer type;

    public CacheEvent(Integer type) {
        this.type = type;
    }
}
