// Stand-in for a type SharedInstance extends and that declares nothing it uses (a plain stand-in).
package app.core;

public class BaseOperation {
}
