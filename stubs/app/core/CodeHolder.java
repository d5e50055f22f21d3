// Stand-in for the object ObjectUtils.getErrorCode reads a code of (a plain stand-in).
package app.core;

public class CodeHolder {
    public int code;
}
