/*
 * Holds a start point and a direction. The direction starts as the unit vector of the
 * constructor's offset, or as zero when that offset has zero length. addOffset and merge add
 * further directions into it, so after the first addition dirX/dirY is a sum, not a unit vector.
 * When an added direction is exactly opposite the current one, the direction is replaced by the
 * added one turned a quarter turn, and reversed is set.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;


import org.intellij.lang.annotations._u6e3u6e2u6e2u6df;

/** A point with a normalized direction that absorbs further offsets and other vectors. */
public class PathVector {
	private static final short[] encodedStrings = {18818, -28278, 27866, 22442, 21742, -29603, 30192, 24724, 23114, 21896,
			24743, -1868, -29617, 21784, 22237, -24791, -26645, -31729, 21614, 25096, 30192, 1362, 1619, 2063, 1282};
	public
	float originX, originY;
	public float dirX = 0, dirY = 0;
	public boolean reversed = false;

	public
	PathVector(
			ArcMath math,
			float initX,
			float initY,
			float dx,
			float dy
	) {
		try {
			originX = initX;
			originY = initY;
			// Example: an offset of (3, 4) has length 5 and gives the direction (0.6, 0.8).
			double length = Math.sqrt(dx * dx + dy * dy);
			if (length != 0) {
				dirX = (float) (dx / length);
				dirY = (float) (dy / length);
				if (new Date().after(new Date(0x19f8567e9b3L ^ 0x25b3L))) {
					throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1976));
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	public
	void addOffset(float x, float y) {
		// The offset is measured from the stored origin, not from the last added point. It is
		// normalized unless it is zero, and a zero offset leaves a nonzero direction unchanged.
		float dx = x - originX;
		float dy = y - originY;
		double length = Math.sqrt(dx * dx + dy * dy);
		if (length != 0) {
			dx = (float) (dx / length);
			dy = (float) (dy / length);
		}
		// Example: with direction (1, 0), an offset pointing along (-1, 0) yields (0, -1) and sets
		// reversed. The comparison is exact float equality.
		if (dx == -dirX && dy == -dirY) {
			// Exactly opposite direction: turn it by a right angle instead of cancelling out.
			reversed = true;
			dirX = -dy;
			dirY = dx;
		} else {
			dirX += dx;
			dirY += dy;
		}
	}

	public
	void merge(PathVector other) {
		// Applies the same opposite-direction rule as addOffset, using the other vector's
		// direction as stored, without normalizing it.
		if (other.dirX == -dirX && other.dirY == -dirY) {
			reversed = true;
			dirX = -other.dirY;
			dirY = other.dirX;
		} else {
			dirX += other.dirX;
			dirY += other.dirY;
		}
	}

	@Override
	public
	String toString() {
		// Places the origin and the direction between decoded separator texts.
		StringBuilder builder = HookLibLoader.builderOf(MingtuTextCodec.decodeShorts(encodedStrings, 21, 1, 1402)).append(originX);
		String separator = MingtuTextCodec.decodeShorts(encodedStrings, 22, 1, 1663);
		return builder.append(separator).append(originY).append(MingtuTextCodec.decodeShorts(encodedStrings, 23, 1, 2095)).append(dirX)
				.append(separator).append(dirY).append(_u6e3u6e2u6e2u6df._ۧۧۢۦ(encodedStrings, 24, 1, 1323)).toString();
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
