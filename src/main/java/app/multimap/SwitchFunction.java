/*
 * Packs many unrelated two-argument callbacks into one class. caseId picks the behaviour, and
 * receiver holds the object that behaviour works on, cast to the type that case expects. invoke is
 * the entry point. The name-and-list cases (0, 2, 3, 4, 14, 15) continue in handleValues, and the
 * game-type-and-hashtag cases (7, 9) continue in handleHashtag; both switch on the same caseId. A
 * caseId paired with a receiver of another type fails with ClassCastException when that case runs.
 */
package app.multimap;

import android.content.Context;
import android.location.Location;

import aq.g1_2;

import aws.smithy.kotlin.runtime.time.ParseException;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity;

import eq.a0_2;

import fq.u_2;

import ir.v_2;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sync.n0_2;

import kn.z_2;

import kq.a1_2;

import app.firmware.FirmwareUpdateStage;

import app.model2.TimePeriod;
import app.model2.Hashtag;

import ql.b0_2;

import timber.log.Timber;

import ym.y_2;

import zm.s_2;
import zm.w_2;

import app.feed.FeedFragment;
import app.feed.NearbyRidersLoadContinuation;

import feed.SessionCardViewHolder;

import comments2.CommentViewHolder;

import app.config.BuildTypeProvider;

import auth.flow.LocalStore;

import app.di3.ApplyTokenCoroutine;

import app.ext.AppExtKt;

import app.api2.BodyRequest;

public final class SwitchFunction extends kn.l_2 implements jn.c_2
{
	public final int caseId;
	public final Object receiver;

	public SwitchFunction(Object value, int caseId)
	{
		super(2);
		this.caseId = caseId;
		this.receiver = value;
	}

	public final void handleValues(String str, List items)
	{
		switch (this.caseId)
		{
			case 0:
				ie.f_2.V(str, "name");
				ie.f_2.V(items, "values");
				((i.b_2) this.receiver).c(str, items);
				break;
			case 2:
				ie.f_2.V(str, "key");
				ie.f_2.V(items, "values");
				i.b_2 rawResponse = ((l5.b_2) this.receiver).G;
				List values = (List) ((Map) rawResponse.F).get(str);
				// The values already stored under the key in rawResponse.F are gathered into a set
				// for lookup; w_2.E is used when the key has none.
				Set values2 = values != null ? s_2.F1(values) : w_2.E;
				// Only values not yet present under the key are appended
				ArrayList newRawResponse = new ArrayList();
				Iterator iterator = items.iterator();
				while (iterator.hasNext())
				{
					Object next = iterator.next();
					// Example: existing [a, b] and items [b, c] pass on [c]. Duplicates inside
					// items are kept, so items [c, c] pass on [c, c].
					if (!values2.contains(next))
					{
						newRawResponse.add(next);
					}
				}
				rawResponse.c(str, newRawResponse);
				break;
			case 3:
				ie.f_2.V(str, "key");
				ie.f_2.V(items, "values");
				v_2 responseBuilder = (v_2) this.receiver;
				iterator = items.iterator();
				while (iterator.hasNext())
				{
					responseBuilder.d(str, (String) iterator.next());
				}
				break;
			case 4:
				ie.f_2.V(str, "key");
				ie.f_2.V(items, "values");
				o5.s_2 rawRequest = (o5.s_2) this.receiver;
				// s_2.e1 receives the values together with ";", the key plus ": ", and CRLF; its
				// whole result, from 0 to its length, goes to rawRequest.f.
				String line = s_2.e1(items, ";", str.concat(": "), "\r\n", null, 56);
				rawRequest.f(0, line.length(), line);
				break;
			case 14:
				ie.f_2.V(str, "key");
				ie.f_2.V(items, "values");
				((b0_2) this.receiver).i.d(str, items);
				break;
			default:
				ie.f_2.V(str, "name");
				ie.f_2.V(items, "values");
				((vl.m_2) this.receiver).d(str, items);
				break;
		}
	}

