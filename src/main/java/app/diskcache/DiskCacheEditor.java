/*
 * One class with several unrelated roles, chosen by the constructor and recorded in type: 0 edits
 * a DiskCacheEntry, 1 builds a Glide registry, 2 edits a y7 cache entry, 3 wraps an engine and a
 * listener, 4 drives a connect dialog, and 5 writes protobuf extension fields. The Object fields
 * owner, subject and state and the flag closed are reused by every role, so each method casts them
 * and works only for its own role. Depending on the role, closed is an edit-closed flag, a
 * reentrancy guard, the state the dialog buttons show, or a switch to a grouped encoding.
 */
package app.diskcache;

import android.content.Context;
import android.os.Trace;
import android.view.LayoutInflater;
import android.widget.ProgressBar;

import androidx.databinding.n_2;
import androidx.datastore.preferences.protobuf.g0_2;

import aq.f0_2;

import app.binding.ConnectBindingBase;
import app.core.Checks;
import app.dialogs.ClickListener;
import app.quavolix.SaveSessionListFragment;
import app.helpers.PrimitiveHash;
import app.sheets.FilterBottomSheet;
import app.ui.ViewUtils;

import com.bumptech.glide.load.engine.s_2;
import com.bumptech.glide.manager.q_2;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import filesystem.a0_2;

import yo.c0_2;
import yo.m0_2;
import yo.n0_2;
import yo.o_2;

public final class DiskCacheEditor implements q8.e_2, q_2 {

    public int type;
    public boolean closed;

    public final Object owner;
    public final Object subject;
    public Object state;

    /**
     * Dialog role (type 4): inflates the dialog layout through data binding into owner, shows its
     * root view in a FilterBottomSheet kept in state, and gives the close, connect and disconnect
     * listeners the ids 0, 1 and 2.
     */
    public DiskCacheEditor(Context context, LayoutInflater inflater, SaveSessionListFragment listFragment) {
        int defaultFlag = 4;
        this.type = defaultFlag;
        this.closed = false;

        subject = listFragment;
        state = new FilterBottomSheet(context);
        owner = (ConnectBindingBase) n_2.i(inflater, R.layout.dialog_connect_garmin, null, false, null);

        ((FilterBottomSheet) state).setContentView(((n_2) owner).e);
        ((FilterBottomSheet) state).setCanceledOnTouchOutside(true);

        ((ConnectBindingBase) owner).close.setOnClickListener(new ClickListener(this, 0));
        ((ConnectBindingBase) owner).connect.setOnClickListener(new ClickListener(this, 1));
        ((ConnectBindingBase) owner).disconnect.setOnClickListener(new ClickListener(this, 2));
    }

    @Override
    public final Object a() {
        // While f0_2.j is running, closed is true, so a nested call throws instead of recursing;
        // the finally clears it even when the build throws, so a later call is not rejected.
        if (closed) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and "
                            + "LibraryGlideModules, Make sure you're using the provided Registry rather "
                            + "calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        closed = true;
        try {
            return f0_2.j(
                    (com.bumptech.glide.b_2) subject, (List) state, (f0_2) owner);
        } finally {
            closed = false;
            Trace.endSection();
        }
    }

    /**
     * Holds the journal lock. A second commit throws, and completeEdit runs only while the entry
     * still names this editor as currentEditor; a detached editor is only marked closed.
     */
    public final void commit(boolean success) {
        Object journalRef;
        Object jRef1 = journalRef = owner;
        DiskCache journal = (DiskCache) journalRef;
        DiskCache jRef2 = (DiskCache) jRef1;
        synchronized (journal) {
            if (closed) {
                throw new IllegalStateException("editor is closed".toString());
            } else {
                if (Checks.areEqual(((DiskCacheEntry) subject).currentEditor, this)) {
                    DiskCache.completeEdit(jRef2, this, success);
                }
                closed = true;
            }
        }
    }

