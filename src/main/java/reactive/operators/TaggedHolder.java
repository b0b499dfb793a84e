/*
 * Multipurpose holder: a fixed int tag plus two mutable Object slots, value and extra, whose types
 * depend on which constructor ran. Each method casts the slots to the types it needs, so calling a
 * method on an instance built for another purpose shows up as a ClassCastException or
 * NullPointerException. Among the methods, only then and toString branch on the tag.
 * ResultObserver creates tag 0 instances holding a Response or a Throwable; the typed constructors
 * set their own tags, such as 2 for inset bounds, 12 for consume and 16 for the entry-list
 * toString.
 */
package reactive.operators;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowInsetsAnimation;

import androidx.appcompat.widget.w_2;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.q;
import androidx.leanback.widget.c3_2;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.q0_2;
import androidx.leanback.widget.u0_2;
import androidx.lifecycle.b0_2;

import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import reflection.Reflective;

import flow.FlowHolder;

import receiver.ReceiverTask;

import parsing.Transport;
import parsing.PacketReader;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import view.ViewEvent;

import host.PendingRunnable;
import host.ViewHost;
import host.SessionContext;
import host.ConfigKeys;
import host.Config;

import reader.SessionTask;
import reader.BitReader;

import tasks.TaskCompletion;
import tasks.TaskListener;
import tasks.TaskCallback;
import tasks.TaskSnapshot;

import loading.RequestInfo;
import loading.Loader;
import loading.Request;

import stream.StreamHandler;
import stream.StreamContext;
import stream.TsProgram;
import stream.LiveTVViewModel;
import stream.SessionInfo;

import recording.EventRecorder;

import persistence.EventSink;
import persistence.EventStore;
import persistence.StoredEvent;
import persistence.EventMetadata;

import events.EventContext;

import encoding.Logger;
import encoding.PayloadEncoder;

import pending.PendingTask;

import inject.Provider;

import service.ServiceImpl;
import service.ServiceConfig;

import app.ui.callback.SurfaceListener;

import values.TaskValue;

import callbacks.ResultCallback;

import dispatch.ResultDispatchers;

import mapping.MappedFlow;

import instanceid.InstanceIdManager;
import instanceid.MessageType;

import app.util.AppHelpers;

import app.device.support.PaymentPPVBillNavigator;

import json.JsonException;

import insets.InsetValue;

import ranges.Range;

import container.Container;

import routing.IntentRouter;

import util.Checks;

import preconditions.Preconditions;

/** Holds two values whose meaning depends on the tag; the tag selects which of the implemented behaviours applies. */
public final class TaggedHolder implements c3_2, EventRecorder, EventSink, LiveTVViewModel, Loader, TaskListener, PayloadEncoder, TaskCallback, Reflective {
    /**
     * Fixed at construction; it selects the branch in then and toString, and in the int
     * constructor decides whether the slots are pre-filled.
     */
    public final int tag;

    /**
     * Primary slot; for example, the entry List for tag 16, the BitReader for tag 12 and the
     * Response for tag 0.
     */
    public Object value;

    /**
     * Secondary slot; for example, the described object for tag 16, the TsProgram for tag 12 and
     * the Throwable for tag 0.
     */
    public Object extra;

    /**
     * Only tag 17 gets a ConcurrentHashMap in value and a ReferenceQueue in extra; every other tag
     * leaves both slots null.
     */
    public TaggedHolder(int i) {
        this.tag = i;
        if (i != 17) {
            return;
        }
        this.value = new ConcurrentHashMap(16, 0.75f, 10);
        this.extra = new ReferenceQueue();
    }

    /**
     * Expects value to be the List from the tag 16 constructor; entries are stored preformatted,
     * so addEntry(5, "id") adds "id=5", which toString later joins.
     */
    public final void addEntry(Object obj, String str) {
        ((List) this.value).add(str + "=" + obj);
    }

