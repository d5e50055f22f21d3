/*
 * Decides whether a file is accepted for some data under the given Options.
 */
package app.core;

import java.io.File;

public interface FileMatcher <T> {
	boolean accept(T data, File file, Options options);
}
