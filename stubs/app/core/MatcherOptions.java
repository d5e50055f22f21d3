// Plain stand-in for the builder of MessageBuilders, written from its callers in app/core.
package app.core;

public final class MatcherOptions extends OpaqueBuilder<MatcherOptions> {
    MatcherOptions(Runnable2 parent) {
        super(parent);
    }

    @Override
    protected MessageBuilders make(FieldHolder content) {
        return new MessageBuilders(content);
    }

    @Override
    public MessageBuilders getDefaultInstanceForType() {
        return MessageBuilders.getDefaultInstance();
    }
}
