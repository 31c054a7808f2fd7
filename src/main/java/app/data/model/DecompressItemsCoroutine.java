/*
 * Runs as a coroutine body that turns a CompressedItemsResponse into one SessionGps. It reads the
 * zlib string as raw bytes, inflates them into JSON, parses that JSON as an array of sessions and
 * returns the first one. When the array is empty, or the string can't be inflated, it returns the
 * first entry of the response's plain item list instead, or null when that list is absent or empty.
 * create copies the body for a new continuation, and invoke runs that copy at once, so the whole
 * body completes in one call.
 */
package app.data.model;

import app.model2.SessionGps;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import io.sentry.Sentry;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.zip.InflaterInputStream;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/** Inflates the zlib-compressed items JSON and returns its first session, falling back to the plain item list. */
public final class DecompressItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CompressedItemsResponse source;

  public DecompressItemsCoroutine(CompressedItemsResponse compressedItemsResponse, Continuation continuation) {
    super(2, continuation);
    this.source = compressedItemsResponse;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new DecompressItemsCoroutine(this.source, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((DecompressItemsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
    CompressedItemsResponse response = this.source;
    String itemsJsonZlib = response.getItemsJsonZlib();
    SessionGps session = null;
    String json;
    try {
      // ISO-8859-1 maps each char from 0 to 255 to a single byte of the same value, so the
      // string's chars come back as the compressed bytes.
      Charset charset = Charset.forName("ISO-8859-1");
      Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
      byte[] bytes = itemsJsonZlib.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
      // Copy the compressed bytes with one trailing zero byte appended
      byte[] padded = new byte[bytes.length + 1];
      System.arraycopy(bytes, 0, padded, 0, bytes.length);
      padded[bytes.length] = 0;
      ByteArrayInputStream input = new ByteArrayInputStream(padded);
      InflaterInputStream inflater = new InflaterInputStream(input);
      ByteArrayOutputStream output = new ByteArrayOutputStream(512);
      // Bytes are inflated one at a time until read returns -1 at the end of the stream.
      while (true) {
        int read = inflater.read();
        if (read == -1) {
          break;
        }
        output.write(read);
      }
      output.close();
      json = output.toString();
    } catch (IOException e) {
      String text = "IO Exception: " + e.getMessage();
      System.out.println((Object) text);
      io.sentry.Hint details = new io.sentry.Hint();
      details.set("message", "Unable to decompress items zlib");
      Sentry.captureException(e, details);
      // An empty array, so the plain item list is used instead.
      json = "[]";
    }

    SessionGps[] sessions = (SessionGps[]) new com.google.gson.Gson().fromJson(json, SessionGps[].class);
    Intrinsics.checkNotNull(sessions);
    SessionGps first = (SessionGps) ArraysKt.firstOrNull(sessions);
    // An empty parsed array has no first element, so the plain items list is used instead.
    if (first == null) {
      List items = response.getItems();
      if (items != null) {
        session = (SessionGps) CollectionsKt.firstOrNull(items);
      }
    } else {
      session = first;
    }

    return session;
  }
}
