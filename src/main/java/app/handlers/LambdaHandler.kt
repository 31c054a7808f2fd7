/*
 * Turns one target object and an integer kind into a single-argument callback, where the kind
 * picks which behavior runs when the instance is called as a function. The main invoke casts both
 * target and argument to the types that kind expects, then either performs a side effect and
 * returns Unit or returns a computed value. Kinds that take strings go through handleString, kinds
 * 25 and 26 go through applyLong, and kinds 13, 17, 19, 20 and 21 go through the Throwable
 * overload of invoke, which switches on kind again. No state is kept beyond the two constructor
 * values, so an instance behaves the same way on every call.
 */
package app.handlers

import android.content.Context
import android.net.Uri
import android.os.BaseBundle
import androidx.fragment.app.Fragment
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.NotificationType
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import com.zalbevio.woo.feature.savesession.edit.EditSessionActivity
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity
import com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel
import com.zalbevio.woo.feature.splash.SplashActivity
import app.binding.SaveSessionsBinding2 as EditSessionBinding
import app.binding.ProUnlockBinding
import app.detail.session.DetailSessionFragment
import io.runtime.mcumgr.exception.McuMgrException
import io.sentry.protocol.o_2
import io.sentry.protocol.p_2
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import javax.crypto.SecretKey
import app.model2.Id
import model.Notification
import app.model2.Session
import sessionsave.SessionSave
import app.state2.AppState
import timber.log.Timber
import permissions.NotificationNavigator
import app.multimap.SwitchFunction
import kotlinx.coroutines.cancel
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/**
 * Nothing checks that target matches kind when the object is built; each branch casts target, so a
 * mismatched pair fails with ClassCastException only when the callback runs.
 */
