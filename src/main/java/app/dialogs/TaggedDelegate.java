/*
 * Packs many unrelated roles into one class: a kind tag plus three untyped slots whose contents
 * depend on the constructor that filled them, so each method assumes an instance built with
 * matching slots. Kinds 0 and 1 drive bottom sheets over an inflated binding, the comment options
 * sheet with its three loaders and the nearby-user card that bindUser fills. Kind 5 wraps a Sentry
 * hub whose traceQuery records SQLite operations as spans. processElement emits cglib bytecode, an
 * equality test for kind 13 and a string append otherwise, and nodes chained through tertiary
 * serialize named byte blocks, computeSize first to size them and register names, then write.
 */
package app.dialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.ConditionVariable;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.WooSportsApplication;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import app.binding.MapUserInfoBindingBase;
import app.binding.TripleProgressBinding;
import app.model2.Country;
import app.model2.FilterOption;
import app.model2.UserLive;
import app.bottomsheet.FilterBottomSheet;
import compat.ContextCompat;
import config.AppConfig;
import permissions.DistanceUnit;
import permissions.MetricUnits;
import text.StringBuilders;
import views.ViewUtils;
import widgets.ViewVisibility;

import io.sentry.HubAdapter;
import io.sentry.IHub;
import io.sentry.ISpan;
import io.sentry.SentryIntegrationPackageStorage;
import io.sentry.SentryStackTraceFactory;
import io.sentry.SpanContext;
import io.sentry.SpanStatus;

import net.sf.cglib.core.CodeEmitter;
import net.sf.cglib.core.Constants;
import net.sf.cglib.core.Customizer;
import net.sf.cglib.core.EmitUtils;
import net.sf.cglib.core.Local;
import net.sf.cglib.core.ProcessArrayCallback;
import net.sf.cglib.core.TypeUtils;

import runtime.ByteVector;
import runtime.Call;
import runtime.ExecutorCall;
import runtime.TypeProvider;

import bytecode.ConstantPool;
import bytecode.InstructionWriter;
import bytecode.Label;
import bytecode.TypeDescriptor;

