/*
 * The extension functions that the views and screens share: a view shown, gone or tested for being shown, bytes
 * appended to a file, and a view model resolved from Koin for a screen.
 */
@file:JvmName("ExtensionFunctions")

package extensions

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import java.io.File
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Shown when visible, else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrGone(visible: Boolean) = setVisible(visible)

/** Gone when gone is true, else shown. */
fun View.setGone(gone: Boolean) = setVisible(!gone)

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun appendBytes(file: File, bytes: ByteArray) = file.appendBytes(bytes)

/** The screen's view model of the class, made by Koin in the scope on first use and kept in the store. */
@OptIn(KoinInternalApi::class)
fun <T : ViewModel> resolveViewModel(
    viewModelClass: KClass<T>,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: (() -> ParametersHolder)?
): T = org.koin.androidx.viewmodel.resolveViewModel(viewModelClass, viewModelStore, null, extras, qualifier, scope, parameters)

/** The gender's label, as the pickers list it. */
fun labelOf(gender: com.zalbevio.woo.data.model.Gender): app.model2.TextResource = app.model2.TextResource(gender.label)
