// Stand-in for the image library's request options under the name LoadTarget (RequestBuilder's target field).
package app.core;

public class LoadTarget extends Options {
}
