// Stand-in for the protobuf runtime's text-format TextGenerator, written from its callers in app/core.
package app.core;

/** Appends text with two spaces of indent per level at each line start; single-line mode writes a space for each newline. */
public final class IndentWriter {
    private final StringBuilder output;
    private final boolean singleLine;
    private final StringBuilder indent = new StringBuilder();
    private boolean atLineStart = false;

    public IndentWriter(StringBuilder output, boolean singleLine, Object marker) {
        this.output = output;
        this.singleLine = singleLine;
    }

    public void indent() {
        indent.append("  ");
    }

    public void dedent() {
        if (indent.length() == 0) {
            throw new IllegalStateException("dedent without indent");
        }
        indent.setLength(indent.length() - 2);
    }

    public void write(CharSequence text) {
        if (atLineStart) {
            atLineStart = false;
            output.append(singleLine ? " " : indent);
        }
        output.append(text);
    }

    public void newline() {
        if (!singleLine) {
            output.append('\n');
        }
        atLineStart = true;
    }
}
