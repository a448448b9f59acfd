package unnamed

import com.aldator.ultraxcplayer.models.update.AppVersionModel

/** The remote app config. */
interface AppVersionRepository {
    suspend fun fetchAppConfig(): Result<AppVersionModel>
}
