/*
 * A one-argument function whose type code, fixed at construction, selects one of three jobs on the
 * jumps view model. Type 0 reloads the jumps and, when a jump was selected, moves the selection to
 * the first jump row. Type 1 maps an air to the float key used for ranking, and any other type
 * maps a session id to that session's LiveData.
 */
package app.jumps2;

import androidx.lifecycle.MutableLiveData;

import app.model2.Air;
import app.model2.AirListItem;
import app.model2.ListItem2;
import app.model2.Session;

import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JumpsSelector extends Lambda implements Function1 {
    public final int type;
    public final JumpsViewModel model;

    public JumpsSelector(final JumpsViewModel jumpsViewModel, final int type) {
        super(1);
        this.type = type;
        this.model = jumpsViewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        final JumpsViewModel model = this.model;
        switch (this.type) {
            case 0: {
                final Session session = (Session)o;
                // The reload comes before the reselection, and listItems is read only after this
                // call returns.
                model.reloadJumps(null, null);
                // Runs only when selectedJumpIndex is non-null; otherwise selectJump is not called
                // at all.
                if (model.selectedJumpIndex != null) {
                    // Selects the first jump in the list
                    final List items = (List)model.listItems.getValue();
                    ListItem2 firstJump = null;
                    if (items != null) {
                        for (final Object next : items) {
                            if ((ListItem2)next instanceof AirListItem) {
                                firstJump = (ListItem2)next;
                                break;
                            }
                        }
                    }
                    // A null list, or one without any AirListItem, selects null.
                    model.selectJump(firstJump instanceof AirListItem ? (AirListItem)firstJump : null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Value a jump is compared by: score in freestyle, height otherwise
                final Air air = (Air)o;
                final Session session = (Session)model.session.getValue();
                float floatValue;
                // A null air, or a null score or height, yields 0f; the float is boxed to Float on
                // return.
                if (session != null && session.isFreestyle()) {
                    if (air != null) {
                        final Float score = air.getScore();
                        if (score != null) {
                            floatValue = score;
                        }
                        else {
                            floatValue = 0.0f;
                        }
                    }
                    else {
                        floatValue = 0.0f;
                    }
                }
                else if (air != null) {
                    final Float height = air.getHeight();
                    if (height != null) {
                        floatValue = height;
                    }
                    else {
                        floatValue = 0.0f;
                    }
                }
                else {
                    floatValue = 0.0f;
                }
                return floatValue;
            }
            default: {
                final String s = (String)o;
                // A null id gets a new empty MutableLiveData instead of a repository lookup, so a
                // null id never reaches the repository.
                return s == null ? new MutableLiveData() : model.sessionRepository.getSession(s);
            }
        }
    }
}
