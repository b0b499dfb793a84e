/*
 * Holds one shared LogTree, created when this class initialises.
 */
package treeroot;

import treelog.LogTree;

/**
 * The tree that log calls go through (Timber's Forest role; Timber is not in the build).
 */
public final class TreeRoot {
    public static final LogTree tree = new LogTree();

    private TreeRoot() {
    }
}
