/*
 * Implements three unrelated interfaces around one string field, whose role depends on the caller.
 * It serves as a class-name prefix for recognising Conscrypt sockets, as an SQL statement run
 * before purging over-retried events, as the separator when joining items, and as the message of a
 * thrown JsonException. Socket matching looks only at the socket's runtime class.
 * findOpenSslDelegate climbs the class hierarchy and hands an OpenSslSocketAdapter the class whose
 * simple name is OpenSSLSocketImpl.
 */
package app.internal;

import android.database.sqlite.SQLiteDatabase;

import json.JsonException;

import persistence.DatabaseFunction;
import persistence.EventStore;

import reflection.ObjectConstructor;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import app.schema.StringUtils;

import tls.OpenSslSocketAdapter;
import tls.SocketAdapter;
import tls.SocketAdapterFactory;

import transport.EventEncoding;

import util.Checks;

public final class ConscryptSocketAdapter implements DatabaseFunction, ObjectConstructor, SocketAdapterFactory {
    /**
     * Set by a constructor and read by every method; the no-argument constructor fills in the
     * Conscrypt package name used for socket matching.
     */
    public String packagePrefix;

    public ConscryptSocketAdapter() {
        this.packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // Decides by the runtime class name alone and calls nothing on the socket; the prefix
        // passed in is built by Checks.concat from a dot and the stored package, with false handed
        // through to StringUtils.startsWith.
        return StringUtils.startsWith(socket.getClass().getName(), Checks.concat(".", this.packagePrefix), false);
    }

    @Override
    public Object apply(Object obj) {
        String statement = this.packagePrefix;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventEncoding encoding = EventStore.encoding;
        // Runs the stored string as a statement first, then drops every event attempted 16 or more
        // times; the return value is always null.
        database.compileStatement(statement).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public SocketAdapter findOpenSslDelegate(SSLSocket socket) {
        Class<?> cls = socket.getClass();
        Class<?> superclass = cls;
        // Starts at the socket's own class, so a socket that is itself OpenSSLSocketImpl matches
        // without climbing; the test is by simple name, so a class of that name in any package
        // qualifies.
        while (!Checks.areEqual(superclass.getSimpleName(), "OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            // Climbing past the root of the hierarchy means no ancestor has that name, which ends
            // in an AssertionError rather than a null adapter.
            if (superclass == null) {
                throw new AssertionError(Checks.concat(cls, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new OpenSslSocketAdapter(superclass);
    }

    public void appendItems(StringBuilder sb, Iterator it) {
        try {
            // An empty iterator leaves the builder untouched; CharSequence items are written as
            // they are and others through toString, so with separator ", " the items "a" and 7
            // give "a, 7".
            if (it.hasNext()) {
                while (true) {
                    Object next = it.next();
                    // A null item ends the join with a NullPointerException, leaving the items
                    // before it already appended.
                    Objects.requireNonNull(next);
                    ((Appendable) sb).append(next instanceof CharSequence ? (CharSequence) next : next.toString());
                    if (!it.hasNext()) {
                        return;
                    }
                    // the stored string serves as the separator between items
                    ((Appendable) sb).append((CharSequence) this.packagePrefix);
                }
            }
        } catch (IOException e) {
            // The Appendable calls declare IOException although a StringBuilder does not throw it,
            // so this catch exists for the compiler.
            throw new AssertionError(e);
        }
    }

    public String joinItems(Iterable iterable) {
        Iterator it = iterable.iterator();
        StringBuilder sb = new StringBuilder();
        appendItems(sb, it);
        return sb.toString();
    }

    @Override
    public Object fail() {
        // Never returns normally; the stored string becomes the exception message.
        throw new JsonException(this.packagePrefix);
    }

    public ConscryptSocketAdapter(String packagePrefix) {
        // Unlike the two constructors below, this one rejects a null string up front.
        Objects.requireNonNull(packagePrefix);
        this.packagePrefix = packagePrefix;
    }

    public ConscryptSocketAdapter(String packagePrefix, int variant) {
        // The second argument is not stored, and the string is kept without a null check.
        this.packagePrefix = packagePrefix;
    }

    public ConscryptSocketAdapter(String packagePrefix, long variant) {
        this.packagePrefix = packagePrefix;
    }
}