    /**
     * Type 0 aborts the edit through commit(false). Every other role goes to y7.d_2.a with false,
     * and that cast needs owner to be a y7.d_2, which only the type 2 constructor sets.
     */
    public final void closeEditor() {
        switch (type) {
            case 0: {
                commit(false);
                return;
            }
            default:
                y7.d_2.a((y7.d_2) owner, this, false);
        }
    }

    /**
     * Type 0 only: marks slot index as written, creates the dirty file if it is missing, and
     * returns its path for the caller to write. index must be 0 or 1, matching the two-slot state
     * array and the dirtyFiles list.
     */
    public final a0_2 newFile(int index) {
        DiskCache journal;
        DiskCache journal1 = journal = (DiskCache) owner;
        a0_2 file;
        synchronized (journal) {
            if (closed) {
                throw new IllegalStateException("editor is closed".toString());
            } else {
                ((boolean[]) state)[index] = true;
                Object path = ((DiskCacheEntry) subject).dirtyFiles.get(index);
                ForwardingFileSystem fileSystem = journal1.fileSystem;
                a0_2 dirtyFile = (a0_2) path;
                // Only a missing file is created, through ForwardingFileSystem.m, which runs c on
                // the parent first; an existing dirty file is reused as it is.
                if (!fileSystem.g(dirtyFile)) {
                    g7.f_2.a(fileSystem.m(dirtyFile));
                }
                file = (a0_2) path;
            }
        }
        return file;
    }

    /**
     * Type 2 only, under the cache lock: throws unless this is still the entry's editor f. Marks
     * slot 0 as written when the entry's e is false, which is the only case where the constructor
     * allocated state, then creates directory E and returns the file d[0].
     */
    public final File newDirtyFile() {
        synchronized ((y7.d_2) owner) {
            if (((y7.b_2) subject).f != this) {
                throw new IllegalStateException();
            }
            if (!((y7.b_2) subject).e) {
                ((boolean[])state)[0] = true;
            }
            File file = ((y7.b_2) subject).d[0];
            File file2 = ((y7.d_2) owner).E;
            file2.mkdirs();
            return file;
        }
    }

    /**
     * When closed is true, the disconnect button is shown and connect is forced active; otherwise
     * connect follows loading.
     */
    public final void updateButtons(boolean loading) {
        Object binding = owner;
        MaterialButton disconnectButton = ((ConnectBindingBase) binding).disconnect;
        Checks.checkNotNullExpressionValue(disconnectButton, "disconnect");
        ViewUtils.setVisible(disconnectButton, closed);
        if (closed) {
            MaterialButton connectButton = ((ConnectBindingBase) binding).connect;
            Checks.checkNotNullExpressionValue(connectButton, "connect");
            ViewUtils.setActive(connectButton, Boolean.TRUE);
        } else {
            MaterialButton connectButton = ((ConnectBindingBase) binding).connect;
            Checks.checkNotNullExpressionValue(connectButton, "connect");
            ViewUtils.setActive(connectButton, loading);
        }
    }

    /**
     * While loading, the progress bar shows, the sheet cannot be cancelled, and close, connect and
     * disconnect are disabled; calling with false reverses all of it.
     */
    public final void setConnecting(boolean loading) {
        updateButtons(loading);

        Object binding = this.owner;

        ProgressBar progressBar = ((ConnectBindingBase) binding).connectLoader;
        PrimitiveHash.setVisibleChecked(progressBar, "connectLoader", loading, progressBar);

        ((FilterBottomSheet) this.state).setCancelable(!loading);
        ((ConnectBindingBase) binding).connect.setEnabled(!loading);
        ((ConnectBindingBase) binding).disconnect.setEnabled(!loading);
        ((ConnectBindingBase) binding).close.setEnabled(!loading);

    }

    /**
     * Glide role (type 1): stores the three inputs that a() passes to f0_2.j.
     */
    public DiskCacheEditor(com.bumptech.glide.b_2 glide, List modules, f0_2 annotationModule) {
        type = 1;
        subject = glide;
        state = modules;
        owner = annotationModule;
    }

