/*
 * Answers a tap on a tricktionary row with a message through MessageDialogs, titled with the
 * tricktionary string, whose text is the trick's name and whose one item is OK.
 */
package app.trick;

import android.view.View;

import app.base.MessageDialogs;
import app.model2.BlockingMessage;
import app.model2.TextResource;
import app.model2.TrickSummary;
import app.sheet.BaseSheetItem;
import com.zalbevio.woo.R;

/** Tap on a trick of the tricktionary (kind 7): shows the trick's name in a message over the list. */
public final class TrickClickListener implements View.OnClickListener {
    public final int kind;
    public final TrickLandedViewHolder holder;
    public final TrickSummary trick;

    public TrickClickListener(int kind, TrickLandedViewHolder holder, TrickSummary trick) {
        this.kind = kind;
        this.holder = holder;
        this.trick = trick;
    }

    @Override
    public final void onClick(View view) {
        String name = trick != null ? trick.getTrickName() : null;
        // With no trick, or a trick with no name, the tap shows nothing.
        if (name == null) {
            return;
        }
        MessageDialogs.show(holder, new BlockingMessage(new TextResource(R.string.session_tricktionary), new TextResource(name), true, null,
                new BaseSheetItem(new TextResource(R.string.general_ok), null)));
    }
}
