// Stand-in for the image library's request builder and single request, written from its caller AnnouncementManager:
// into(ImageView) sets a given drawable at once; a String model is fetched off the main thread through the copy's
// loaders (UrlModelLoader for http(s), the data URI loader for data:image, ContactPhotoFetcher for
// content/file/android.resource URIs), decoded by
// TypedDecoder, and the drawable is set on the main thread. No memory or disk cache, no placeholders.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageRequest {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context context;
    public final Object model;
    public final Options options = new Options();

    public ImageRequest(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Returns this request; callers cast the result back to ImageRequest. */
    public ImageRequest prepare() {
        return this;
    }

    /** Starts the load into the view; call on the main thread. */
    public Request2 into(final ImageView view) {
        AnimatorHost.checkState();
        SizedTarget<Drawable> target = new SizedTarget<Drawable>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared() {
                view.setImageDrawable(null);
            }

            @Override
            public void onResourceReady(Drawable resource) {
                view.setImageDrawable(resource);
            }

            @Override
            public void onCleared() {
            }
        };
        Load load = new Load(this, target);
        target.setRequest(load);
        load.begin();
        return load;
    }

    /**
     * The load data for the String model: http(s) through UrlModelLoader, base64 data:image URIs through the data URI
     * loader of StreamModelLoaderFactory2, anything else as a content, file or android.resource URI (a leading '/'
     * is a file path).
     */
    public LoadData<?> buildLoadData(int width, int height) throws IOException {
        String text = (String) this.model;
        if (text.startsWith("data:")) {
            return new StreamModelLoaderFactory2<String>().build(null).buildLoadData(text, width, height, this.options);
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            return new UrlModelLoader(new UrlStreamLoader()).buildLoadData(new URL(text), width, height, this.options);
        }
        Uri uri = text.startsWith("/") ? Uri.fromFile(new File(text)) : Uri.parse(text);
        return new LoadData<>(new DigestibleValue(uri), new ContactPhotoFetcher(this.context.getContentResolver(), uri));
    }

    /** Fetches and decodes the model; runs off the main thread. */
    public Drawable fetch(Load load, int width, int height) throws Exception {
        LoadData<?> loadData = buildLoadData(width, height);
        DataFetcher<?> fetcher = loadData.fetcher;
        load.fetcher = fetcher;
        final Object[] result = new Object[1];
        final Exception[] error = new Exception[1];
        try {
            fetcher.loadData(Priority.NORMAL, new DataCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                    result[0] = data;
                }

                @Override
                public void onError(Exception e) {
                    error[0] = e;
                }
            });
            if (error[0] != null) {
                throw error[0];
            }
            if (result[0] == null) {
                throw new IOException("no data for " + this.model);
            }
            ByteBuffer bytes = ByteBuffer.wrap(readAll((InputStream) result[0]));
            DecoderEngine engine = new DecoderEngine(Collections.<HeaderParser>emptyList(), null, null, new SampleSizeCalculator());
            DecodedResource decoded = new TypedDecoder(engine, 0).decode(bytes, width, height, this.options);
            if (decoded == null) {
                throw new IOException("cannot decode " + this.model);
            }
            Bitmap bitmap = decoded.get();
            return new BitmapDrawable(this.context.getResources(), bitmap);
        } finally {
            fetcher.cleanup();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[16 * 1024];
        int read;
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }

    /** One load into one target; its state changes on the main thread. */
    public static final class Load implements Request2, SizeReceiver {
        private static final int PENDING = 0;
        private static final int RUNNING = 1;
        private static final int COMPLETE = 2;
        private static final int FAILED = 3;
        private static final int CLEARED = 4;

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        public final ImageRequest request;
        public final ImageTarget<Drawable> target;
        volatile DataFetcher<?> fetcher;
        private int status = PENDING;

        public Load(ImageRequest request, ImageTarget<Drawable> target) {
            this.request = request;
            this.target = target;
        }

        @Override
        public void begin() {
            // A second begin while the load runs is silently ignored here, where Glide's
            // SingleRequest throws IllegalArgumentException for restarting a running request.
            if (this.status == RUNNING) {
                return;
            }
            if (this.request.model instanceof Drawable) {
                this.status = COMPLETE;
                this.target.onResourceReady((Drawable) this.request.model);
                return;
            }
            if (this.request.model == null) {
                this.status = FAILED;
                this.target.onLoadFailed(null);
                return;
            }
            this.status = RUNNING;
            this.target.onLoadStarted(null);
            this.target.getSize(this);
        }

        @Override
        public void onSizeChanged(final int width, final int height) {
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    Drawable drawable = null;
                    try {
                        drawable = Load.this.request.fetch(Load.this, width, height);
                    } catch (Exception | OutOfMemoryError e) {
                        drawable = null;
                    }
                    final Drawable loaded = drawable;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(loaded);
                        }
                    });
                }
            });
        }

        void deliver(Drawable drawable) {
            if (this.status != RUNNING) {
                return;
            }
            if (drawable != null) {
                this.status = COMPLETE;
                this.target.onResourceReady(drawable);
            } else {
                this.status = FAILED;
                this.target.onLoadFailed(null);
            }
        }

        @Override
        public void clear() {
            if (this.status == CLEARED) {
                return;
            }
            DataFetcher<?> current = this.fetcher;
            if (current != null) {
                current.cancel();
            }
            this.status = CLEARED;
            this.target.onLoadCleared();
        }

        @Override
        public void pause() {
            // Clears in every state, so a finished image is also removed from the view and the
            // load ends as CLEARED; Glide's SingleRequest.pause clears only a request that is
            // still running.
            clear();
        }

        @Override
        public boolean isCancelled() {
            return this.status == CLEARED;
        }

        @Override
        public boolean isDone() {
            return this.status == COMPLETE;
        }

        @Override
        public boolean isEquivalentTo(Request2 other) {
            // Compares only the two models; Glide's SingleRequest also compares size, options,
            // priority and listeners before calling two requests equivalent.
            return other instanceof Load && AnimatorHost.compare(this.request.model, ((Load) other).request.model);
        }

        @Override
        public boolean isFailed() {
            return this.status == FAILED;
        }

        @Override
        public boolean isRunning() {
            return this.status == RUNNING;
        }
    }
}
