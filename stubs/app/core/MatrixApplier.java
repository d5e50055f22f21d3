// Stand-in for the SVG copy's has-a-transform interface, written from its implementor MatrixHolder.
package app.core;

import android.graphics.Matrix;

public interface MatrixApplier {
    void applyMatrix(Matrix matrix);
}
