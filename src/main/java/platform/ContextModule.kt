package platform

import android.app.Application
import android.content.Context
import app.modules.ModuleBuilder
import org.koin.dsl.bind

/** Declares the application, also as the Context, in a Koin module (Koin's androidContext). */
class ContextModule(val application: Application, val kind: Int) : (ModuleBuilder) -> Unit {
    override fun invoke(builder: ModuleBuilder) {
        builder.module.single<Application> { application } bind Context::class
    }
}
