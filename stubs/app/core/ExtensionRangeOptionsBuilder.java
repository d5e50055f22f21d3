// Plain stand-in for the builder of ExtensionRangeOptions, written from its callers in app/core.
package app.core;

public final class ExtensionRangeOptionsBuilder extends OpaqueBuilder<ExtensionRangeOptionsBuilder> {
    ExtensionRangeOptionsBuilder(Runnable2 parent) {
        super(parent);
    }

    @Override
    protected ExtensionRangeOptions make(FieldHolder content) {
        return new ExtensionRangeOptions(content);
    }

    @Override
    public ExtensionRangeOptions buildPartial() {
        return (ExtensionRangeOptions) getTransitionOptions();
    }

    @Override
    public ExtensionRangeOptions getDefaultInstanceForType() {
        return ExtensionRangeOptions.getDefaultInstance();
    }
}
