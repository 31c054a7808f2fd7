/*
 * Holds eight untyped fields whose meaning depends on which constructor filled them. One
 * constructor loads calendar drawables and a Paint from styled attributes. Another installs an
 * event definition and a scan source, together with an init state that select advances. A third
 * wraps input and output specs, and the no-argument one fills slots and default listeners. Methods
 * cast the fields to the types one particular constructor stored, so each method is only usable on
 * instances built the matching way.
 */
package android.support.v4.media;

import app.platform.ConstantFactory;
import app.platform.Definition;
import app.platform.InitState;
import app.platform.InstanceFactory;

import app.core.Checks;

import constants.AppConstants;

import binding.BindingAdapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.appcompat.widget.t;

import com.zalbevio.woo.R;

import java.util.List;

import prefs.PreferenceMapper;

import lambdas.FunctionBase;

import util.EnumEntriesFactory;

import callbacks.Callback;

import scan.ScanSource;

import events.BaseListener;
import events.EventDefinition;
import events.EventListener;
import events.ListenerChain;
import events.ListenerWrapper;

import input.InputSpec;

import output.OutputSpec;
import output.Spec;

import res.Styleables;

import selection.NoSelection;
import selection.Selection;

import storage.Slot;

public final class b_2 implements Spec {
    public Object headerStyle;
    public Object dayStyle;
    public Object yearStyle;
    public Object handler;
    public Object items;
    public Object listener;
    public Object selection;
    public Object state;

    /**
     * The argument is ignored and every field stays null.
     */
    public b_2(int i) {
    }

    /**
     * Requires items to hold a List or null; a null list gives null, and otherwise a new array
     * snapshot of the current elements is returned.
     */
    public final Object[] getItemsArray() {
        Object obj = this.items;
        if (((List) obj) == null) {
            return null;
        }
        return ((List) obj).toArray();
    }

    /** Stores the explicit value, or falls back to the header default when it is null. */
    public final void select(Object obj) {
        InitState nextState;
        // Starting from NOT_INITIALIZED, the first call moves to INITIALIZED, and any later call
        // moves to EXPLICIT_INSTANCE. A null state makes the enum switch throw
        // NullPointerException.
        switch ((InitState) this.state) {
            case NOT_INITIALIZED:
                nextState = InitState.INITIALIZED;
                break;
            default:
                nextState = InitState.EXPLICIT_INSTANCE;
                break;
        }
        this.state = nextState;
        this.selection = obj;
        FunctionBase function;
        // With null the items reset to the stored event definition and the listener becomes an
        // InstanceFactory on this object; a non-null value is wrapped in a ConstantFactory
        // instead.
        if (obj == null) {
            this.items = (Definition) this.headerStyle;
            function = new InstanceFactory(this, 0);
        } else {
            function = new ConstantFactory(obj, 0);
        }
        this.listener = function;
        Callback callback;
        // The scan source is invoked only for a non-null value, and the fallback handler is used
        // both when the value is null and when the invocation returns null.
        if (obj == null || (callback = (Callback) ((Callback) this.dayStyle).invoke(obj)) == null) {
            callback = AppConstants.FALLBACK_HANDLER;
        }
        this.handler = callback;
    }

    public final void setSelection(Selection selection) {
        // Each setter passes its argument to Checks.checkNotNullParameter before assigning it.
        Checks.checkNotNullParameter(selection, "<set-?>");
        this.selection = selection;
    }

    public final void setListener(EventListener eventListener) {
        Checks.checkNotNullParameter(eventListener, "<set-?>");
        this.listener = eventListener;
    }

    /**
     * This is the constructor select expects: state starts at NOT_INITIALIZED, the items mirror
     * the definition, and the listener is an InstanceFactory with argument 1.
     */
    public b_2(EventDefinition eventDefinition, ScanSource scanSource) {
        this.headerStyle = eventDefinition;
        this.dayStyle = scanSource;
        this.yearStyle = AppConstants.DEFAULT_VALUE;
        this.handler = AppConstants.DEFAULT_HANDLER;
        this.items = eventDefinition;
        this.state = InitState.NOT_INITIALIZED;
        this.listener = new InstanceFactory(this, 1);
    }

    /**
     * Only two fields are set; the other six stay null.
     */
    public b_2(InputSpec inputSpec, OutputSpec outputSpec) {
        this.dayStyle = inputSpec;
        this.yearStyle = outputSpec;
    }

    public b_2(Context context) {
        // The attributes come from the theme's materialCalendarStyle, and each getResourceId falls
        // back to 0 when an attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(BindingAdapters.resolveAttribute(R.attr.materialCalendarStyle, context, com.google.android.material.datepicker.l_2.class.getCanonicalName()).data, Styleables.MATERIAL_CALENDAR);
        this.headerStyle = t.b(context, typedArray.getResourceId(4, 0));
        this.listener = t.b(context, typedArray.getResourceId(2, 0));
        this.dayStyle = t.b(context, typedArray.getResourceId(3, 0));
        this.yearStyle = t.b(context, typedArray.getResourceId(5, 0));
        ColorStateList colorStateList = EnumEntriesFactory.getColorStateList(context, typedArray, 7);
        this.handler = t.b(context, typedArray.getResourceId(9, 0));
        this.items = t.b(context, typedArray.getResourceId(8, 0));
        this.state = t.b(context, typedArray.getResourceId(10, 0));
        Paint paint = new Paint();
        this.selection = paint;
        // The Paint takes the default color of the ColorStateList read at index 7.
        paint.setColor(colorStateList.getDefaultColor());
        // The recycle call must come after every read, because a TypedArray may not be used once
        // it is recycled.
        typedArray.recycle();
    }

    /**
     * The state field is left null here, so select cannot be called on this instance.
     */
    public b_2() {
        this.headerStyle = new Slot();
        this.dayStyle = new Slot();
        this.yearStyle = new Slot();
        this.handler = new Slot();
        this.items = PreferenceMapper.DEFAULT;
        this.listener = new ListenerWrapper(new ListenerChain(new BaseListener()));
        this.selection = NoSelection.INSTANCE;
    }
}
