package budgets

import com.fentadex.myfin.data.network.Resource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the budgets of [period] into [BudgetsViewModel.budgets], or its error into errorMessage. */
class BudgetsLoadCoroutine(
    private val viewModel: BudgetsViewModel,
    private val period: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.apply {
            val result = repository.getBudgets(period)
            // Loading ends before the result is published, so its observers hide the progress.
            loading.value = false
            when (result) {
                is Resource.Success -> budgets.value = result.data
                is Resource.Error -> errorMessage.value = result.message
                Resource.Loading -> Unit
            }
        }
    }
}