	public final Object invoke(Object value, Object func)
	{
		y_2 unit = y_2.a;
		int i = 0;
		Object obj = null;
		switch (this.caseId)
		{
			case 0:
				handleValues((String) value, (List) func);
				return unit;
			case 1:
				String str1 = (String) value;
				String str2 = (String) func;
				ie.f_2.V(str1, "sysProp");
				ie.f_2.V(str2, "envVar");
				return new z4.a_2((jn.b_2) this.receiver, str1, str2, null);
			case 2:
				handleValues((String) value, (List) func);
				return unit;
			case 3:
				handleValues((String) value, (List) func);
				return unit;
			case 4:
				handleValues((String) value, (List) func);
				return unit;
			case 5:
				String str = (String) value;
				int intValue = ((Number) func).intValue();
				ie.f_2.V(str, "str");
				jn.c_2[] function2s = (jn.c_2[]) this.receiver;
				int length = function2s.length;
				// First alternative that parses without error wins
				while (i < length)
				{
					jn.c_2 function22 = function2s[i];
					// A ParseException moves on to the next alternative, and any other exception
					// propagates. A call that returns normally ends the loop even if it returned
					// null.
					try
					{
						obj = function22.invoke(str, Integer.valueOf(intValue));
					} catch (ParseException e)
					{
						i++;
						continue;
					}
					break;
				}
				// So an empty array, every alternative failing, or the chosen alternative
				// returning null all end in a ParseException carrying intValue and the input.
				if (obj == null)
				{
					throw new ParseException(intValue, str, "no alternatives matched");
				}
				return obj;
			case 6:
				((Number) value).intValue();
				// The integer argument above is read and discarded; only the location is used.
				Location location = (Location) func;
				ie.f_2.V(location, "location");
				FeedViewModel viewModel = (FeedViewModel) ((FeedFragment) this.receiver).getViewModel();
				// While a nearby load is still running, the request is only logged and dropped, so
				// overlapping loads are not started.
				if (ie.f_2.K(viewModel.loadingNearby.d(), Boolean.TRUE))
				{
					Timber.a.a("Still loading nearby riders, ");
				} else
				{
					viewModel.setRefreshing(true);
					ie.f_2.H0(com.bumptech.glide.e_2.O(viewModel), null, null, new NearbyRidersLoadContinuation(viewModel, location, null), 3);
				}
				return unit;
			case 7:
				handleHashtag((GameType) value, (Hashtag) func);
				return unit;
			case 8:
				FirmwareUpdateStage stage = (FirmwareUpdateStage) value;
				int progress = ((Number) func).intValue();
				ie.f_2.V(stage, "stage");
				Timber.a.a(f.b0_2.i("Firmware update: ", progress));
				((WooViewModel) this.receiver).pendingRequest.h(new ym.j_2(stage, Integer.valueOf(progress)));
				return unit;
			case 9:
				handleHashtag((GameType) value, (Hashtag) func);
				return unit;
			case 10:
				n0_2 headersBuilder = (n0_2) value;
				nl.c_2 httpRequestBuilder = (nl.c_2) func;
				ie.f_2.V(headersBuilder, "$this$modifyRequest");
				ie.f_2.V(httpRequestBuilder, "it");
				ie.f_2.U0(new ApplyTokenCoroutine((LocalStore) this.receiver, httpRequestBuilder, null));
				return unit;
			case 11:
				qs.b_2 receiver = (qs.b_2) value;
				ns.a_2 parametersHolder = (ns.a_2) func;
				ie.f_2.V(receiver, "$this$factory");
				ie.f_2.V(parametersHolder, "it");
				androidx.fragment.app.h_2 koinApplication = i6.a_2.N;
				// Requires i6.a_2.N to have been set before this factory runs; otherwise it fails
				// with IllegalStateException instead of building a BuildTypeProvider.
				if (koinApplication == null)
				{
					throw new IllegalStateException("KoinApplication has not been started".toString());
				}
				Context context = (Context) ((ps.a_2) koinApplication.F).d.a(null, z_2.a(Context.class), null);
				return new BuildTypeProvider(context);
			case 12:
				b0_2 httpRequestBuilder2 = (b0_2) value;
				b0_2 urlComponentBuilder = (b0_2) func;
				ie.f_2.V(httpRequestBuilder2, "$this$url");
				ie.f_2.V(urlComponentBuilder, "it");
				// The request path and the "/" delimiter go to xp.q_2.a2, and the resulting list
				// is handed to the builder through c.
				List segments = xp.q_2.a2(((BodyRequest) this.receiver).path, new String[]{"/"}, 0, 6);
				httpRequestBuilder2.c(segments);
				return unit;
			case 13:
				String key = (String) value;
				String value2 = (String) func;
				// addRequestProperty below adds another value rather than replacing one already
				// set under the same key.
				ie.f_2.V(key, "key");
				ie.f_2.V(value2, "value");
				((HttpURLConnection) this.receiver).addRequestProperty(key, value2);
				return unit;
			case 14:
				handleValues((String) value, (List) func);
				return unit;
			case 15:
				handleValues((String) value, (List) func);
				return unit;
			case 16:
				int i2 = ((Number) value).intValue();
				cn.f_2 context2 = (cn.f_2) func;
				cn.g_2 scope = context2.getKey();
				cn.f_2 foldCopy = ((a0_2) this.receiver).F.I(scope);
				// For any element other than the one keyed at.c_2.I, the count grows by one only
				// if the element is the very same instance that the receiver's F holds for that
				// key; otherwise Integer.MIN_VALUE is returned. Example: i2 = 3 with a matching
				// element gives 4.
				if (scope != at.c_2.I)
				{
					return context2 != foldCopy ? Integer.MIN_VALUE : i2 + 1;
				}
				g1_2 job = (g1_2) foldCopy;
				// Walks up from the element through its parents, passing over u_2 instances, and
				// stops at job or at the first element that is not a u_2; if it runs out of
				// parents, obj stays null.
				for (g1_2 activeChild = (g1_2) context2; activeChild != null; activeChild = activeChild.getParent())
				{
					if (activeChild == job || !(activeChild instanceof u_2))
					{
						obj = activeChild;
						break;
					}
				}
				Object activeChildInner = obj;
				if (activeChildInner != job)
				{
					throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + activeChildInner + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
				}
				// A null job, which gets here only when the walk also ended at null, leaves the
				// count unchanged.
				return job != null ? i2 + 1 : i2;
			default:
				boolean booleanValue = (Boolean) func;
				// Example: with func true, an item whose value under this key is TRUE gets false,
				// and one without it gets true; with func false, TRUE stays TRUE and anything else
				// becomes false.
				Iterator iterator = ((Set) ((mq.w_2) this.receiver).c).iterator();
				while (iterator.hasNext())
				{
					a1_2 collectionItem = (a1_2) iterator.next();
					Boolean flipped = booleanValue != ie.f_2.K(collectionItem.a.a.get(value), Boolean.TRUE);
					collectionItem.a.a(value, flipped);
				}
				return unit;
		}
	}

	public final void handleHashtag(GameType gameType, Hashtag hashtag)
	{
		switch (this.caseId)
		{
			case 7:
				ie.f_2.V(hashtag, "hashtag");
				((SessionCardViewHolder) this.receiver).listener.onHashtagClick(gameType, hashtag);
				break;
			default:
				ie.f_2.V(hashtag, "hashtag");
				// caseId 9 lands here; the comment holder's listener must be a CommentsActivity,
				// which is passed to openLeaderboard with the game type, ALL_TIME and the hashtag.
				CommentsActivity activity = (CommentsActivity) ((CommentViewHolder) this.receiver).listener;
				// 40: mask of the arguments left at their defaults
				AppExtKt.openLeaderboard(activity, gameType, TimePeriod.ALL_TIME, null, hashtag, null, 40);
				break;
		}
	}
}
