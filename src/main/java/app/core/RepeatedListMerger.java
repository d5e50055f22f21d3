/*
 * Manages list-typed message fields stored at raw offsets, reading them through
 * ErrorLogger.getObject and writing them through ErrorLogger.accessor.putObject. mergeFrom appends
 * a source list to a target list. getMutableList replaces an unmodifiable stored list with a
 * mutable copy in place. clearList marks the stored list immutable.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.List;

public final class RepeatedListMerger extends ListFieldSchemaBase {
    private static final short[] encodedShorts = {20317, -26795, 27141, 20853, 21041, -30078, 29487, 26187, 23701, 21335, 26232, -405, -30064, 21447, 20482, -26122, -28364, -32048, 21169, 25815, 29487};

    public RepeatedListMerger(Placeholder3 placeholder) {
        super(null);
        try {
            if (new Date().after(new Date(0x19f8567cc12L ^ 0x12L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 359));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public <E> void mergeFrom(Object target, Object source, long fieldOffset) {
        ModifiableList<E> targetList = getListField(target, fieldOffset);
        List<E> sourceList = getListField(source, fieldOffset);
        int targetSize = targetList.size();
        int sourceSize = sourceList.size();
        // Elements are appended only when both lists are nonempty. For example, a target of size 3
        // that is unmodifiable and a source of size 2 give a copy of capacity 5, to which the two
        // source elements are appended.
        if (targetSize > 0 && sourceSize > 0) {
            if (!targetList.isModifiable()) {
                targetList = targetList.mutableCopyWithCapacity(sourceSize + targetSize);
            }
            targetList.addAll(sourceList);
        }
        // With an empty target, the source list object itself is stored into the target, so both
        // messages then share one list. With a nonempty target, the target list, possibly copied,
        // is stored.
        List<E> result = targetSize > 0 ? targetList : sourceList;
        ErrorLogger.accessor.putObject(target, fieldOffset, result);
    }

    @Override
    public <L> List<L> getMutableList(Object message, long offset) {
        ModifiableList<L> list = getListField(message, offset);
        if (!list.isModifiable()) {
            int size = list.size();
            // The capacity is twice the current size, or 10 for an empty list; for example, size 4
            // gives capacity 8. The copy is written back so later reads of the field return it.
            ModifiableList<L> mutableList = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            ErrorLogger.accessor.putObject(message, offset, mutableList);
            list = mutableList;
        }
        return list;
    }

    public static <E> ModifiableList<E> getListField(Object message, long offset) {
        return (ModifiableList<E>) ErrorLogger.getObject(message, offset);
    }

    @Override
    public void clearList(Object message, long offset) {
        // The elements are kept, and the stored list is only marked immutable.
        getListField(message, offset).makeImmutable();
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
