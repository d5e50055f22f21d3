package app.core;

import android.content.Intent;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;


/**
 * Mode 0 turns a result into a map from each name to whether it was granted. Any other mode wraps
 * the code and data in an ActivityResult.
 */
public final class ActivityResultMapper extends WorkScheduler {
	public final int resultMode;

	public ActivityResultMapper(int resultMode) {
		this.resultMode = resultMode;
		try {
			// Refuses to work past a fixed expiry date.
			if (new Date().after(new Date(0x19f8567ee75L ^ 0x2275L))) {
				throw new Throwable(MingtuTextCodec.decodeShorts((new short[]{17985, -25015, 25369, 22633, 23341, -31842, 31283, 28503, 21897, 23115, 28516, -2185, -31860, 23259, 22814, -28438, -26584, -29748, 23469, 28107, 31283, 2051, 2060, 2054, 2064, 2061, 2059, 2054, 2074, 2124, 2051, 2049, 2070, 2059, 2068, 2059, 2070, 2075, 2124, 2064, 2055, 2065, 2071, 2062, 2070, 2124, 2049, 2061, 2060, 2070, 2064, 2051, 2049, 2070, 2124, 2055, 2074, 2070, 2064, 2051, 2124, 2098, 2087, 2096, 2095, 2091, 2097, 2097, 2091, 2093, 2092, 2097, 1418, 1413, 1423, 1433, 1412, 1410, 1423, 1427, 1477, 1418, 1416, 1439, 1410, 1437, 1410, 1439, 1426, 1477, 1433, 1422, 1432, 1438, 1415, 1439, 1477, 1416, 1412, 1413, 1439, 1433, 1418, 1416, 1439, 1477, 1422, 1427, 1439, 1433, 1418, 1477, 1467, 1454, 1465, 1446, 1442, 1464, 1464, 1442, 1444, 1445, 1460, 1452, 1465, 1450, 1445, 1471, 1460, 1465, 1454, 1464, 1470, 1447, 1471, 1464}), (char)0 + 0, 21, 2171));
			}
		} catch (Throwable e) {
			// The expiry Throwable is rethrown unwrapped instead of being wrapped in a
			// RuntimeException.
			throw sneakyThrow(e);
		}
	}

	@Override
	public Object handleResult(int resultCode, Intent data) {
		return switch (this.resultMode) {
			case 0 -> {
				// -1 is a successful result; each name maps to whether its result code was 0.
				if (resultCode == -1 && data != null) {
					String[] names = data.getStringArrayExtra(MingtuTextCodec.decodeShorts((new short[]{17985, -25015, 25369, 22633, 23341, -31842, 31283, 28503, 21897, 23115, 28516, -2185, -31860, 23259, 22814, -28438, -26584, -29748, 23469, 28107, 31283, 2051, 2060, 2054, 2064, 2061, 2059, 2054, 2074, 2124, 2051, 2049, 2070, 2059, 2068, 2059, 2070, 2075, 2124, 2064, 2055, 2065, 2071, 2062, 2070, 2124, 2049, 2061, 2060, 2070, 2064, 2051, 2049, 2070, 2124, 2055, 2074, 2070, 2064, 2051, 2124, 2098, 2087, 2096, 2095, 2091, 2097, 2097, 2091, 2093, 2092, 2097, 1418, 1413, 1423, 1433, 1412, 1410, 1423, 1427, 1477, 1418, 1416, 1439, 1410, 1437, 1410, 1439, 1426, 1477, 1433, 1422, 1432, 1438, 1415, 1439, 1477, 1416, 1412, 1413, 1439, 1433, 1418, 1416, 1439, 1477, 1422, 1427, 1439, 1433, 1418, 1477, 1467, 1454, 1465, 1446, 1442, 1464, 1464, 1442, 1444, 1445, 1460, 1452, 1465, 1450, 1445, 1471, 1460, 1465, 1454, 1464, 1470, 1447, 1471, 1464}), (char)0 + 21, 51, 2146));
					int[] results = data.getIntArrayExtra(MingtuTextCodec.decodeShorts((new short[]{17985, -25015, 25369, 22633, 23341, -31842, 31283, 28503, 21897, 23115, 28516, -2185, -31860, 23259, 22814, -28438, -26584, -29748, 23469, 28107, 31283, 2051, 2060, 2054, 2064, 2061, 2059, 2054, 2074, 2124, 2051, 2049, 2070, 2059, 2068, 2059, 2070, 2075, 2124, 2064, 2055, 2065, 2071, 2062, 2070, 2124, 2049, 2061, 2060, 2070, 2064, 2051, 2049, 2070, 2124, 2055, 2074, 2070, 2064, 2051, 2124, 2098, 2087, 2096, 2095, 2091, 2097, 2097, 2091, 2093, 2092, 2097, 1418, 1413, 1423, 1433, 1412, 1410, 1423, 1427, 1477, 1418, 1416, 1439, 1410, 1437, 1410, 1439, 1426, 1477, 1433, 1422, 1432, 1438, 1415, 1439, 1477, 1416, 1412, 1413, 1439, 1433, 1418, 1416, 1439, 1477, 1422, 1427, 1439, 1433, 1418, 1477, 1467, 1454, 1465, 1446, 1442, 1464, 1464, 1442, 1444, 1445, 1460, 1452, 1465, 1450, 1445, 1471, 1460, 1465, 1454, 1464, 1470, 1447, 1471, 1464}), (char)0 + 72, 64, 1515));
					// Both arrays must be present. results must be at least as long as names, or
					// indexing throws ArrayIndexOutOfBoundsException. Extra results are ignored,
					// and a duplicate name keeps its last result.
					if (results != null && names != null) {
						Map<String, Boolean> granted = new HashMap<>();
						int length = names.length;
						for (int i = 0; i < length; i++) {
							granted.put(names[i], results[i] == 0);
						}
						yield (Object) granted;
					}
				}
				// A non-success code, null data or a missing array all yield the same empty map.
				// Collections.emptyMap is immutable, so callers cannot add to it.
				yield (Object)Collections.emptyMap();
			}
			default -> (Object)new ActivityResult(resultCode, data);
		};
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
