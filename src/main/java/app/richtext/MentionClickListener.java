/*
 * Handles a click on a row of the editor's suggestion list. The item at the clicked position is
 * taken from adapter J and passed to d on the editor's field E, then the suggestions are cleared.
 */
package app.richtext;

import android.view.View;
import android.widget.AdapterView;

import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.linkedin.android.spyglass.ui.RichEditorView;

import mentions.Deletable;

import suggestions.MentionAdapter;

public final class MentionClickListener implements AdapterView.OnItemClickListener {
    public final RichEditorView editorView;

    public MentionClickListener(RichEditorView richEditorView) {
        this.editorView = richEditorView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        RichEditorView richEditorView = this.editorView;
        Deletable item = richEditorView.J.getItem(position);
        MentionsEditText mentionsEditText = richEditorView.E;
        // When E is null, nothing else happens and J keeps its items. The item is still fetched
        // first, so the position must be valid for J.
        if (mentionsEditText != null) {
            mentionsEditText.d(item);
            MentionAdapter mentionAdapter = richEditorView.J;
            mentionAdapter.items.clear();
            mentionAdapter.notifyDataSetChanged();
        }
    }
}