class LambdaHandler(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Only reached from kinds 25 and 26. Kind 25 writes o_2.L, and every other kind, in practice
     * 26, writes p_2.H.
     */
    fun applyLong(value: Long) {
        when (kind) {
            25 -> (target as o_2).L = value
            else -> (target as p_2).H = value
        }
    }

    /**
     * Reached from invoke for kinds 1, 2 and 4. Kind 4 has no branch of its own here, so it falls
     * into the else branch and filters countries.
     */
    fun handleString(string: String) {
        when (kind) {
            // Stores the query on the view model before calling search, so search reads the new
            // text and not the previous query.
            1 -> {
                with(target as SelectKitePropertyActivity) {
                    val viewModel = viewModel as SelectKitePropertyViewModel
                    viewModel.searchQuery = string
                    viewModel.search()
                }
            }

            // The fragment is held only weakly. If it has been collected or has no context, the
            // let block is skipped and the string is silently ignored.
            2 -> {
                (target as WeakReference<DetailSessionFragment>).get()?.context?.let { context: Context ->
                    val url = Uri.parse("https://$string")
                    val builder = CustomTabsIntent.Builder()
                    // The card background color is resolved from resources with the fragment's
                    // context before the builder is used.
                    builder.setToolbarColor(ContextCompat.getColor(context, R.color.background_card))
                    builder.build().launchUrl(context, url)
                }
            }

            else -> {
                ((target as SelectCountryActivity).viewModel as SelectCountryViewModel).filterCountries(string)
            }
        }
    }

    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // A null value counts as not eligible: only an explicit true shows the trial
                // label, while false or null shows the join label.
                val isEligibleForTrial = value as Boolean?
                with(target as ProUnlockActivity) {
                    (binding as ProUnlockBinding).button.setText(
                        if (isEligibleForTrial == true) R.string.subscriptions_start_trial
                        else R.string.pro_join_now
                    )
                }
                return Unit
            }

            1 -> {
                handleString(value as String)
                return Unit
            }

            2 -> {
                handleString(value as String)
                return Unit
            }

            3 -> {
                // A null session ends the callback early with no view model update and no fragment
                // change.
                val session = value as Session? ?: return Unit
                with(target as EditSessionActivity) {
                    (viewModel as SaveSessionsViewModel).showSaveDetails(SessionSave(session))
                    // The fragment is created by reflection through newInstance, so
                    // DetailSessionFragment must keep a public no-argument constructor.
                    val fragmentClass = DetailSessionFragment::class
                    val transaction = supportFragmentManager.beginTransaction()
                    val containerId = (binding as EditSessionBinding).container.id
                    transaction.replace(containerId, fragmentClass.java.newInstance() as Fragment)
                    transaction.commit()
                }
                return Unit
            }

            4 -> {
                handleString(value as String)
                return Unit
            }

            5 -> {
                // When the id is null, a u0_2 holding null is returned without touching the
                // repository. Otherwise the repository result is returned directly.
                val sessionId = value as String?
                return if (sessionId == null) androidx.lifecycle.MutableLiveData(null)
                else (target as SessionDetailViewModel).sessionRepository.getSession(sessionId)
            }

            6 -> {
                // Every recognized state first navigates to its activity and then calls
                // navigateToOnboardingIfNeeded, and that order is the same in all four branches.
                // An unknown or null state only logs.
                when (value as AppState?) {
                    AppState.REQUIRE_AUTH -> {
                        with(target as SplashActivity) {
                            navigateToActivity(AuthenticationActivity::class)
                            navigateToOnboardingIfNeeded()
                        }
                    }

                    AppState.REQUIRE_RECORDING -> {
                        with(target as SplashActivity) {
                            navigateToActivity(RideActivity::class)
                            navigateToOnboardingIfNeeded()
                        }
                    }

                    AppState.REQUIRE_SAVE_SESSION -> {
                        with(target as SplashActivity) {
                            navigateToActivity(CompleteRideActivity::class)
                            navigateToOnboardingIfNeeded()
                        }
                    }

                    AppState.READY -> {
                        with(target as SplashActivity) {
                            // Navigate to the MainActivity when the app is ready

                            navigateToActivity(MainActivity::class)

                            // Push extras arrive on the splash activity's intent. A missing "type"
                            // extra means no notification is built.
                            val extras: BaseBundle? = intent.extras

                            val notification: Notification? = run {
                                val serializedName = extras?.getString("type") ?: return@run null

                                // The type is found by comparing serializedName with the extra.
                                // Example: an extra that matches no entry's serializedName yields
                                // null, gets logged, and skips notification handling.
                                val type = NotificationType.values().find { entry ->
                                    entry.serializedName == serializedName
                                }
                                if (type == null) {
                                    Timber.Forest.w("No notification type found for push type: $serializedName")
                                    return@run null
                                }

                                // The same object_id fills both userId and sessionId, so whichever
                                // one the navigator reads for a given type receives that id.
                                val objectId = extras.getString("object_id")

                                Notification(
                                    id = Id(""),
                                    userId = Id(objectId),
                                    sessionId = Id(objectId),
                                    type = type
                                )
                            }

                            // Notification handling runs after MainActivity is started, with the
                            // splash activity passed as the context.
                            notification?.run {
                                NotificationNavigator.handleNotificationClick(
                                    this@with,
                                    this
                                )
                            }

                            // Runs on every READY path, whether or not a notification was handled.
                            navigateToOnboardingIfNeeded()
                        }
                    }

                    else -> Timber.Forest.d("No action required for state: $value")
                }
                return Unit
            }

            7 -> {
                val config = value as io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config
                // The converter is built from a kotlinx.serialization.json.Json instance fetched from target, and the new
                // entry is appended to config.b, so any entries added earlier stay in place.
                val json = (target as org.koin.core.scope.Scope).get(kotlinx.serialization.json.Json::class, null, null) as kotlinx.serialization.json.Json
                val contentType = io.ktor.http.ContentType.Application.Json
                val converter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter(json)
                // Json content types get the dedicated matcher, others match on the content type itself
                val matcher = if (contentType == io.ktor.http.ContentType.Application.Json) i6.a_2.V else ll.b_2(contentType)
                zj.a_2.R.invoke(converter)
                config.b.add(ll.a_2(converter, contentType, matcher))
                return Unit
            }

            8 -> {
                val module = value as org.koin.core.module.Module
                // Registers a SwitchFunction with selector 11 as a Factory definition under the
                // root qualifier.
                val definition = SwitchFunction(target as s5.n_2, 11)
                val rootQualifier = org.koin.core.registry.ScopeRegistry.rootScopeQualifier
                a6.p_2.C(org.koin.core.definition.BeanDefinition(rootQualifier, zj.i_2::class, definition, org.koin.core.definition.Kind.Factory), module)
                val singleInstance = org.koin.core.instance.SingleInstanceFactory(
                    org.koin.core.definition.BeanDefinition(rootQualifier, tj.b_2::class, zj.g_2.F, org.koin.core.definition.Kind.Singleton)
                )
                // The singleton definition is always passed to module.a, but it is added to
                // module.c only when the module's a flag is true.
                module.a(singleInstance)
                if (module.a) module.c.add(singleInstance)
                return Unit
            }

            9 -> {
                // Kinds 9, 10 and 11 differ only in the extra argument given to al.a_2: none, 0,
                // or null.
                val key = value as SecretKey
                return al.a_2(key)
            }

            10 -> {
                val key = value as SecretKey
                return al.a_2(key, 0)
            }

            11 -> {
                val key = value as SecretKey
                return al.a_2(key, null)
            }

            13 -> {
                invoke(value as Throwable?)
                return Unit
            }

            14 -> {
                val scope = value as el.c_2
                // The registry fetched from the scope is where the built plugin instance is stored
                // under its key.
                val registry = scope.M.e(kl.x_2.a, kh.i_2.h0) as io.ktor.util.Attributes
                val plugin = target as kl.w_2
                // The plugin's config must already be registered under plugin.key; if it is
                // absent, the not-null assertion throws NullPointerException.
                val pluginConfig = scope.O.b[plugin.key]!!
                val instance = plugin.b(pluginConfig as Function1<*, *>)
                // The plugin is applied to the scope before it is put in the registry, so it is
                // registered only after a successful apply.
                plugin.a(instance, scope)
                registry.d(plugin.key, instance)
                return Unit
            }

            15 -> {
                var error = value as Throwable?
                var cause = error
                // Walks to the innermost cause. Example: an error wrapping an IOException that
                // wraps a SocketTimeoutException ends with cause set to the
                // SocketTimeoutException.
                while (cause?.cause != null) {
                    cause = cause.cause
                }
                if (cause is SocketTimeoutException) {
                    val request = target as io.ktor.client.request.HttpRequest
                    val url = request.a
                    // If the request carries no kl.x0 value, or its c is null, the message reads
                    // socket_timeout=unknown.
                    val timeout = (request.a() as kl.x0?)?.c ?: "unknown"
                    // The original outer error is kept as the cause, not the root timeout, so the
                    // full chain is preserved. Any other error is returned unchanged.
                    error = io.ktor.client.network.sockets.SocketTimeoutException(
                        "Socket timeout has expired [url=$url, socket_timeout=$timeout] ms",
                        error
                    )
                }
                return error
            }

            16 -> {
                val validatorConfig = value as kl.q_2
                // Copies f from the target into the validator config before appending a new kl.h_2
                // entry to its list.
                validatorConfig.c = (target as el.d_2).f
                validatorConfig.a.add(kl.h_2(null))
                return Unit
            }

            17 -> {
                invoke(value as Throwable?)
                return Unit
            }

            18 -> {
                // toByte keeps only the low 8 bits. Example: 300 becomes 44, and 255 becomes -1.
                val byteValue = (value as Number).toByte()
                (target as StringBuilder).append(ql.c_2.a(byteValue))
                return Unit
            }

            19 -> {
                invoke(value as Throwable?)
                return Unit
            }

            20 -> {
                invoke(value as Throwable?)
                return Unit
            }

            21 -> {
                invoke(value as Throwable?)
                return Unit
            }

            22 -> {
                (target as cq.l_2).m(value as vm.j_2)
                return Unit
            }

            23 -> {
                return (target as ir.q_2).e(value as ir.e_2)
            }

            24 -> {
                val writer = value as io.sentry.ISpan
                val proxies = target as List<*>
                // Nothing is written for an empty list, so the "proxies" field appears only when
                // at least one proxy exists.
                if (!proxies.isEmpty()) writer.z(
                    proxies.joinToString(transform = zj.a_2.a0 as (Any?) -> CharSequence),
                    "proxies"
                )
                return Unit
            }

            25 -> {
                applyLong((value as Number).toLong())
                return Unit
            }

            26 -> {
                applyLong((value as Number).toLong())
                return Unit
            }

            27 -> {
                // Uses an identity check, so a collection that contains itself prints a marker
                // instead of calling its own toString again.
                return if (value === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else value.toString()
            }

            28 -> {
                val projection = value as kotlin.reflect.KTypeProjection
                target as kn.e0_2
                // A null a field returns "*" immediately. Otherwise b is rendered through d(true)
                // when it is a kn.e0_2, and through toString otherwise.
                val variance = projection.a ?: return "*"
                val type = projection.b
                val typeString = (type as? kn.e0_2)?.d(true) ?: type.toString()
                return when (variance) {
                    // Example: with variance OUT and a rendered type "T", the result is "out T".
                    // INVARIANT returns the bare type text.
                    kotlin.reflect.KVariance.INVARIANT -> typeString
                    kotlin.reflect.KVariance.IN -> "in $typeString"
                    kotlin.reflect.KVariance.OUT -> "out $typeString"
                }
            }

            else -> {
                // Every kind not listed above, including 12, compares the argument with target
                // using equals and returns the Boolean.
                return (value as kotlin.reflect.KClass<*>) == (target as kotlin.reflect.KClass<*>)
            }
        }
    }

    /**
     * Handles the throwable kinds that invoke forwards, namely 13, 17, 19, 20 and 21. Kind 21 has
     * no branch here and lands in the else branch.
     */
    fun invoke(value: Throwable?) {
        when (kind) {
            13 -> {
                // A null value means no error, so only a non-null throwable triggers the call on
                // the scope's E.
                if (value != null)
                    (target as el.c_2).E.cancel(null)
            }

            17 -> {
                val job = (target as io.ktor.client.request.HttpRequestBuilder).e as kotlinx.coroutines.CompletableJob

                // Null completes the job; any throwable completes it exceptionally.
                if (value == null) {
                    job.complete()
                } else {
                    job.completeExceptionally(value as Throwable)
                }
                return
            }

            // Passes the value through as it is, null included, unlike kinds 13 and 20.
            19 -> (target as io.ktor.utils.io.l_2).c(value)
            20 -> {
                // A null value does nothing here, so the continuation is resumed only with a
                // failure.
                if (value != null)
                    (target as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(value))
            }

            else -> {
                val completionHandler = (target as com.google.gson.internal.d_2).F
                val request = target.G

                // Null and CancellationException lead to the same b call. Any other throwable goes
                // to c as a McuMgrException; for example, an IOException is wrapped in a new
                // McuMgrException first, so c always receives that type.
                if (value == null) {
                    (completionHandler as um.a_2).b(request as lm.j_2)
                } else if (value is CancellationException) {
                    (completionHandler as um.a_2).b(request as lm.j_2)
                } else if (value is McuMgrException) {
                    (completionHandler as um.a_2).c(request as lm.j_2, value)
                } else {
                    (completionHandler as um.a_2).c(request as lm.j_2, McuMgrException(value))
                }

                return
            }
        }
    }

}