import org.koin.core.logger.Logger;
import scope.Scope;
import params.Parameters;
import descriptors.ClassifierDescriptor;
import registry.Registry;
import definitions.Definition;
import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import app.model2.DateHelpers;
import com.zalbevio.woo.feature.component.StatFormat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedDelegate implements ProcessArrayCallback, TypeProvider {
   /**
    * Role tag; processElement and setListeners branch on it, while the other methods assume it
    * from the slots they cast.
    */
   public int kind;
   /**
    * For kinds 0 and 1 primary holds the context or listener, secondary the FilterBottomSheet and
    * tertiary the inflated binding; for chained attribute nodes primary is the name, secondary the
    * byte array and tertiary the next node or null.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Fills every slot as given, for roles with no dedicated constructor such as the kind-13
    * equality emitter and attribute chain nodes.
    */
   public TaggedDelegate(int kind, Object primary, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Same as the previous overload with the arguments reordered: tertiary first, kind last.
    */
   public TaggedDelegate(Object tertiary, Object primary, Object secondary, int kind) {
      this.kind = kind;
      this.tertiary = tertiary;
      this.primary = primary;
      this.secondary = secondary;
   }

   // Bits 2, 4 and 8 of mask reset the matching loader flags to false.
   public static void setLoading$default(TaggedDelegate delegate, boolean loading, boolean reportInappropriate, boolean reportSpam, boolean delete, int mask) {
      // Example: mask 6 with all three flags true clears reportInappropriate and reportSpam, so
      // only the delete loader follows loading.
      if ((mask & 2) != 0) {
         reportInappropriate = false;
      }

      if ((mask & 4) != 0) {
         reportSpam = false;
      }

      if ((mask & 8) != 0) {
         delete = false;
      }

      // A loader whose flag ends up false keeps its current visibility; tertiary must be a
      // TripleProgressBinding and secondary a FilterBottomSheet, as the kind-0 constructor builds
      // them.
      if (reportInappropriate) {
         ViewVisibility.setVisible(((TripleProgressBinding)delegate.tertiary).secondProgress, "reportInappropriateLoader", loading, ((TripleProgressBinding)delegate.tertiary).secondProgress);
      }

      if (reportSpam) {
         ViewVisibility.setVisible(((TripleProgressBinding)delegate.tertiary).thirdProgress, "reportSpamLoader", loading, ((TripleProgressBinding)delegate.tertiary).thirdProgress);
      }

      if (delete) {
         ViewVisibility.setVisible(((TripleProgressBinding)delegate.tertiary).firstProgress, "deleteLoader", loading, ((TripleProgressBinding)delegate.tertiary).firstProgress);
      }

      // Whichever loaders were touched, all three option rows and the title are disabled and the
      // sheet made non-cancelable while loading is true, and all are re-enabled when it is false.
      boolean enabled = !loading;
      ((FilterBottomSheet)delegate.secondary).setCancelable(enabled);
      ((TripleProgressBinding)delegate.tertiary).secondValue.getRoot().setEnabled(enabled);
      ((TripleProgressBinding)delegate.tertiary).thirdValue.getRoot().setEnabled(enabled);
      ((TripleProgressBinding)delegate.tertiary).firstValue.getRoot().setEnabled(enabled);
      ((TripleProgressBinding)delegate.tertiary).title.setEnabled(enabled);
   }

   /**
    * mask is ignored; the instance traces against Sentry's global hub, becoming kind 5 through the
    * hub constructor.
    */
   public TaggedDelegate(String databaseName, int mask) {
      this(HubAdapter.INSTANCE, databaseName);
   }

   /**
    * Kind 8: argumentRange must be non-null, while lists and method are stored unchecked.
    */
   public TaggedDelegate(IntRange argumentRange, List[] lists, Method method) {
      this.kind = 8;
      Intrinsics.checkNotNullParameter(argumentRange, "argumentRange");
      this.primary = argumentRange;
      this.secondary = lists;
      this.tertiary = method;
   }

   /**
    * Kind 17 keeps the Koin instance with a fresh ConcurrentHashMap in secondary and a plain
    * HashMap in tertiary; only the former tolerates concurrent access without outside locking.
    */
   public TaggedDelegate(org.koin.core.Koin koin) {
      this.kind = 17;
      Intrinsics.checkNotNullParameter(koin, "_koin");
      this.primary = koin;
      this.secondary = new ConcurrentHashMap<>();
      this.tertiary = new HashMap<>();
   }

   /**
    * Kind 16 with no parameters, so tertiary stays null.
    */
   public TaggedDelegate(Logger logger, Scope scope) {
      this(logger, scope, (Parameters)null);
   }

   public TaggedDelegate(Logger logger, Scope scope, Parameters parameters) {
      this.kind = 16;
      Intrinsics.checkNotNullParameter(logger, "logger");
      Intrinsics.checkNotNullParameter(scope, "scope");
      this.primary = logger;
      this.secondary = scope;
      this.tertiary = parameters;
   }

   /**
    * Kind 10: each instance gets its own empty ConcurrentHashMap; registry and definition are not
    * null-checked.
    */
   public TaggedDelegate(Registry registry, Definition definition) {
      this.kind = 10;
      this.primary = registry;
      this.secondary = definition;
      this.tertiary = new ConcurrentHashMap<>();
   }

   /**
    * Kind 9: descriptor and arguments must be non-null, while outer may be null.
    */
   public TaggedDelegate(ClassifierDescriptor classifierDescriptor, List arguments, TaggedDelegate outer) {
      this.kind = 9;
      Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
      Intrinsics.checkNotNullParameter(arguments, "arguments");
      this.primary = classifierDescriptor;
      this.secondary = arguments;
      this.tertiary = outer;
   }

   /**
    * Kind 1, the nearby-user card: listener must be non-null, and the sheet is created from
    * context before the binding is inflated.
    */
   public TaggedDelegate(Context context, LayoutInflater inflater, Callback listener) {
      this.kind = 1;
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.primary = listener;
      this.secondary = new FilterBottomSheet(context);
      // Inflated with no parent and attachToParent false, so the view joins the sheet only through
      // setContentView below.
      ViewDataBinding binding = (MapUserInfoBindingBase)DataBindingUtil.inflate(inflater, R.layout.dialog_nearby_user, null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.tertiary = binding;
      ((FilterBottomSheet)this.secondary).setContentView(binding.getRoot());
      ((FilterBottomSheet)this.secondary).setCanceledOnTouchOutside(true);
      // Must run after secondary and tertiary are set, because setListeners reads both; kind 1
      // takes its default branch.
      this.setListeners();
   }

   /**
    * Kind 0, the comment options sheet: the activity serves as context for the sheet and the icon
    * tint, and the rows map as secondValue report inappropriate, thirdValue report spam and
    * firstValue delete, the same rows setLoading$default toggles.
    */
   public TaggedDelegate(CommentsActivity activity, LayoutInflater inflater) {
      this.kind = 0;
      Intrinsics.checkNotNullParameter(activity, "context");
      this.primary = activity;
      this.secondary = new FilterBottomSheet((Context)this.primary);
      ViewDataBinding binding = (TripleProgressBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_options_comment, null, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      this.tertiary = binding;
      ((FilterBottomSheet)this.secondary).setContentView(binding.getRoot());
      ((FilterBottomSheet)this.secondary).setCanceledOnTouchOutside(true);
      ((TripleProgressBinding)this.tertiary).secondValue.setItem(new FilterOption(R.drawable.ic_report, R.string.sheet_comment_report_inappropriate));
      ((TripleProgressBinding)this.tertiary).thirdValue.setItem(new FilterOption(R.drawable.ic_report, R.string.sheet_comment_report_spam));
      ((TripleProgressBinding)this.tertiary).firstValue.setItem(new FilterOption(R.drawable.ic_delete, R.string.sheet_comment_delete));
      // All three icons share this one grey tint list.
      ColorStateList colorStateList = ContextCompat.getColorStateList((Context)this.primary, R.color.icon_grey);
      ((TripleProgressBinding)this.tertiary).secondValue.icon.setImageTintList(colorStateList);
      ((TripleProgressBinding)this.tertiary).thirdValue.icon.setImageTintList(colorStateList);
      ((TripleProgressBinding)this.tertiary).firstValue.icon.setImageTintList(colorStateList);
      // Runs last so the title click handler finds both the sheet and the binding in place.
      this.setListeners();
   }

   /**
    * Kind 5: hub must be non-null; the stack trace factory is built from the hub's options and
    * later supplies the in-app call stack in traceQuery.
    */
   public TaggedDelegate(IHub hub, String databaseName) {
      this.kind = 5;
      Intrinsics.checkNotNullParameter(hub, "hub");
      this.primary = hub;
      this.secondary = databaseName;
      this.tertiary = new SentryStackTraceFactory(hub.getOptions());
      // Registers the SQLite integration with Sentry's package storage on every construction.
      SentryIntegrationPackageStorage.getInstance().addIntegration("SQLite");
   }

   /**
    * Kind 4 without bytes: secondary and tertiary stay null.
    */
   public TaggedDelegate(io.sentry.android.core.x_2 source) {
      this.kind = 4;
      this.primary = source;
      this.secondary = null;
      this.tertiary = null;
   }

   /**
    * Kind 4 carrying a byte array in secondary; the array is stored as passed, not copied.
    */
   public TaggedDelegate(io.sentry.android.core.x_2 source, byte[] bytes) {
      this.kind = 4;
      this.primary = source;
      this.secondary = bytes;
      this.tertiary = null;
   }

   /**
    * Kind 11 holds only the string; secondary and tertiary stay null.
    */
   public TaggedDelegate(String value) {
      this.kind = 11;
      this.primary = value;
   }

   /**
    * Kind 2: flags is ignored, and tertiary starts as a closed ConditionVariable, so a block() on
    * it waits until open() is called.
    */
   public TaggedDelegate(int flags) {
      this.kind = 2;
      this.tertiary = new ConditionVariable(false);
   }

   @Override
   public final Object withExecutor(Call call) {
      // Returns call unchanged when no executor sits in secondary, otherwise wraps it in an
      // ExecutorCall bound to that executor.
      Executor executor = (Executor)this.secondary;
      return executor != null ? new ExecutorCall(executor, call) : call;
   }

   @Override
   public final Type getType() {
      // primary must hold a java.lang.reflect.Type, or the cast fails.
      return (Type)this.primary;
   }

   @Override
   public final void processElement(TypeDescriptor type) {
      // Kind 13 emits an equality test for two operands already on the stack that jumps to the
      // notEquals label on any difference and reaches end when equal; every other kind emits a
      // string append.
      switch (this.kind) {
         case 13:
            {
               // Compares the two values on the stack and jumps to notEquals when they differ.
               CodeEmitter emitter = (CodeEmitter)this.primary;
               Label notEquals = (Label)this.secondary;
               Customizer customizer = (Customizer)this.tertiary;
               if (TypeUtils.isPrimitive(type)) {
                  // Opcode 154 (IFNE) makes if_cmp branch to notEquals when the two primitive
                  // values differ, otherwise fall through.
                  emitter.if_cmp(type, 154, notEquals);
               } else {
                  // Null handling works on a duplicate of the pair (92 is DUP2): both null pops
                  // the pair (88 is POP2) and goes to end as equal, exactly one null pops it and
                  // jumps to notEquals, and both non-null reaches nullCheckEnd with the original
                  // pair still on the stack.
                  Label end = new Label();
                  ((InstructionWriter)emitter.mv).visitInsn(92);
                  Label nonNull = new Label();
                  Label oneNull = new Label();
                  Label nullCheckEnd = new Label();
                  emitter.ifnonnull(nonNull);
                  emitter.ifnonnull(oneNull);
                  ((InstructionWriter)emitter.mv).visitInsn(88);
                  emitter.goTo(end);
                  emitter.mark(nonNull);
                  emitter.ifnull(oneNull);
                  emitter.goTo(nullCheckEnd);
                  emitter.mark(oneNull);
                  ((InstructionWriter)emitter.mv).visitInsn(88);
                  emitter.goTo(notEquals);
                  emitter.mark(nullCheckEnd);
                  // sort 9 is an array type: compare lengths, then each element
                  if (type.sort == 9) {
                     // The pair is duplicated and ARRAYLENGTH (190) is applied to each copy with a
                     // swap between, leaving two lengths; equal lengths (153 is IFEQ) go on to
                     // checkContents, unequal ones pop both arrays and jump to notEquals.
                     Label checkContents = new Label();
                     ((InstructionWriter)emitter.mv).visitInsn(92);
                     ((InstructionWriter)emitter.mv).visitInsn(190);
                     emitter.swap();
                     ((InstructionWriter)emitter.mv).visitInsn(190);
                     TypeDescriptor intType = TypeDescriptor.INT_TYPE;
                     emitter.if_cmp(intType, 153, checkContents);
                     ((InstructionWriter)emitter.mv).visitInsn(88);
                     emitter.goTo(notEquals);
                     emitter.mark(checkContents);
                     TypeDescriptor componentType = TypeUtils.getComponentType(type);
                     Local firstArray = emitter.make_local();
                     Local secondArray = emitter.make_local();
                     Local loopIndex = emitter.make_local(intType);
                     Label loopBody = new Label();
                     Label checkLoop = new Label();
                     // The top array goes to firstArray and the one beneath to secondArray,
                     // emptying the stack before the loop.
                     emitter.store_local(firstArray);
                     emitter.store_local(secondArray);
                     emitter.push(0);
                     emitter.store_local(loopIndex);
                     // The loop test runs first, so arrays of length 0 skip the body and count as
                     // equal; 155 (IFLT) repeats the body while loopIndex is below the length.
                     emitter.goTo(checkLoop);
                     emitter.mark(loopBody);
                     emitter.load_local(firstArray);
                     emitter.load_local(loopIndex);
                     emitter.array_load(componentType);
                     emitter.load_local(secondArray);
                     emitter.load_local(loopIndex);
                     emitter.array_load(componentType);
                     // Recursing with the component type emits the same comparison for each pair
                     // of elements, so nested arrays are compared element by element and any
                     // mismatch jumps straight to notEquals.
                     this.processElement(componentType);
                     ((InstructionWriter)emitter.mv).visitIincInsn(loopIndex.index, 1);
                     emitter.mark(checkLoop);
                     emitter.load_local(loopIndex);
                     emitter.load_local(firstArray);
                     ((InstructionWriter)emitter.mv).visitInsn(190);
                     emitter.if_cmp(intType, 155, loopBody);
                  } else {
                     // With a customizer each operand is customized and swapped between, so the
                     // original top operand becomes the receiver of equals; without one no swap
                     // happens and the lower operand is the receiver.
                     if (customizer != null) {
                        customizer.customize(emitter, type);
                        emitter.swap();
                        customizer.customize(emitter, type);
                     }

                     emitter.invoke_virtual(Constants.TYPE_OBJECT, EmitUtils.EQUALS);
                     // equals returning false (153 is IFEQ on 0) jumps to notEquals, while true
                     // falls through to end.
                     emitter.if_jump(153, notEquals);
                  }

                  // Every path reaching end has consumed both operands.
                  emitter.mark(end);
               }

               return;
            }
         // primary must be the CodeEmitter, secondary supplies the delimiter through its b field
         // and tertiary a Customizer; this instance is passed to the helper as the callback.
         default:
            // Appends the element followed by the inner delimiter.
            EmitUtils.append_string_helper((CodeEmitter)this.primary, type, (androidx.navigation.k_2)this.secondary, (Customizer)this.tertiary, this);
            ((CodeEmitter)this.primary).push(((androidx.navigation.k_2)this.secondary).b);
            ((CodeEmitter)this.primary).invoke_virtual(Constants.TYPE_STRING_BUFFER, EmitUtils.APPEND_STRING);
            return;
      }
   }

   // Size of all chained entries, registering each name in the pool; 6 bytes of header per entry.
   public final int computeSize(ConstantPool pool) {
      // Example: two chained nodes holding 4 and 10 bytes give (4 + 6) + (10 + 6) = 26; secondary
      // must be a non-null byte array on every node.
      int size = 0;
      // The chain follows tertiary until a null link, so a single node with null tertiary counts
      // only itself.
      for (TaggedDelegate node = this; node != null; node = (TaggedDelegate)node.tertiary) {
         pool.addUtf8((String)node.primary);
         ByteVector content = new ByteVector(8);
         byte[] bytes = (byte[])node.secondary;
         content.data = bytes;
         size += (content.length = bytes.length) + 6;
      }

      return size;
   }

   /**
    * Emits each chained node as a 2-byte pool index of its name, a 4-byte length and the raw
    * bytes; those 6 header bytes are the ones computeSize adds, so both must walk the same
    * unchanged chain for the sizes to agree.
    */
   public final void write(ConstantPool pool, ByteVector output) {
      for (TaggedDelegate node = this; node != null; node = (TaggedDelegate)node.tertiary) {
         ByteVector content = new ByteVector(8);
         byte[] bytes = (byte[])node.secondary;
         content.data = bytes;
         content.length = bytes.length;
         output.putShort(pool.addUtf8((String)node.primary));
         output.putInt(content.length);
         output.putByteArray(0, (byte[])content.data, content.length);
      }

   }

   /**
    * Kind 0 wires only the title to dismiss the sheet; any other kind treats tertiary as the
    * nearby-user binding, dismisses from its action button and registers kind-0 cancel and dismiss
    * listeners with this instance as target.
    */
   public final void setListeners() {
      switch (this.kind) {
         case 0:
            ((TripleProgressBinding)this.tertiary).title.setOnClickListener(v -> ((FilterBottomSheet)this.secondary).dismiss());
            break;
         default:
            ((MapUserInfoBindingBase)this.tertiary).actionButton.setOnClickListener(v -> ((FilterBottomSheet)this.secondary).dismiss());
            ((FilterBottomSheet)this.secondary).setOnCancelListener(new CancelListener(this, 0));
            ((FilterBottomSheet)this.secondary).setOnDismissListener(new DismissListener(this, 0));
      }

   }

   /**
    * Fills the nearby-user card from user, which may be null, in which case every field shows its
    * empty or no-speed state and the heading arrow is hidden.
    */
   public final void bindUser(UserLive user) {
      float rotation = 0.0F;
      Float speed;
      float speedValue;
      // A missing user or speed counts as 0, and anything up to 0.01 is treated as no speed, so a
      // speed of 0.005 shows the general_no_speed text.
      if (user != null && (speed = user.getSpeed()) != null) {
         speedValue = speed;
      } else {
         speedValue = 0.0F;
      }

      String formattedSpeed;
      if (!(speedValue <= 0.01F)) {
         Context context = ((FilterBottomSheet)this.secondary).getContext();
         DistanceUnit units;
         // A null context leaves formattedSpeed null.
         if (context == null) {
            units = null;
         } else {
            Context applicationContext = context.getApplicationContext();
            WooSportsApplication application;
            // Inside the app the configured unit converter is used; any other application context
            // falls back to MetricUnits.
            if (applicationContext instanceof WooSportsApplication) {
               application = (WooSportsApplication)applicationContext;
            } else {
               application = null;
            }

            if (application != null) {
               AppConfig config = application.config;
               // An uninitialized config throws instead of falling back to metric units.
               if (config == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("config");
                  throw null;
               }

               units = config.createUnitConverter();
            } else {
               units = new MetricUnits();
            }
         }

         if (units != null) {
            formattedSpeed = units.formatWithUnit(user != null ? user.getSpeed() : null, true, true);
         } else {
            formattedSpeed = null;
         }
      } else {
         formattedSpeed = null;
      }

      ((MapUserInfoBindingBase)this.tertiary).nameText.setText(user != null ? user.getFullName() : null);
      TextView nationalityText = ((MapUserInfoBindingBase)this.tertiary).nationalityText;
      Country nationality;
      String countryName;
      if (user != null && (nationality = user.getNationality()) != null) {
         countryName = nationality.getCountryName();
      } else {
         countryName = null;
      }

      nationalityText.setText(countryName);
      String position;
      // Position needs both coordinates; each gets a hemisphere letter from its sign, zero
      // counting as N or E, so latitude -33.9 with longitude 18.4 is labelled S and E.
      if ((user != null ? user.getLatitude() : null) != null && user.getLongitude() != null) {
         double latitude = user.getLatitude();
         double longitude = user.getLongitude();
         String latitudeText = StatFormat.coordinate(latitude);
         String latitudeHemisphere = latitude >= 0.0D ? "N" : "S";
         String longitudeText = StatFormat.coordinate(longitude);
         String longitudeHemisphere = longitude >= 0.0D ? "E" : "W";
         position = StringBuilders.appendAndBuild(new StringBuilder().append(latitudeText).append(" ").append(latitudeHemisphere).append(" ").append(longitudeText), " ", longitudeHemisphere);
      } else {
         position = null;
      }

      ((MapUserInfoBindingBase)this.tertiary).positionText.setText(position);
      ((MapUserInfoBindingBase)this.tertiary).speedText.setText(formattedSpeed == null
            ? ((FilterBottomSheet)this.secondary).getContext().getString(R.string.general_no_speed)
            : ((FilterBottomSheet)this.secondary).getContext().getString(R.string.general_speed_x, formattedSpeed));
      if ((user != null ? user.getLastSeen() : null) == null) {
         ((MapUserInfoBindingBase)this.tertiary).lastSeenText.setText(null);
      } else {
         long lastSeenMillis = user.getLastSeen();
         Calendar lastSeen = Calendar.getInstance();
         lastSeen.setTimeInMillis(lastSeenMillis);
         // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, so a timestamp counts as
         // today only when all three match the current date.
         boolean today = lastSeen.get(5) == Calendar.getInstance().get(5)
               && lastSeen.get(2) == Calendar.getInstance().get(2)
               && lastSeen.get(1) == Calendar.getInstance().get(1);
         String lastSeenValue;
         // Today shows a short-style time (DateFormat style 3) with a relative age in parentheses
         // inside general_today_x; earlier days use DateHelpers.formatDateTime.
         if (today) {
            Object[] args = new Object[1];
            String time = DateFormat.getTimeInstance(3).format(lastSeen.getTime());
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            Context context = ((FilterBottomSheet)this.secondary).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            args[0] = time + " (" + StatFormat.timeAgo(context, lastSeen.getTimeInMillis(), true) + ")";
            lastSeenValue = ((FilterBottomSheet)this.secondary).getContext().getString(R.string.general_today_x, args);
         } else {
            lastSeenValue = DateHelpers.formatDateTime(lastSeen);
         }

         Intrinsics.checkNotNull(lastSeenValue);
         ((MapUserInfoBindingBase)this.tertiary).lastSeenText.setText(((FilterBottomSheet)this.secondary).getContext().getString(R.string.nearby_user_last_seen_x, lastSeenValue));
      }

      ImageView headingDirection = ((MapUserInfoBindingBase)this.tertiary).headingDirection;
      Intrinsics.checkNotNullExpressionValue(headingDirection, "headingDirection");
      // The heading arrow is gone when no course is known; otherwise it is rotated by the course
      // value, and rotation defaults to 0.
      ViewUtils.setGone(headingDirection, (user != null ? user.getLastCourse() : null) == null);
      ImageView headingView = ((MapUserInfoBindingBase)this.tertiary).headingDirection;
      if (user != null) {
         Float course = user.getLastCourse();
         if (course != null) {
            rotation = course;
         }
      }

      headingView.setRotation(rotation);
   }

   /**
    * Both branches dismiss the sheet in secondary, so kinds 0 and 1 behave the same here.
    */
   public final void dismiss() {
      switch (this.kind) {
         case 0:
            ((FilterBottomSheet)this.secondary).dismiss();
            break;
         default:
            ((FilterBottomSheet)this.secondary).dismiss();
      }

   }

   /**
    * tertiary must be a Boolean or null: primary a, secondary b and true give a-b-1, false gives
    * a-b-0, and null drops the flag to give a-b.
    */
   public final String toKeyString() {
      Object sampled = this.tertiary;
      if ((Boolean)sampled != null) {
         return String.format("%s-%s-%s", this.primary, this.secondary, ((Boolean)sampled).booleanValue() ? "1" : "0");
      }

      return String.format("%s-%s", this.primary, this.secondary);
   }

   /**
    * Runs operation inside a child span of the hub's current span; without a current span it just
    * runs and returns the result untraced.
    */
   public final Object traceQuery(String sql, Function0 operation) {
      Intrinsics.checkNotNullParameter(sql, "sql");
      ISpan parent = ((IHub)this.primary).getSpan();
      SpanContext spanContext = null;
      ISpan span;
      if (parent != null) {
         span = parent.startChild("db.sql.query", sql);
      } else {
         span = null;
      }

      if (span != null) {
         spanContext = span.getSpanContext();
      }

      if (spanContext != null) {
         spanContext.origin = "auto.db.sqlite";
      }

      Object result;
      try {
         result = operation.invoke();
         if (span != null) {
            span.setStatus(SpanStatus.OK);
         }
      } catch (Throwable e) {
         // Failures mark the span INTERNAL_ERROR with the throwable attached and are rethrown
         // unchanged.
         if (span != null) {
            span.setStatus(SpanStatus.INTERNAL_ERROR);
         }

         if (span != null) {
            span.setThrowable(e);
         }

         throw e;
      } finally {
         // The finally block runs on success and failure alike, so every started span is finished;
         // before that it passes z the main-thread flag, the in-app call stack only when on the
         // main thread, and db.system as sqlite plus db.name when a database name is set, or
         // in-memory otherwise.
         if (span != null) {
            boolean isMainThread = ((IHub)this.primary).getOptions().getMainThreadChecker().isMainThread();
            span.z(isMainThread, "blocked_main_thread");
            if (isMainThread) {
               span.z(((SentryStackTraceFactory)this.tertiary).getInAppCallStack(), "call_stack");
            }

            if ((String)this.secondary != null) {
               span.z("sqlite", "db.system");
               span.z((String)this.secondary, "db.name");
            } else {
               span.z("in-memory", "db.system");
            }

            span.finish();
         }
      }

      return result;
   }
}
