// Stand-in for the image library's target interface (where a load's result goes), written from its implementors in app/core.
package app.core;

import android.graphics.drawable.Drawable;

public interface ImageTarget<R> {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource);

    void onLoadCleared();

    void getSize(SizeListener callback);

    void removeSizeCallback(SizeListener callback);

    void setRequest(Request2 request);

    Request2 getRequest();

    void onStart();

    void onStop();

    void onCleared();
}
