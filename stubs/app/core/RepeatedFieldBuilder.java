// Stand-in for the protobuf runtime's RepeatedFieldBuilder (a repeated message field held as a list), written from its callers in app/core:
// this stand-in keeps messages only, no nested builders.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldBuilder<M, B, I> {
    /** Told when the list changes; null once detached. */
    public Runnable2 parent;
    public List<M> messages;
    private boolean isMessagesListMutable;
    private boolean isClean;

    /** Other names of parent and messages, kept in step with them. */
    public Runnable2 a;
    public List<M> b;

    public RepeatedFieldBuilder(List<M> messages, boolean isMessagesListMutable, Runnable2 parent, boolean isClean) {
        this.messages = messages;
        this.b = messages;
        this.isMessagesListMutable = isMessagesListMutable;
        this.parent = parent;
        this.a = parent;
        this.isClean = isClean;
    }

    private void ensureMutable() {
        if (!isMessagesListMutable) {
            messages = new ArrayList<>(messages);
            b = messages;
            isMessagesListMutable = true;
        }
    }

    public int getCount() {
        return messages.size();
    }

    public boolean isEmpty() {
        return messages.isEmpty();
    }

    public M getMessage(int index) {
        return messages.get(index);
    }

    public RepeatedFieldBuilder<M, B, I> addMessage(M message) {
        ensureMutable();
        messages.add(message);
        onChanged();
        return this;
    }

    public RepeatedFieldBuilder<M, B, I> addAllMessages(Iterable<? extends M> values) {
        ensureMutable();
        for (M value : values) {
            messages.add(value);
        }
        onChanged();
        return this;
    }

    public void clear() {
        messages = Collections.emptyList();
        b = messages;
        isMessagesListMutable = false;
        onChanged();
    }

    /** The messages, read-only; later changes copy the list first. */
    public List<M> build() {
        isClean = true;
        isMessagesListMutable = false;
        return Collections.unmodifiableList(messages);
    }

    /** Other names of addAllMessages, addMessage, build, getCount and isEmpty. */
    public RepeatedFieldBuilder<M, B, I> b(Iterable<? extends M> values) {
        return addAllMessages(values);
    }

    public RepeatedFieldBuilder<M, B, I> c(M message) {
        return addMessage(message);
    }

    public List<M> d() {
        return build();
    }

    public int f() {
        return getCount();
    }

    public boolean g() {
        return isEmpty();
    }

    /** A detached builder (parent set to null under either name) reports nothing. */
    private void onChanged() {
        if (isClean && parent != null && a != null) {
            parent.run();
            isClean = false;
        }
    }
}
