// Stand-in for the image library's resource transcoder under the name TranscodeFunction (ComponentRegistry2).
package app.core;

public interface TranscodeFunction<Z, R> extends Transformer<Z, R> {
}