    public DiskCacheEditor(s_2 engine, com.bumptech.glide.manager.p_2 listener) {
        type = 3;
        owner = new n2.e_2(this, 2);
        state = engine;
        subject = listener;
    }

    public DiskCacheEditor(o_2 message) {
        this(message, 0);
    }

    /**
     * Extension-writer role (type 5), where i is unused. subject becomes an iterator over the
     * message's field map, wrapped in g0_2 when message.E.c is set, and state is primed with the
     * first entry; an empty map leaves state null, so writeFields returns at once.
     */
    public DiskCacheEditor(o_2 message, int i) {
        type = 5;
        owner = message;
        c0_2 fieldMap = message.E.a;
        subject = message.E.c ? new g0_2(((q.a_2) fieldMap.e()).iterator(),2) : ((q.a_2) fieldMap.e()).iterator();
        closed = false;
        if (((Iterator)subject).hasNext()) {
            state = (Map.Entry)((Iterator)subject).next();
        }
    }

    /**
     * DiskCache role (type 0): state gets one written flag for each of the entry's two files, and
     * getClass() throws NullPointerException on a null journal.
     */
    public DiskCacheEditor(DiskCache journal, DiskCacheEntry entry) {
        type = 0;
        owner = journal;
        subject = entry;
        journal.getClass();
        state = new boolean[2];
    }

    public DiskCacheEditor(y7.d_2 cache, y7.b_2 entry, int i) {
        this(cache, entry);
    }

    public DiskCacheEditor(y7.d_2 cache, y7.b_2 entry) {
        type = 2;
        owner = cache;
        subject = entry;
        // state is null when the entry's e flag is set, which matches newDirtyFile writing flags
        // only when e is false.
        state = entry.e ? null : new boolean[cache.K];
    }

    /**
     * Writes entries in iterator order while their field number F is below i, advancing after each
     * one. state always holds the next unwritten entry, or null at the end, so repeated calls with
     * growing limits resume where the last call stopped. For example, fields 3, 7 and 12 with i of
     * 10 write 3 and 7 and leave 12 in state.
     */
    public final void writeFields(int i, yo.g_2 output) {
        while (true) {
            Map.Entry entry = (Map.Entry) state;
            if (entry == null || ((yo.p_2) entry.getKey()).F >= i) {
                return;
            }
            yo.p_2 field = (yo.p_2) entry.getKey();
            boolean messageSet = closed;
            // With closed set, a non-repeated message field is bracketed by output.x(1,3) and
            // output.x(1,4), with its number and its value written in between.
            if (messageSet && field.a() == n0_2.MESSAGE && !field.H) {
                output.x(1,3);
                output.x(2,0);
                output.v(field.F);
                yo.a_2 value = (yo.a_2) entry.getValue();
                output.o(3, value);
                output.x(1,4);
            }
            else {
                Object value = entry.getValue();
                yo.k_2 fieldSet = yo.k_2.d;
                m0_2 fieldType = field.G;
                boolean repeated = field.H;
                if (repeated) {
                    List list = (List) value;
                    // Packed list (field.I): the encoded sizes are summed before any element is
                    // written, so the length comes before the elements; element sizes 1, 2 and 1
                    // give 4.
                    if (field.I) {
                        output.x(field.F,2);
                        int size = 0;
                        for (Object element : list) {
                            size += yo.k_2.c(fieldType, element);
                        }
                        output.v(size);

                        for (Object element : list) {
                            yo.k_2.m(output, fieldType, element);
                        }
                    }
                    else {
                        // Unpacked list: each element is written separately under field.F.
                        for (Object element : list) {
                            yo.k_2.l(output, fieldType, field.F, element);
                        }
                    }
                }
                else {
                    yo.k_2.l(output, fieldType, field.F, value);
                }
            }
            if (((Iterator)subject).hasNext()) {
                state = (Map.Entry)((Iterator)subject).next();
            }
            else {
                state = null;
            }
        }
    }

}
