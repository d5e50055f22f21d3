// Stand-in for the SVG copy's text path element, which TextPathBuilder turns away.
package app.core;

public class TextBreak extends FetchRequest {
}
