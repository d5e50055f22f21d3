// Stand-in for the image library's load path (the decode paths from one data class), written from its caller RequestBuilder.
package app.core;

import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final Class<ResourceType> resourceClass;
    public final Class<Transcode> transcodeClass;
    public final List<DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final ItemSource<List<Throwable>> listPool;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass,
                    List<DecodePath<Data, ResourceType, Transcode>> decodePaths, ItemSource<List<Throwable>> listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
    }
}
