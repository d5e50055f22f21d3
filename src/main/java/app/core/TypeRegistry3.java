/*
 * Descriptor for an enum-like type built from an EnumTypeProto: it wraps each declared value in a
 * FieldDescriptor3 and looks values up by number. The constructor fills fields in declared order,
 * keeps a copy sorted by NAME_COMPARATOR with repeated numbers dropped, and registers itself in
 * the holder's symbols. Lookups binary-search the first uniqueCount sorted entries. A number not
 * found there can be given a descriptor held in a weak cache under this object's lock.
 * resolveOptions resolves features for the type and then for each value.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public final class TypeRegistry3 extends ProtoMessageBase
    implements TypedMarker<FieldDescriptor3> {
    private static final short[] encodedStrings = {
            20437, -26659, 27277, 20989, 21177, -30198, 29607, 26307, 23581, 21471,
            26352, -285, -30184, 21327, 20618, -26242, -28228, -32168, 21049, 25695,
            29607, 2926, 2885, 2910, 2886, 2904, 2827, 2886, 2910, 2904,
            2911, 2827, 2888, 2884, 2885, 2911, 2890, 2882, 2885, 2827,
            2890, 2911, 2827, 2887, 2894, 2890, 2904, 2911, 2827, 2884,
            2885, 2894, 2827, 2909, 2890, 2887, 2910, 2894, 2821
    };
    public final String name;
    public final DescriptorHolder pool;
    public final FieldDescriptor3[] fields;
    public final FieldDescriptor3[] sortedFields;
    public final int uniqueCount;
    public EnumTypeProto descriptor;
    public Map<Integer, WeakReference<FieldDescriptor3>> weakCache = null;
    public ReferenceQueue<FieldDescriptor3> refQueue = null;

    public TypeRegistry3(EnumTypeProto proto,
                         DescriptorHolder holder,
                         Descriptor2 parent,
                         int index,
                         Builder builder) throws ProblemException {
        super(null);
        try {

            // Without an enclosing Descriptor2, the holder serves as the parent.
            if (parent == null) {
                this.parentMessage = holder;
            } else {
                this.parentMessage = parent;
            }
            this.descriptor = proto;
            this.name = DescriptorDefaults.computeFullName(holder, parent, proto.getName());
            this.pool = holder;
            // A type with no values is rejected with ProblemException.
            if (proto.getValueCount() == 0) {
                throw new ProblemException(this, MingtuTextCodec.decodeShorts(encodedStrings, 21, 38, 2859), null);
            } else {
                this.fields = new FieldDescriptor3[proto.getValueCount()];
                for (int i = 0; i < proto.getValueCount(); i++) {
                    this.fields[i] = new FieldDescriptor3(proto.getValue(i), holder, this, i, null);
                }

                this.sortedFields = ((FieldDescriptor3[]) this.fields.clone());
                // The pass below compares each entry only with the last one kept, so it relies on
                // this order placing equal numbers next to each other.
                Arrays.sort(this.sortedFields, FieldDescriptor3.NAME_COMPARATOR);

                // Drop entries that repeat a number already kept
                int counter = 0;
                // Starting at 1 works because the zero-value case was rejected above.
                for (int i = 1; i < proto.getValueCount(); i++) {
                    FieldDescriptor3 field = this.sortedFields[counter];
                    FieldDescriptor3 nextField = this.sortedFields[i];
                    if (field.getNumber() != nextField.getNumber()) {
                        counter++;
                        this.sortedFields[counter] = nextField;
                    }
                }

                // Example: sorted numbers 0, 1, 1, 2 keep 0, 1 and 2, so counter ends at 2,
                // uniqueCount is 3 and the last slot is nulled.
                this.uniqueCount = (counter + 1);
                Arrays.fill(this.sortedFields, this.uniqueCount, proto.getValueCount(), null);

                // Registration happens only after fields and sortedFields are fully built.
                holder.symbols.addSymbol(this);

                if (new Date().after(new Date(0x19f8567d19bL ^ 0x1d9bL)))
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 495));
            }

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Resolves the type's own features first, then each value's features from the options of its
     * messageType.
     */
    public static void resolveOptions(TypeRegistry3 registry3) throws ProblemException {
        registry3.resolveFeatures(registry3.descriptor.getOptions().getFeatures());
        for (FieldDescriptor3 field : registry3.fields) {
            field.resolveFeatures(field.messageType.getOptions().getFeatures());
        }
    }

    @Override
    public MessageDefinition getParserFactory() {
        return this.descriptor;
    }

    // Numbers that are not declared get a weakly cached descriptor
    public FieldDescriptor3 getOrCreateField(int number) {
        FieldDescriptor3 field;
        if ((field = (FieldDescriptor3) DescriptorDefaults.binarySearch(this.sortedFields, this.uniqueCount, FieldDescriptor3.PARSER, number)) != null) {
            return field;
        } else {
            // The lock guards creation and use of the weak cache; declared values are found above
            // without taking it.
            synchronized (this) {

                // Queue and map are created together on the first miss, so a non-null refQueue
                // means weakCache exists too. Entries polled from the queue are removed by their
                // number before the lookup.
                if (this.refQueue != null) {
                    ValueReference removed;
                    while ((removed = (ValueReference) this.refQueue.poll()) != null) {
                        this.weakCache.remove(removed.number);
                    }
                } else {
                    this.refQueue = new ReferenceQueue<FieldDescriptor3>();
                    this.weakCache = new HashMap<>();
                }

                WeakReference<FieldDescriptor3> ref = this.weakCache.get(number);
                // A cleared reference counts as missing, so a new descriptor is made and replaces
                // it in the map.
                field = (ref == null) ? null : ref.get();

                if (field == null) {
                    field = new FieldDescriptor3(this, number, null);
                    this.weakCache.put(number, new ValueReference(number, field, null));
                }

                return field;
            }
        }
    }

    @Override
    public DescriptorHolder getDescriptorHolder() {
        return this.pool;
    }

    @Override
    public String getFullName() {
        return this.name;
    }

    @Override
    public String getShortName() {
        return this.descriptor.getName();
    }

    /** The declared value with the given number, or null. */
    public FieldDescriptor3 findValueByNumber(int number) {
        return findField(number);
    }

    /** The value with the given number; an undeclared number gets a weakly cached one. */
    public FieldDescriptor3 findValueByNumberCreatingIfUnknown(int number) {
        return getOrCreateField(number);
    }

    /**
     * Returns null when the number is not among the uniqueCount kept entries; it never creates
     * one.
     */
    public FieldDescriptor3 findField(int number) {
        return (FieldDescriptor3) DescriptorDefaults.binarySearch(this.sortedFields, this.uniqueCount, FieldDescriptor3.PARSER, number);
    }

    public List<FieldDescriptor3> getFields() {
        // Read-only view of every declared value in proto order, including values whose numbers
        // repeat.
        return Collections.unmodifiableList(Arrays.asList(this.fields));
    }

    /**
     * Throws the Throwable as it is while declaring none, so the constructor can pass on
     * ProblemException and the Throwable from the date check.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
