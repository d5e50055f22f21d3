package app.core;

import android.graphics.Matrix;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


/**
 * Base for collections that accept only FloatItem entries through add. The public items list can
 * still be changed directly.
 */
public abstract class ItemCollector extends BaseDataSource implements ItemCollection {

    public List<SvgDocumentHolder> items = new ArrayList<>();

    public String label;
    public int index;
    public Boolean flag;
    public Matrix transform;

    @Override
    public void add(final SvgDocumentHolder item) {
        try {
            // Only FloatItem instances are accepted. Anything else, including null, raises
            // XmlParseException with the item in its message.
            if (item instanceof FloatItem) {
                items.add(item);
            } else {
                throw new XmlParseException(MingtuTextCodec.decodeShorts(encodedData, 21, 33, 1117) + item + MingtuTextCodec.decodeShorts(encodedData, 54, 10, 2638));
            }
        } catch (Throwable t) {
            // The checked parse exception leaves through sneakyThrow, because add declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public List<SvgDocumentHolder> getItems() {
        // Returns the live list, not a copy, so changes made by callers show up here.
        return items;
    }
    public ItemCollector() {
        try {
            // Stop after the built-in expiry date.
            if (new Date().after(new Date(0x19f8567de05L ^ 0x1205L))){
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2406));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    private static final short[] encodedData = {18268, -24748, 25092, 22900, 23088, -32125, 31534, 28234, 21652, 23382, 28281, -2454, -32111, 23494, 22531, -28169, -26315, -29999, 23216, 27862, 31534, 1050, 1071, 1084, 1081, 1076, 1080, 1075, 1065, 1149, 1080, 1073, 1080, 1072, 1080, 1075, 1065, 1070, 1149, 1086, 1084, 1075, 1075, 1074, 1065, 1149, 1086, 1074, 1075, 1065, 1084, 1076, 1075, 1149, 2670, 2603, 2594, 2603, 2595, 2603, 2592, 2618, 2621, 2656};

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
