package features

import app.config.ModuleDefinitions
import app.chartdata.SydaRelRepository
import app.detail.session.DependencyBundle
import app.editprofile.ResourceHandleHolder
import app.hashtags.mine.StateHolder
import app.leaderboard.ModelHolder
import app.feature.spot.SelectSpotHolder
import app.modules.ModuleBuilder
import app.options.UserPair
import app.profile2.ConfirmUserViewModel
import app.sydarel.SydaRelViewModel
import app.update.StoreHolder
import dumpmemory.DumpMemoryService
import dumpmemory.DumpUploadSource
import app.options.SignedInUser
import leaderboardui.ManagedComponentHolder
import android.content.Context
import android.content.SharedPreferences
import app.jumps2.SourceHolder
import app.review.SessionHolder
import tracking.RideDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import quiver.QuiverHolder
import data.Repository

/**
 * The features' Koin module: the view models Koin builds and the holders that the screens' view
 * models get from Koin.
 */
object FeatureModules {
    @JvmField
    val MODULE: ModuleBuilder = ModuleBuilder(false).also { builder ->
        builder.module.viewModel { ModuleDefinitions(2).invoke(this, it) as SydaRelViewModel }
        builder.module.viewModel { ModuleDefinitions(3).invoke(this, it) as ConfirmUserViewModel }
        builder.module.factory { ModuleDefinitions(16).invoke(this, it) as SydaRelRepository }
        // The draft editor's bundle; nothing reads its game provider, whose class isn't written, so none is given.
        builder.module.factory { DependencyBundle(get<Repository>(), get(), Unit, get(), get()) }
        builder.module.factory { UserPair(get(), get()) }
        builder.module.factory { ResourceHandleHolder(get()) }
        builder.module.factory { StateHolder(get()) }
        builder.module.factory { ManagedComponentHolder(get()) }
        builder.module.factory { StoreHolder(get()) }
        builder.module.factory { ModelHolder(get()) }
        builder.module.factory { SelectSpotHolder(get()) }
        builder.module.factory { Repository(get()) }
        builder.module.factory { QuiverHolder(get()) }
        builder.module.factory { DumpMemoryService(SignedInUser(get()), DumpUploadSource()) }
        builder.module.factory { SessionHolder(get()) }
        builder.module.factory { SourceHolder(get()) }
        builder.module.single { RideDataSource() }
        builder.module.single { data.DataRepository() }
        // The app's default preferences (the name Android gives them), which the edit-profile screen reads.
        builder.module.single<SharedPreferences> {
            val context = get<Context>()
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        }
    }
}
