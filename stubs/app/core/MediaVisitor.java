// Stand-in for the interface MediaSourceSetter implements: points a retriever or an extractor at a source.
package app.core;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaVisitor {
    void applyRetriever(MediaMetadataRetriever retriever, Object source);

    void applyExtractor(MediaExtractor extractor, Object source) throws IOException;
}
