// Stand-in for another name of the EditionOptions message (what FieldOptions holds as its feature support), written from its callers in app/core.
package app.core;

public abstract class FeatureSupportData extends Descriptor {
    protected FeatureSupportData() {
    }

    protected FeatureSupportData(AbstractMessageBuilder<?> builder) {
        super(builder);
    }

    public static FeatureSupportData getDefaultInstance() {
        return EditionOptions.getDefaultInstance();
    }
}
