// Stand-in for the protobuf runtime's builder parent (a nested builder reports its changes through it), written from its callers in app/core.
package app.core;

public final class ChangeListener implements Runnable2 {
    private final AbstractMessageBuilder<?> builder;

    public ChangeListener(AbstractMessageBuilder<?> builder, Object marker) {
        this.builder = builder;
    }

    /** A nested builder changed: the owning builder has changed too. */
    @Override
    public void run() {
        builder.markDirty();
        builder.onChanged();
    }
}
