package environment

import app.di3.EnvironmentSource
import app.platform.Config
import app.settings.Environment

/** The backend environment (Debug, Alpha or Release) AppSettings picks its addresses by. */
interface EnvironmentConfig : Config {
    val environment: Environment
}

/** The environment as the build type gives it (app.config.BuildTypeProvider). */
class BuildEnvironment(private val source: EnvironmentSource) : EnvironmentConfig {
    override val environment: Environment
        get() = source.buildType()
}
