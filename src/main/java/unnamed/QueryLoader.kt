package unnamed

import kotlinx.coroutines.withContext
import unnamed.MultiUserViewModel as UserRepositoryHolder

// Runs the repository query for the given value on the repository's dispatcher.
class QueryLoader(
    private val repositoryImpl: UserRepositoryHolder,
    private val userRepo: String,
) {
    suspend operator fun invoke() {
        val userId = userRepo

        val apiHolder = repositoryImpl.repository
        // The cast throws ClassCastException unless the holder's repository is a
        // UserRepositoryImpl.
        val io = (apiHolder as UserRepositoryImpl).dispatchers.io
        // The query's result is discarded; only completion or an exception reaches the caller.
        withContext(io) { apiHolder.deleteUser(userId) }
    }
}
