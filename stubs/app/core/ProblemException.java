// Stand-in for the protobuf runtime's DescriptorValidationException, written from its callers in app/core.
package app.core;

public class ProblemException extends Exception {
    private static final long serialVersionUID = 1L;

    public final String problemSymbolName;

    public ProblemException(ProtoMessageBase problemDescriptor, String description, Throwable cause) {
        super(problemDescriptor.getFullName() + ": " + description, cause);
        this.problemSymbolName = problemDescriptor.getFullName();
    }
}
