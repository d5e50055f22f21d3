/*
 * Declares a single-method callback that receives one value of type O.
 */
package app.core;

import android.annotation.SuppressLint;

public interface Callback3<O> {
    void accept(@SuppressLint("UnknownNullness") O o);
}