    /**
     * Loads the stored events of one context from the database passed as obj, using value as the
     * EventStore and extra as the EventContext, then attaches their metadata rows. Returns the
     * list of StoredEvents, which is empty when the context has no id.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.value;
        EventContext eventContext = (EventContext) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Logger logger = EventStore.logger;
        eventStore.getClass();
        ArrayList arrayList = new ArrayList();
        // A missing context id leaves the list empty, but the metadata query below still runs.
        Long contextId = EventStore.findContextId(database, eventContext);
        if (contextId != null) {
            // The row count is capped by the store's config.queryLimit, passed as the query's
            // limit.
            Cursor query = database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.config.queryLimit));
            EventStore.readCursor(query, new androidx.activity.result.c_2(eventStore, arrayList, eventContext, 17));
        }
        HashMap hashMap = new HashMap();
        // Builds the id list with commas only between ids, so ids 3 and 7 give event_id IN (3,7).
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            builder.append(((StoredEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor metadataQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        // The lookups below read hashMap as event id mapped to a Set of EventMetadata.
        EventStore.readCursor(metadataQuery, new b0_2(hashMap));
        ListIterator listIterator = arrayList.listIterator();
        while (true) {
            ListIterator it = listIterator;
            if (it.hasNext()) {
                StoredEvent storedEvent = (StoredEvent) it.next();
                // Only events with metadata are rebuilt; the others stay exactly as loaded.
                if (hashMap.containsKey(storedEvent.id)) {
                    w_2 eventBuilder = storedEvent.event.toBuilder();
                    long eventId = storedEvent.id;
                    for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(Long.valueOf(eventId))) {
                        eventBuilder.a(eventMetadata.name, eventMetadata.value);
                    }
                    // Replacing through the iterator swaps the entry in place, keeping list order
                    // and avoiding a ConcurrentModificationException.
                    it.set(new StoredEvent(eventId, storedEvent.context, eventBuilder.d()));
                }
                listIterator = it;
            } else {
                return arrayList;
            }
        }
    }

    @Override
    public final void init(Transport transport, SessionTask sessionTask, SessionInfo sessionInfo) {
    }

    /**
     * Creates an empty file at markerFile(); an existing file is left alone because the boolean
     * result is ignored, and an IOException is only logged.
     */
    public final void createMarker() {
        try {
            markerFile().createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) this.value), e);
        }
    }

    @Override
    public final void consume(PacketReader packetReader) {
        // Returns without change unless the first byte is 0 and the top bit of the second byte is
        // set; six more bytes are then skipped before the entries.
        if (packetReader.readUnsignedByte() != 0) {
            return;
        }
        if ((packetReader.readUnsignedByte() & 128) == 0) {
            return;
        }
        packetReader.skipBytes(6);
        // The rest is read as 4-byte entries, so 14 remaining bytes give 3 entries and the last 2
        // bytes are ignored.
        int count = (packetReader.limit - packetReader.position) / 4;
        for (int i = 0; i < count; i++) {
            BitReader bitReader = (BitReader) this.value;
            // Each entry is copied into the shared 4-byte buffer and read from bit 0 as 16 bits of
            // number, 3 skipped bits and 13 bits of pid.
            packetReader.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            int programNumber = ((BitReader) this.value).readBits(16);
            ((BitReader) this.value).skipBits(3);
            // Entries numbered 0 register nothing; others add a StreamHandler for their pid once,
            // so a repeated pid keeps its first handler and readerCount counts only new ones.
            if (programNumber == 0) {
                ((BitReader) this.value).skipBits(13);
            } else {
                int pid = ((BitReader) this.value).readBits(13);
                if (((TsProgram) this.extra).readers.get(pid) == null) {
                    TsProgram tsProgram = (TsProgram) this.extra;
                    tsProgram.readers.put(pid, new StreamHandler(new StreamContext(tsProgram, pid)));
                    ((TsProgram) this.extra).readerCount++;
                }
            }
        }
        TsProgram tsProgram2 = (TsProgram) this.extra;
        int i4 = tsProgram2.mode;
        // Unless the program's mode is 2, the reader under key 0 is removed after all entries are
        // processed.
        if (i4 == 2) {
            return;
        }
        tsProgram2.readers.remove(0);
    }

    /**
     * Acts only when the event's view holder passes the u0_2 type check, then hands the
     * navigator's mode on; any other holder is ignored.
     */
    @Override
    public final void e(ViewEvent viewEvent) {
        q0_2 rowViewHolder = (q0_2) viewEvent;
        PaymentPPVBillNavigator paymentPPVBillNavigator = (PaymentPPVBillNavigator) this.value;
        Presenter.ViewHolder rowAdapter = rowViewHolder.v;
        paymentPPVBillNavigator.getClass();
        if (rowAdapter instanceof u0_2) {
            ((u0_2) rowAdapter).n.u0(paymentPPVBillNavigator.mode, null);
        }
    }

    /**
     * Posts a ReceiverTask wrapping this holder and the task to the Handler in value; with no
     * Handler the task is dropped.
     */
    public final void postSafely(PendingTask pendingTask) {
        synchronized (pendingTask) {
        }
        Handler handler = (Handler) this.value;
        if (handler != null) {
            handler.post(new ReceiverTask(this, pendingTask, 0));
        }
    }

    /**
     * Joins the directory taken from extra with the file name held in value; createMarker depends
     * on this path.
     */
    public final File markerFile() {
        return new File(((q) this.extra).d(), (String) this.value);
    }

    /**
     * Builds a new ServiceImpl on every call, taking a Context from the Provider in value and a
     * ServiceConfig from the Provider in extra.
     */
    @Override
    public final Object get() {
        return new ServiceImpl((Context) ((Provider) this.value).get(), (ServiceConfig) ((Provider) this.extra).get());
    }

    public final boolean cornerOverlapPrevented() {
        return ((CardView) this.extra).getPreventCornerOverlap();
    }

    /**
     * Stores the requested padding on the card, then passes on the sum of each argument and the
     * matching side of cardView.r, so left 8 with r.left 4 gives 12.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        ((CardView) this.extra).s.set(left, top, right, bottom);
        CardView cardView = (CardView) this.extra;
        CardView.a(cardView, left + cardView.r.left, top + cardView.r.top, right + cardView.r.right, bottom + cardView.r.bottom);
    }

    /**
     * Completes the TaskCompletion in value with the exception when one is given, otherwise with
     * the TaskValue held in extra.
     */
    @Override
    public final void onPlaybackEnded(Exception exc) {
        TaskCompletion taskCompletion = (TaskCompletion) this.value;
        TaskValue taskValue = (TaskValue) this.extra;
        ResultCallback resultCallback = ResultDispatchers.defaultCallback;
        if (exc != null) {
            taskCompletion.setException(exc);
        } else {
            taskCompletion.setResult(taskValue);
        }
    }

    /**
     * Wraps the Loader's default flow in a MappedFlow built from the List in extra and mode 13;
     * create does the same for a specific request.
     */
    @Override
    public final FlowHolder createDefault() {
        return new MappedFlow(((Loader) this.value).createDefault(), (List) this.extra, 13);
    }

    /**
     * Ignores the snapshot and routes the Intent in extra through the IntentRouter in value.
     */
    @Override
    public final void onComplete(TaskSnapshot taskSnapshot) {
        ((IntentRouter) this.value).route((Intent) this.extra);
    }

    @Override
    public final FlowHolder create(RequestInfo requestInfo, Request request) {
        return new MappedFlow(((Loader) this.value).create(requestInfo, request), (List) this.extra, 13);
    }

    /**
     * Never returns: every call throws a JsonException whose message is the String in value.
     */
    @Override
    public final Object construct() {
        throw new JsonException((String) this.value);
    }

    /**
     * Prepares the host first, removes the held runnable from the host's handler if there is one,
     * and clears the session's activeFlag only when the RESET_ON_CANCEL setting is enabled.
     */
    public final void cancelPending() {
        ((ViewHost) this.extra).prepare();
        PendingRunnable pendingRunnable = (PendingRunnable) this.value;
        if (pendingRunnable != null) {
            ((ViewHost) this.extra).handler.removeCallbacks(pendingRunnable);
        }
        if (((Config) ((ViewHost) this.extra).owner).settings.isEnabled(null, ConfigKeys.RESET_ON_CANCEL)) {
            SessionContext sessionContext = ((Config) ((ViewHost) this.extra).owner).session;
            Config.ensureInitialized(sessionContext);
            sessionContext.activeFlag.set(false);
        }
    }

    /**
     * Tag 15 continues an instance-id request; any other tag runs the Callable in value and
     * returns its result, letting its exception propagate.
     */
    @Override
    public final Object then(TaskSnapshot taskSnapshot) throws Exception {
        switch (this.tag) {
            case 15:
                InstanceIdManager instanceIdManager = (InstanceIdManager) this.value;
                Bundle bundle = (Bundle) this.extra;
                instanceIdManager.getClass();
                // A failed snapshot, or a result bundle without the key, is returned unchanged;
                // only a bundle containing the key triggers a new sendRequest with the Bundle in
                // extra, whose result is parsed by AppHelpers.bundleParser.
                if (taskSnapshot.isSuccessful()) {
                    Bundle bundle2 = (Bundle) taskSnapshot.getResult();
                    if (!(bundle2 != null && bundle2.containsKey("google.messenger"))) {
                        return taskSnapshot;
                    }
                    return instanceIdManager.sendRequest(bundle).continueWithTask(MessageType.DEFAULT, AppHelpers.bundleParser);
                }
                return taskSnapshot;
            default:
                return ((Callable) this.value).call();
        }
    }

    @Override
    public final String toString() {
        // Tag 2 prints both inset bounds; tag 16 prints the described object's simple class name
        // and the addEntry entries, giving for example Foo{a=1, b=2}; other tags fall back to
        // Object.toString.
        switch (this.tag) {
            case 2:
                return "Bounds{lower=" + ((InsetValue) this.value) + " upper=" + ((InsetValue) this.extra) + "}";
            case 16:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.extra.getClass().getSimpleName());
                sb.append('{');
                int size = ((List) this.value).size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) ((List) this.value).get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sets only the tag and extra; value stays null.
     */
    public TaggedHolder(int i, Object obj) {
        this.tag = i;
        this.extra = obj;
    }

    /**
     * Tag 9, with the Uri in value.
     */
    public TaggedHolder(Uri uri) {
        this.tag = 9;
        this.value = uri;
    }

    /**
     * Tag 10, with the Handler in value, so postSafely can post to it, and the listener in extra.
     */
    public TaggedHolder(Handler handler, SurfaceListener surfaceListener) {
        this.tag = 10;
        this.value = handler;
        this.extra = surfaceListener;
    }

    /**
     * Tag 2: converts the platform bounds into InsetValues, lower in value and upper in extra, as
     * toString expects.
     */
    public TaggedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.tag = 2;
        this.value = InsetValue.fromPlatform(bounds.getLowerBound());
        this.extra = InsetValue.fromPlatform(bounds.getUpperBound());
    }

    /**
     * Tag 5: keeps the database in value and an identity-based Set in extra, so members are
     * compared by reference, not by equals.
     */
    public TaggedHolder(ViaTVIPTVDatabase viaTVIPTVDatabase) {
        this.tag = 5;
        Checks.checkParameterNotNull(viaTVIPTVDatabase, "database");
        this.value = viaTVIPTVDatabase;
        Set newSetFromMap = Collections.newSetFromMap(new IdentityHashMap());
        Checks.checkExpressionNotNull(newSetFromMap, "newSetFromMap(IdentityHashMap())");
        this.extra = newSetFromMap;
    }

    /**
     * Tag 16: extra is the described object and must be non-null; value starts as an empty
     * ArrayList for addEntry.
     */
    public TaggedHolder(Object obj) {
        this.tag = 16;
        Preconditions.checkNotNull(obj);
        this.extra = obj;
        this.value = new ArrayList();
    }

    /**
     * Puts obj in value and obj2 in extra; ResultObserver builds its tag 0 results this way.
     */
    public TaggedHolder(Object obj, Object obj2, int i) {
        this.tag = i;
        this.value = obj;
        this.extra = obj2;
    }

    /**
     * Same slots swapped: obj goes to extra and obj2 to value, and the fourth argument isn't
     * stored.
     */
    public TaggedHolder(Object obj, Object obj2, int i, int i2) {
        this.tag = i;
        this.extra = obj;
        this.value = obj2;
    }

    /**
     * Tag 19: a null for either range throws a NullPointerException; otherwise range goes to value
     * and range2 to extra.
     */
    public TaggedHolder(Range range, Range range2) {
        this.tag = 19;
        if (range == null || range2 == null) {
            throw null;
        }
        if (0.0f <= 0.0f) {
            this.value = range;
            this.extra = range2;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Tag 27: keeps the Container in value and starts extra as an empty ConcurrentHashMap.
     */
    public TaggedHolder(Container container) {
        this.tag = 27;
        Checks.checkParameterNotNull(container, "_koin");
        this.value = container;
        this.extra = new ConcurrentHashMap();
    }

    /**
     * Tag 12, for consume: extra is the TsProgram whose readers get filled in, and value is a
     * BitReader over a 4-byte buffer reused for each entry.
     */
    public TaggedHolder(TsProgram tsProgram) {
        this.tag = 12;
        this.extra = tsProgram;
        this.value = new BitReader(new byte[4], 2);
    }
}
