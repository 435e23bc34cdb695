package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import data.AppDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.remote.RecipeRepository

class IxleliaViewModel(application: Application) : AndroidViewModel(application) {
    private val dataSource = AppDispatchers(application)
    private val sessionStore = AuthService()
    private val postRepository = RecipeRepository(dataSource)
    private var searchJob: Job? = null
    private var summaryJob: Job? = null
    private var page = 0
    private var lastQuery: String? = null

    val profileState = dataSource.profile.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val favoritesState = dataSource.favorites.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    fun clearMessages() = _uiState.update { it.copy(actionError = null, actionMessage = null) }
    fun resetFlags() = _uiState.update { it.copy(detail = null, draftSaving = false) }

    private val _uiState = MutableStateFlow(IxleliaUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * This block must stay below _uiState, because property initializers and init blocks run in
     * source order and the collectors write to _uiState.
     */
    init {
        viewModelScope.launch { refreshForUser() }
        viewModelScope.launch {
            // collectLatest drops an older emission's work once a newer login value arrives;
            // signing out clears all per-user data.
            profileState.collectLatest { signedIn ->
                _uiState.update { state ->
                    if (!signedIn) state.copy(
                        userEmail = null,
                        savedPostIds = emptySet(),
                        myPosts = emptyList(),
                    ) else state.copy(
                        userEmail = state.userEmail ?: "Tu sesión",
                    )
                }
            }
        }
        viewModelScope.launch {
            // A null profile is ignored, so the last known plan values stay in place.
            postRepository.profile.collectLatest { profile ->
                if (profile != null) {
                    _uiState.update {
                        it.copy(
                            userPlan = profile.plan,
                            hasActivePlan = profile.hasActivePlan,
                            monthlyProductEntries = profile.monthlyProductEntries,
                            monthlyProductEntriesUsed = profile.monthlyProductEntriesUsed,
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            dataSource.savedPostIds.collectLatest { ids ->
                _uiState.update { it.copy(savedPostIds = ids) }
            }
        }
        viewModelScope.launch {
            dataSource.myPosts.collectLatest { items ->
                _uiState.update { it.copy(myPosts = items) }
            }
        }
        // The first load uses reset = false, so page is not zeroed and results are appended to
        // summaries.
        restartSearch()
    }

    private fun restartSearch() {
        // Only one search may write summaries, so the previous one is cancelled first.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { fetchPage(reset = false) }
    }

    fun setTab(tab: IxleliaTab) {
        summaryJob?.cancel()
        _uiState.update {
            it.copy(
                tab = tab,
                detail = null,
                draftSaving = false,
                showUpgradeMessage = false,
                calculatorOpen = false,
                offline = false,
                busy = false,
            )
        }
    }

    fun search(query: String) {
        // The query is capped at 160 characters before it is stored or sent.
        _uiState.update { it.copy(query = query.take(160)) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch { fetchPage(reset = true) }
    }

    fun savePost(postId: String?, title: String?, days: Boolean) {
        // The check happens before launch; busy is set inside the coroutine.
        if (_uiState.value.busy) return
        viewModelScope.launch {
            _uiState.update { it.copy(busy = true) }
            postRepository.submitPost(postId, title, days).onSuccess { m ->
                _uiState.update { it.copy(actionMessage = m, busy = false, revealGallery = true) }
                refreshForUser()
            }.onFailure { e ->
                _uiState.update { it.copy(actionError = e.message, busy = false) }
            }
        }
    }

    fun toggleFavorite(postId: String) {
        if (!requireLogin()) return
        // Ignore repeated taps while a save for this post is still in flight
        if (postId in _uiState.value.pendingSaveIds) return
        // The page counter is captured so the follow-up refresh is skipped if a reset fetch
        // changed it meanwhile.
        val reset = page
        _uiState.update { it.copy(pendingSaveIds = it.pendingSaveIds + postId) }
        viewModelScope.launch { savePost(postId); if (reset == page) refreshForUser() }
    }

    fun requestLogin(email: String) {
        if (_uiState.value.busy) return
        viewModelScope.launch {
            _uiState.update { it.copy(busy = true) }
            sessionStore.requestLogin(email).onSuccess { m ->
                _uiState.update { it.copy(actionMessage = m, busy = false) }
            }.onFailure { e ->
                _uiState.update { it.copy(actionError = e.message, busy = false) }
            }
        }
    }

    fun openSummary(summary: IxleliaPostSummary) {
        summaryJob?.cancel()
        // The page is captured so a result arriving after a reset is dropped instead of showing
        // stale detail or errors.
        val reset = page
        summaryJob = viewModelScope.launch {
            // cloning stays false until the post's detail arrives.
            _uiState.update { it.copy(cloning = false) }
            postRepository.openPost(summary.recipeId).onSuccess { detail ->
                if (reset == page) _uiState.update { it.copy(detail = detail, cloning = true) }
            }.onFailure { e ->
                if (reset == page) _uiState.update { it.copy(actionError = e.message) }
            }
        }
    }

    fun loadFromPost(detail: IxleliaPostDetail) {
        // Posts without access, or locked ones, show the upgrade message instead of seeding the
        // calculator.
        if (!detail.hasAccess || detail.isLocked) {
            setUnitCostPanelOpen(true)
            return
        }
        val state = _uiState.value
        // The free calculator is limited to 4 products
        if (!state.hasActivePlan && state.selectedProducts.size >= 4) {
            _uiState.update {
                it.copy(actionError = "La calculadora gratuita permite hasta 4 productos. Eliminá uno o mejorá tu plan para continuar.", showUpgradeMessage = true)
            }
            return
        }
        // Missing fields default to 1.0 g at cost 0.0; an ingredient with only a name becomes
        // ("name", 1.0, "g", 0.0).
        val inputs = detail.ingredients.orEmpty().map {
            CalcIngredientInput(it.name, it.quantity ?: 1.0, it.unit ?: "g", it.cost ?: 0.0)
        }
        _uiState.update {
            it.copy(
                selectedProduct = null,
                calculatorMode = "unit_cost",
                calculatorOpen = true,
                costInitialName = "Mi versión de: ${detail.title}".take(160),
                costInitialIngredients = inputs,
                costInitialServings = detail.yieldUnits ?: 1,
            )
        }
    }

    fun selectProduct(product: IxleliaUserProduct) = _uiState.update {
        it.copy(selectedProduct = product, calculatorMode = "unit_cost", calculatorOpen = true)
    }

    fun selectSort(id: String) {
        // "unit_cost" is open to everyone; any other mode needs an active plan.
        val paid = id == "unit_cost" || _uiState.value.hasActivePlan
        if (!paid) {
            setUnitCostPanelOpen(true)
            return
        }
        // On the free plan, unit_cost is still capped at 4 selected products.
        if (id == "unit_cost" && !_uiState.value.hasActivePlan && _uiState.value.selectedProducts.size >= 4) {
            _uiState.update {
                it.copy(actionError = "La calculadora gratuita permite hasta 4 productos. Eliminá uno de Guardados o mejorá tu plan.", showUpgradeMessage = true)
            }
        } else {
            // This opens the calculator and clears any values seeded from a post before switching
            // mode.
            setRefreshing(true)
            _uiState.update { it.copy(calculatorMode = id) }
        }
    }

    fun setServings(count: Int) {
        // setTab clears detail and flags, so servings is applied after it.
        setTab(IxleliaTab.GUARDADOS)
        _uiState.update { it.copy(servings = count) }
    }

    fun setMessage(message: String) = _uiState.update { it.copy(actionError = message) }

    fun setLoading(enabled: Boolean) = _uiState.update { it.copy(showLoginDialog = enabled, actionMessage = null) }

    fun fetchPage() {
        val seen = page
        // The reset fetch runs only if no other reset changed the page before the coroutine
        // started.
        viewModelScope.launch { if (seen == page) fetchPage(reset = true) }
    }

    fun fetchExtra() {
        val seen = page
        viewModelScope.launch {
            // This is a guard against overlapping loads of the next page.
            if (_uiState.value.loadingMore) return@launch
            _uiState.update { it.copy(loadingMore = true) }
            // It requests the page after the counter, appends the batch to appended and records
            // that number in uiState.page.
            postRepository.fetchPosts(page = page + 1, query = _uiState.value.query).onSuccess { batch ->
                _uiState.update {
                    it.copy(appended = it.appended + batch, page = page + 1)
                }
            }.onFailure { e ->
                if (seen == page) _uiState.update { it.copy(actionError = e.message) }
            }
            if (seen == page) _uiState.update { it.copy(loadingMore = false) }
        }
    }

    fun setUnitCostPanelOpen(value: Boolean) = _uiState.update { it.copy(showUpgradeMessage = value) }

    private suspend fun fetchPage(reset: Boolean) {
        if (reset) page = 0
        _uiState.update {
            // refreshing is shown only for a reset; old offline and error flags are cleared before
            // each request.
            it.copy(refreshing = reset, offline = false, actionError = null)
        }
        // The lambda's `page` is the fetched batch, which shadows the page counter; on reset it
        // replaces summaries, otherwise it is appended.
        postRepository.fetchPosts(page = page, query = _uiState.value.query).onSuccess { page ->
            _uiState.update {
                it.copy(
                    summaries = if (reset) page else it.summaries + page,
                    page = if (reset) 0 else it.page,
                )
            }
        }.onFailure { e ->
            _uiState.update { it.copy(offline = true, actionError = e.message) }
        }
        // User data is refreshed after every fetch, whether it succeeded or failed.
        refreshForUser()
    }

    private suspend fun refreshForUser() {
        // Login is read once so that the state update and the refresh calls below agree; before
        // the first emission, stateIn's initial false counts as signed out.
        val session = profileState.value
        _uiState.update { state ->
            if (session) {
                state.copy(
                    userEmail = if (state.userEmail.isNullOrBlank()) "Tu sesión" else state.userEmail,
                    loadingMySaved = true,
                    loadingMyPosts = true,
                )
            } else {
                state.copy(
                    savedPostIds = emptySet(),
                    myPosts = emptyList(),
                    loadingMySaved = false,
                    loadingMyPosts = false,
                )
            }
        }
        if (session) {
            // Saved ids and own posts are loaded one after the other; each loading flag is cleared
            // on success or failure.
            postRepository.refreshSaved(_uiState.value.currentUserId).onSuccess { saved ->
                _uiState.update {
                    // Converting to a set collapses duplicate ids.
                    it.copy(savedPostIds = saved.map { p -> p.id }.toSet(), loadingMySaved = false)
                }
            }.onFailure {
                _uiState.update { it.copy(loadingMySaved = false) }
            }
            postRepository.refreshUserPosts(_uiState.value.currentUserId).onSuccess { h ->
                _uiState.update { it.copy(myPosts = h, loadingMyPosts = false) }
            }.onFailure {
                _uiState.update { it.copy(loadingMyPosts = false) }
            }
        }
    }

    private suspend fun savePost(postId: String) {
        postRepository.savePost(postId).onSuccess { m ->
            _uiState.update { it.copy(actionMessage = m) }
        }.onFailure { e ->
            _uiState.update { it.copy(actionError = e.message) }
        }
        // The id is always removed, whether or not the save succeeded, so the post can be toggled
        // again.
        _uiState.update { it.copy(pendingSaveIds = it.pendingSaveIds - postId) }
    }

    fun setOffline(value: Boolean) = _uiState.update { it.copy(offline = value) }

    fun setBusy(value: Boolean) = _uiState.update { it.copy(draftSaving = value) }

    /**
     * Besides toggling calculatorOpen, this always discards the seeded name, ingredients and
     * servings (back to 1).
     */
    fun setRefreshing(value: Boolean) = _uiState.update {
        it.copy(
            calculatorOpen = value,
            selectedProduct = null,
            costInitialName = "",
            costInitialIngredients = emptyList(),
            costInitialServings = 1,
        )
    }

    fun requireLogin(): Boolean {
        // Login is judged by userEmail, which the profile collector fills with "Tu sesión" on
        // sign-in when no email is known.
        if (_uiState.value.userEmail != null) return true
        _uiState.update {
            it.copy(
                actionError = "Ingresá a tu cuenta para guardar recetas, valorar y comentar.",
                showLoginDialog = true,
            )
        }
        return false
    }
}
