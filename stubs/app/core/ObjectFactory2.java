// Stand-in for the image library's default data rewinder factory, written from its caller ConverterRegistry:
// hands the data back unchanged.
package app.core;

public final class ObjectFactory2 implements TypeEncoder<Object> {
    @Override
    public ResultTask2<Object> encode(final Object data) {
        return new ResultTask2<Object>() {
            @Override
            public Object load() {
                return data;
            }

            @Override
            public void recycle() {
            }
        };
    }

    @Override
    public Class<Object> getType() {
        throw new UnsupportedOperationException("not registered by type");
    }
}
