package util

import com.fentadex.myfin.data.network.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SafeCall {
    /** Runs [block] on the IO dispatcher: its result as Success, any failure as Error with its message. */
    suspend fun <T> call(block: suspend () -> T): Resource<T> = try {
        Resource.Success(withContext(Dispatchers.IO) { block() })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Resource.Error(e.message)
    }
}
