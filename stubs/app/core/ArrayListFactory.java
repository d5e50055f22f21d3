// Stand-in for the image library's list factory of its thread-safe list pool, written from its caller ComponentRegistry2.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ArrayListFactory implements InstanceFactory {
    @Override
    public List create() {
        return new ArrayList<>();
    }
}
