/*
 * A named graph node that records its incoming and outgoing Transition edges in lists created on
 * first use. The count and depth fields are open counters for callers, and the text form shows the
 * name and the count inside brackets.
 */
package app.internal;

import app.payment.bills.ContentUtils;

import java.util.ArrayList;

public class Node {
    /**
     * Null, not empty, until the first addIncoming; outgoing behaves the same with addOutgoing.
     */
    public ArrayList incoming;
    public int count = 0;
    public int depth = 0;
    public ArrayList outgoing;
    public final boolean ordered;
    public final boolean required;
    public final String name;

    public Node(String name, boolean ordered, boolean required) {
        this.name = name;
        this.ordered = ordered;
        this.required = required;
    }

    public final void addIncoming(Transition transition) {
        if (this.incoming == null) {
            this.incoming = new ArrayList();
        }
        this.incoming.add(transition);
    }

    public final void addOutgoing(Transition transition) {
        if (this.outgoing == null) {
            this.outgoing = new ArrayList();
        }
        this.outgoing.add(transition);
    }

    /**
     * Does nothing here; the class is not final, so a subclass can give it a body.
     */
    public void reset() {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.name);
        sb.append(" ");
        return ContentUtils.appendIntAndSuffix(sb, this.count, "]");
    }

    public Node(String name) {
        // Defaults to ordered false and required true.
        this(name, false, true);
    }
}
