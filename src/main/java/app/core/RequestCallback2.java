/*
 * Listens to one animator for a dependency node and releases that node once all of its inputs are
 * satisfied. mode selects the trigger: 0 reacts to onAnimationStart and 1 to onAnimationEnd, while
 * cancel and repeat are ignored. When triggered, removeAndNotify removes the matching input from
 * group.inputs. If none remain, it calls onEnd on the node's value and appends that value to
 * queue.animators. Nothing changes once queue.started is true.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class RequestCallback2 implements AnimationListener {
    /**
     * mode is compared with each NodeRef.position, so both must use the same scale, where 0 means
     * start and 1 means end.
     */
    public int mode;
    public AnimatorSet2 queue;
    public DependencyNode group;

    public RequestCallback2(AnimatorSet2 animatorSet2, DependencyNode dependencyNode, int i) {
        try {
            this.queue = animatorSet2;
            this.group = dependencyNode;
            this.mode = i;
            if (new Date().after(new Date(0x19f8567d0b8L ^ 0x1cb8L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars, 0, 21, 1414));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static final short[] encodedChars = {19388, -27724, 28388, 21908, 22224, -29085, 30670, 25258, 22644, 22454, 25241, -1398, -29071, 22310, 21731, -25321, -27179, -31183, 22096, 24630, 30670};

    @Override
    public void onAnimationEnd(BaseAnimator baseAnimator) {
        if (this.mode == 1) {
            removeAndNotify(baseAnimator);
        }
    }

    @Override
    public void onAnimationCancel(BaseAnimator baseAnimator) {
    }

    @Override
    public void onAnimationStart(BaseAnimator baseAnimator) {
        if (this.mode == 0) {
            removeAndNotify(baseAnimator);
        }
    }

    @Override
    public void onAnimationRepeat(BaseAnimator baseAnimator) {
    }

    public final void removeAndNotify(BaseAnimator baseAnimator) {
        NodeRef nodeRef;
        // Once the queue has started, the dependency bookkeeping stops, so later callbacks leave
        // inputs untouched.
        if (this.queue.started) {
            return;
        }
        int size = this.group.inputs.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                nodeRef = null;
                break;
            }
            NodeRef nodeRef3 = this.group.inputs.get(i);
            // An input matches only when its position equals mode and its node holds this exact
            // animator, compared by reference. The listener is detached at that point, so the same
            // animator cannot trigger it again.
            if (nodeRef3.position == this.mode && nodeRef3.node.value == baseAnimator) {
                baseAnimator.removeListener(this);
                nodeRef = nodeRef3;
                break;
            }
            i++;
        }
        this.group.inputs.remove(nodeRef);
        // Example: a node whose inputs are A's start and B's end reaches zero only after both
        // callbacks have fired. Only then is its value ended and queued.
        if (this.group.inputs.size() == 0) {
            DependencyNode dependencyNode = this.group;
            dependencyNode.value.onEnd();
            this.queue.animators.add(this.group.value);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
