/*
 * A LiveData that hands each set value to one observer, once. setValue raises the pending flag
 * before dispatch, and observe wraps every observer in a SingleEventObserver that clears the flag
 * when it forwards. A second observer, or a later subscription, gets nothing until the next set.
 * The mode picks the wrapper kind and the tag helper; otherwise both paths match.
 */
package app.data2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import treelog.LogTree;

import treeroot.TreeRoot;

import util.Checks;

import app.internal.FragmentUtils;

import logging.AppLog;

public final class SingleLiveEvent extends MutableLiveData {
    public final int mode;
    // Set when a value is posted; cleared by the first observer that receives it.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public SingleLiveEvent(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        switch (mode) {
            case 0:
                Checks.checkNotNullParameter(owner, "owner");
                // This is checked before the new wrapper is added, so the first registration never
                // takes this branch.
                if (hasActiveObservers()) {
                    String msg = FragmentUtils.joinMessage(AppLog.tagOf(this), "Multiple observers registered but only one will be notified of changes.");
                    Object[] args = new Object[0];
                    Checks.checkNotNullParameter(msg, "msg");
                    LogTree logger = TreeRoot.tree;
                    Object[] wrappedArgs = {args};
                    logger.getClass();
                    LogTree.log(wrappedArgs);
                }
                super.observe(owner, new SingleEventObserver(this, observer, 0));
                return;
            default:
                Checks.checkNotNullParameter(owner, "owner");
                if (hasActiveObservers()) {
                    String msg2 = FragmentUtils.joinMessage(AppLog.simpleTag(this), "Multiple observers registered but only one will be notified of changes.");
                    Object[] args2 = new Object[0];
                    Checks.checkNotNullParameter(msg2, "msg");
                    LogTree logger = TreeRoot.tree;
                    Object[] wrappedArgs = {args2};
                    logger.getClass();
                    LogTree.log(wrappedArgs);
                }
                super.observe(owner, new SingleEventObserver(this, observer, 1));
                return;
        }
    }

    @Override
    public final void setValue(Object value) {
        // The flag must be up before super.setValue, which dispatches right away; if it were set
        // after, the wrappers would already have dropped the value.
        AtomicBoolean pending = this.pending;
        switch (mode) {
            case 0:
                pending.set(true);
                // postValue ends in setValue on the main thread, so posted values take this path
                // too.
                super.setValue(value);
                return;
            default:
                pending.set(true);
                super.setValue(value);
                return;
        }
    }

}
