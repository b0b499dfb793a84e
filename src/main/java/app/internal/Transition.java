/*
 * A directed edge between two nodes, labelled by a ConscryptSocketAdapter matcher, by a predicate,
 * or by neither. The constructors do not add the edge to either node's lists, so Node.addIncoming
 * and addOutgoing must be called separately.
 */
package app.internal;

import com.google.android.gms.internal.measurement.r1_2;

public final class Transition {
    public final ConscryptSocketAdapter matcher;
    public final r1_2 predicate;
    public final Node from;
    public int index = 0;
    public final Node to;

    public Transition(Node from, Node to, r1_2 predicate) {
        // Each labelled constructor refuses a null label, so at most one of matcher and predicate
        // is ever set.
        if (predicate == null) {
            throw new IllegalArgumentException();
        }
        this.from = from;
        this.to = to;
        this.matcher = null;
        this.predicate = predicate;
    }

    public Transition(Node from, Node to, ConscryptSocketAdapter matcher) {
        if (matcher == null) {
            throw new IllegalArgumentException();
        }
        this.from = from;
        this.to = to;
        this.matcher = matcher;
        this.predicate = null;
    }

    @Override
    public final String toString() {
        String label;
        ConscryptSocketAdapter adapter = this.matcher;
        if (adapter != null) {
            label = adapter.packagePrefix;
        } else {
            r1_2 condition = this.predicate;
            // With neither label set the edge prints as auto; from a to b with a matcher whose
            // prefix is x it prints [a -> b <x>].
            label = condition != null ? (String) condition.q : "auto";
        }
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.from.name);
        sb.append(" -> ");
        return FragmentUtils.appendFour(sb, this.to.name, " <", label, ">]");
    }

    public Transition(androidx.leanback.app.d_2 from, Node to) {
        this.from = from;
        this.to = to;
        // Both labels stay null, which toString prints as auto.
        this.matcher = null;
        this.predicate = null;
    }
}
