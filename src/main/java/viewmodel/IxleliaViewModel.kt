/*
 * Holds the recipe app's screen state in one MutableStateFlow of IxleliaUiState, which every
 * action changes with copy inside update. At construction the init block starts collectors that
 * copy the signed-in flag, the remote profile's plan and quotas, saved ids, the dark-mode setting
 * and the user's own posts into that state, then starts a feed fetch and a feed refresh. Feed
 * loads share searchJob, and post detail loads share summaryJob, so starting one cancels the one
 * before it. The page property is both the page index for appending fetches and the counter that
 * launched work captures and compares before writing some results. Many actions hand their work to
 * task objects launched in viewModelScope.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.SuspendTask
import app.auth.AuthService
import app.ixlelia.viewmodel.AuthActionHandler
import app.ixlelia.viewmodel.DeleteAccountOrLoadMoreCoroutine
import app.ixlelia.viewmodel.ProfileRefreshCoroutine
import app.ixlelia.viewmodel.StateUpdateTask
import app.ixlelia.viewmodel.LaunchTask
import app.ixlelia.viewmodel.PostDetailLoader
import app.ixlelia.viewmodel.ProductRemovalCoroutine
import app.ixlelia.viewmodel.RatingSaveCoroutine
import app.ixlelia.viewmodel.StateCollectorLambda
import app.ixlelia.viewmodel.UpdateChecker
import app.community.ui.PostFormRef
import app.community.ui.CommunityRecipeHandler
import common.SuspendBlock
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import data.AppDispatchers
import format.DispatchFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.data.remote.RecipeRepository

class IxleliaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The local store whose flows (profile, favorites, savedPostIds, profileSource, myPosts,
     * recipeDraft) feed the state; localStore, preferencesRepository and appSettings all return
     * this same instance.
     */
    val dataSource = AppDispatchers(application)
    val sessionStore = AuthService()
    /**
     * Built on the local store; its calls return Result values, which this class handles with
     * onSuccess and onFailure instead of try and catch.
     */
    val postRepository = RecipeRepository(dataSource)
    /**
     * The one feed job: restartSearch, search and refreshFeed cancel it before they launch a new
     * one, so only the latest feed request writes posts.
     */
    private var searchJob: Job? = null
    /**
     * The post detail load; openSummary, setTab and closePostDetail cancel it, so a slow detail
     * cannot reopen after the user has moved on.
     */
    private var summaryJob: Job? = null
    /**
     * Read as the page index when an appending fetch runs, and as the value that toggleFavorite,
     * fetchNextPage and other launched work capture and compare later.
     */
    var page = 0
    /**
     * Passed as the query to the saved-posts and own-posts reloads in refreshForUser.
     */
    var lastQuery: String? = null

    /**
     * Eagerly starts collecting at once, so .value holds the latest signed-in flag even with no
     * subscriber; it reads false until the store first emits, so the refreshForUser launched in
     * init can see false.
     */
    val profileState = dataSource.profile.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val favoritesState = dataSource.favorites.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Clears all seven message fields in one update, so observers see a single state change.
     */
    fun clearMessages() = _uiState.update {
        it.copy(errorMessage = null, noticeMessage = null, message = null, infoMessage = null, contactError = null, communityMessage = null, communityError = null)
    }
    fun resetFlags() = _uiState.update { it.copy(selectedPostDetail = null, isSaving = false) }

    /**
     * Declared above init, which writes to it; Kotlin runs initializers in textual order, so
     * moving this below init would leave it null there.
     */
    val _uiState = MutableStateFlow(IxleliaUiState())
    /**
     * The same flow instance as _uiState, so reads through either name return identical values.
     */
    val uiState = _uiState

    /** The activity's account status dialog: whether it shows, the account line and the status line. */
    val dialogVisible = MutableStateFlow(false)
    val userInfo = MutableStateFlow("")
    val statusText = MutableStateFlow("")

    /**
     * The first refreshForUser reads profileState before the store may have emitted, and the
     * signed-in collector below corrects the state once the real flag arrives.
     */
    init {
        viewModelScope.launch { refreshForUser() }
        viewModelScope.launch {
            // collectLatest drops the handling of an older flag when a newer one arrives. Signing
            // out clears the email, saved ids and own posts. Signing in keeps any known email, or
            // else puts in the placeholder "Tu sesión", and hides the auth screen. Because
            // requireLogin only checks for a non-null email, that placeholder is what lets a
            // signed-in user save before the real address is known.
            profileState.collectLatest { signedIn ->
                _uiState.update { state ->
                    if (!signedIn) state.copy(
                        userEmail = null,
                        savedPostIds = emptySet(),
                        userPosts = emptyList(),
                    ) else state.copy(
                        userEmail = state.userEmail ?: "Tu sesión", isShowingAuthScreen = false,
                    )
                }
            }
        }
        viewModelScope.launch {
            // Null profiles are skipped, so the plan and monthly entry fields keep their last
            // values instead of being cleared.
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
            // A missing key maps to false, and distinctUntilChanged lets only real changes of the
            // boolean through, so unrelated preference edits do not rewrite the state.
            dataSource.profileSource.map { it[darkModeKey] == true }.distinctUntilChanged().collectLatest { dark ->
                _uiState.update { it.copy(darkMode = dark) }
            }
        }
        viewModelScope.launch {
            dataSource.myPosts.collectLatest { items ->
                _uiState.update { it.copy(userPosts = items) }
            }
        }
        // Starts four coroutines, with cases 0, 1, 2 and 3, each given this view model and its own
        // launched scope; signOut uses case 5 of the same type.
        for (case in 0..3) viewModelScope.launch { StateCollectorLambda(case, this@IxleliaViewModel)(this) }
        // refreshFeed on the next line cancels searchJob, so this appending fetch stops at its
        // first cancellable suspension and the refresh is the one expected to fill the feed.
        restartSearch()
        refreshFeed()
    }

    /**
     * Each alias returns the same instance, so authService and authRepository are one object, as
     * are repository and profileRepository.
     */
    val authService get() = sessionStore
    val authRepository get() = sessionStore
    val repository get() = postRepository
    val profileRepository get() = postRepository
    val localStore get() = dataSource
    val preferencesRepository get() = dataSource

    /** The counter each request captures to drop its result when it changed meanwhile. */
    val version get() = page
    /**
     * Both aliases read page, the same value as version.
     */
    val sessionVersion get() = page
    val requestId get() = page

    /** Shows the import help named [key], or hides it when it is the one shown. */
    fun toggleImportHelp(key: String) = _uiState.update { it.copy(importHelp = if (it.importHelp == key) null else key) }

    /**
     * The email check runs right away, before the launched task can change anything, so the auth
     * screen opens whenever no address is known at that moment.
     */
    fun finishOnboarding() {
        viewModelScope.launch { LaunchTask(this@IxleliaViewModel, true)() }
        if (uiState.value.userEmail == null) showAuthScreen(true)
    }

    /**
     * Hands the address to SuspendBlock with code 15; requestCurrentAccountPasswordReset sends the
     * signed-in address through here.
     */
    fun resetPassword(email: String) {
        viewModelScope.launch(block = SuspendBlock(this, email, null, 15))
    }

    /**
     * signIn and signUp differ only in the boolean given to AuthActionHandler: false here, true
     * for sign-up.
     */
    fun signIn(email: String, password: String) {
        viewModelScope.launch(block = AuthActionHandler(this, false, email, password, mode = 0))
    }

    fun signUp(email: String, password: String) {
        viewModelScope.launch(block = AuthActionHandler(this, true, email, password, mode = 0))
    }

    /**
     * The same checker as checkForUpdates, but it passes false for the flag where that one passes
     * true.
     */
    fun checkUpdate() {
        viewModelScope.launch(block = UpdateChecker(this, false))
    }

    /**
     * reset = false asks for the page stored in page and appends the batch to the current posts.
     */
    private fun restartSearch() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { fetchPage(reset = false) }
    }

    /**
     * Cancelling summaryJob first keeps a detail still loading from reappearing on the new tab;
     * the update also closes the plans and calculator screens and clears the posts error and the
     * auth busy flag.
     */
    fun setTab(tab: IxleliaTab) {
        summaryJob?.cancel()
        _uiState.update {
            it.copy(
                currentTab = tab,
                selectedPostDetail = null,
                isSaving = false,
                isShowingPlans = false,
                isShowingCalculatorScreen = false,
                postsError = false,
                isAuthInProgress = false,
            )
        }
    }

    /**
     * The query is capped at 160 characters, so a 200-character entry is stored as its first 160.
     * reset = true replaces the list with the first page.
     */
    fun search(query: String) {
        _uiState.update { it.copy(searchQuery = query.take(160)) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch { fetchPage(reset = true) }
    }

    fun authenticate(email: String?, password: String?, isSignUp: Boolean) {
        // The check happens before launch; isAuthInProgress is set inside the coroutine.
        if (_uiState.value.isAuthInProgress) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAuthInProgress = true) }
            // On success the notice is shown, revealGallery is set, and refreshForUser reloads the
            // saved and own posts for the new session.
            postRepository.authenticate(email, password, isSignUp).onSuccess { m ->
                _uiState.update { it.copy(noticeMessage = m, isAuthInProgress = false, revealGallery = true) }
                refreshForUser()
            }.onFailure { e ->
                _uiState.update { it.copy(errorMessage = e.message, isAuthInProgress = false) }
            }
        }
    }

    /**
     * requireLogin opens the auth screen when no email is known, and the pending set keeps a
     * second tap from starting another save for the same post.
     */
    fun toggleFavorite(postId: String) {
        if (!requireLogin()) return
        // Ignore repeated taps while a save for this post is still in flight
        if (postId in _uiState.value.pendingSaveIds) return
        // The counter as it is now; the reload after the save runs only if it is unchanged then.
        val reset = page
        _uiState.update { it.copy(pendingSaveIds = it.pendingSaveIds + postId) }
        // savePost removes the id from pendingSaveIds whether or not the save succeeds, so the
        // post can be tapped again.
        viewModelScope.launch { savePost(postId); if (reset == page) refreshForUser() }
    }

    /**
     * Uses the same isAuthInProgress guard as authenticate, so while either request runs the other
     * returns at once.
     */
    fun requestLogin(email: String) {
        if (_uiState.value.isAuthInProgress) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAuthInProgress = true) }
            sessionStore.requestLogin(email).onSuccess { m ->
                _uiState.update { it.copy(noticeMessage = m, isAuthInProgress = false) }
            }.onFailure { e ->
                _uiState.update { it.copy(errorMessage = e.message, isAuthInProgress = false) }
            }
        }
    }

    /**
     * Cancels the previous detail load, so only the summary tapped last is loaded; mode 1 of
     * PostDetailLoader gets the captured counter and the summary.
     */
    fun openSummary(summary: IxleliaPostSummary) {
        summaryJob?.cancel()
        val reset = page
        _uiState.update { it.copy(isShowingStepsMode = false) }
        summaryJob = viewModelScope.launch { PostDetailLoader(this@IxleliaViewModel, reset, summary, mode = 1)(this) }
    }

    fun openPostDetail(summary: IxleliaPostSummary) = openSummary(summary)

    /**
     * The job is cancelled before the state is cleared, so a load that finishes after the close
     * cannot fill the detail again.
     */
    fun closePostDetail() {
        summaryJob?.cancel()
        _uiState.update { it.copy(selectedPostDetail = null, comments = emptyList(), isShowingStepsMode = false, isLoading = false) }
    }

    /**
     * coroutineScope gives the loader a scope that returns only when all its child coroutines
     * finish; mode 0 gets the caller's version, the text and the post id.
     */
    suspend fun sendComment(postId: String, text: String, version: Int) =
        coroutineScope { PostDetailLoader(this@IxleliaViewModel, version, text, postId, mode = 0)(this) }

    /**
     * The caller passes the version that it captured, and the coroutine receives it together with
     * the post and the rating.
     */
    suspend fun sendRating(rating: Int, version: Int, postId: String) = RatingSaveCoroutine(this, postId, rating, version)()

    /** Sends a community recipe for review, then reloads the user's submissions and the community recipes. */
    suspend fun submitRecipe(input: CommunityRecipeDraftInput) {
        SuspendTask(6, second = this, third = input)(null)
    }

    /**
     * Has the same login and pending-id guards as toggleFavorite, but hands the post to mode 1 of
     * ProductRemovalCoroutine with the captured counter.
     */
    fun toggleSave(postId: String) {
        if (!requireLogin()) return
        if (postId in _uiState.value.pendingSaveIds) return
        val version = page
        _uiState.update { it.copy(pendingSaveIds = it.pendingSaveIds + postId) }
        viewModelScope.launch { ProductRemovalCoroutine(1, this@IxleliaViewModel, postId, version)() }
    }

    fun loadFromPost(detail: IxleliaPostDetail) {
        // A locked recipe, or one without access, only opens the plans panel.
        if (!detail.hasAccess || detail.isLocked) {
            setUnitCostPanelOpen(true)
            return
        }
        val state = _uiState.value
        // The free calculator is limited to 4 products
        if (!state.hasActivePlan && state.selectedProducts.size >= 4) {
            _uiState.update {
                it.copy(errorMessage = "La calculadora gratuita permite hasta 4 productos. Eliminá uno o mejorá tu plan para continuar.", isShowingPlans = true)
            }
            return
        }
        // A null ingredient list gives no inputs, and missing values default to quantity 1.0, unit
        // "g" and cost 0.0, so an ingredient with only a name becomes (name, 1.0, "g", 0.0).
        val inputs = detail.ingredients.orEmpty().map {
            CalcIngredientInput(it.name, it.quantity ?: 1.0, it.unit ?: "g", it.cost ?: 0.0)
        }
        // selectedProduct is cleared so the calculator starts from the seeded title, ingredients
        // and yield; the title gets the prefix and is cut to 160 characters, and a missing yield
        // becomes 1.
        _uiState.update {
            it.copy(
                selectedProduct = null,
                toolId = "unit_cost",
                isShowingCalculatorScreen = true,
                calculatorInitialTitle = "Mi versión de: ${detail.title}".take(160),
                calculatorInitialIngredients = inputs,
                calculatorInitialYield = detail.yieldUnits ?: 1,
            )
        }
    }

    fun selectProduct(product: IxleliaUserProduct) = _uiState.update {
        it.copy(selectedProduct = product, toolId = "unit_cost", isShowingCalculatorScreen = true)
    }

    /**
     * Only "unit_cost" is open without an active plan; any other id opens the plans panel when no
     * plan is active.
     */
    fun selectSort(id: String) {
        val paid = id == "unit_cost" || _uiState.value.hasActivePlan
        if (!paid) {
            setUnitCostPanelOpen(true)
            return
        }
        // For example, "unit_cost" on the free plan with four selected products shows the limit
        // message and the plans instead of opening the tool.
        if (id == "unit_cost" && !_uiState.value.hasActivePlan && _uiState.value.selectedProducts.size >= 4) {
            _uiState.update {
                it.copy(errorMessage = "La calculadora gratuita permite hasta 4 productos. Eliminá uno de Guardados o mejorá tu plan.", isShowingPlans = true)
            }
        } else {
            // setRefreshing(true) opens the calculator and drops any seeded input before toolId is
            // set, so a tool picked here starts empty.
            setRefreshing(true)
            _uiState.update { it.copy(toolId = id) }
        }
    }

    /**
     * setTab runs first, which cancels a detail load and closes the plans and calculator screens
     * before servings is stored.
     */
    fun setServings(count: Int) {
        setTab(IxleliaTab.GUARDADOS)
        _uiState.update { it.copy(servings = count) }
    }

    fun setMessage(message: String) = _uiState.update { it.copy(errorMessage = message) }

    /**
     * Also clears the notice, so a message left from an earlier request does not show on the auth
     * screen.
     */
    fun showAuthScreen(shown: Boolean) = _uiState.update { it.copy(isShowingAuthScreen = shown, noticeMessage = null) }

    /**
     * The counter is compared once the coroutine runs, and the fetch runs only if it still
     * matches; this job is not kept in searchJob, so search and refreshFeed do not cancel it.
     */
    fun fetchPage() {
        val seen = page
        viewModelScope.launch { if (seen == page) fetchPage(reset = true) }
    }

    fun fetchNextPage() {
        val seen = page
        viewModelScope.launch {
            // The guard is checked inside the coroutine, so the first launch that reaches it sets
            // the flag and later ones return.
            if (_uiState.value.isLoadingMorePosts) return@launch
            _uiState.update { it.copy(isLoadingMorePosts = true) }
            // It requests the page after uiState.page, appends the batch to posts and records
            // that number in uiState.page.
            val next = _uiState.value.page + 1
            // With uiState.page at 2, this requests page 3, appends the batch and stores 3.
            postRepository.fetchPosts(page = next, query = _uiState.value.searchQuery, categorySlug = _uiState.value.selectedCategorySlug).onSuccess { batch ->
                _uiState.update {
                    it.copy(posts = it.posts + batch, page = next)
                }
            }.onFailure { e ->
                if (seen == page) _uiState.update { it.copy(errorMessage = e.message) }
            }
            // The flag is cleared only when the counter still matches the value captured at the
            // start.
            if (seen == page) _uiState.update { it.copy(isLoadingMorePosts = false) }
        }
    }

    /**
     * Kept so that showAccountStatus can wait for the latest account refresh before it reads the
     * state.
     */
    internal var accountJob: Job? = null

    /** Refreshes the account: profile, contributor, posts and the team's messages (PostDetailLoader's account mode). */
    fun fetchExtra() {
        // Each call replaces accountJob without cancelling the job already held there.
        accountJob = viewModelScope.launch { PostDetailLoader(this@IxleliaViewModel, page, Unit, mode = 2)(this) }
    }

    /** Once the account refresh that the suite's link started ends, shows the activity's status dialog with the account. */
    fun showAccountStatus() {
        val refresh = accountJob
        viewModelScope.launch {
            // With no refresh started, join is skipped and the dialog shows the current state at
            // once.
            refresh?.join()
            val state = _uiState.value
            val email = state.userEmail
            statusText.value = if (email == null) "Ingresá a tu cuenta para vincularla." else "Tu cuenta está actualizada."
            userInfo.value = if (email == null) "Sin sesión" else "$email · Plan ${if (state.hasActivePlan) "Pro" else "Gratis"}"
            dialogVisible.value = true
        }
    }

    /**
     * Only isShowingPlans changes, so this shows or hides the plans panel.
     */
    fun setUnitCostPanelOpen(value: Boolean) = _uiState.update { it.copy(isShowingPlans = value) }

    private suspend fun fetchPage(reset: Boolean) {
        // Both flags are cleared before the request, so a failure shown earlier disappears while
        // the new request runs.
        _uiState.update {
            // refreshing is shown only for a reset; old postsError and error flags are cleared before
            // each request.
            it.copy(isRefreshing = reset, postsError = false, errorMessage = null)
        }
        // The lambda's `page` is the fetched batch, which shadows the page counter; on reset it
        // replaces summaries, otherwise it is appended.
        // page is also the counter that requests capture (a sign-in's plan and products check it),
        // so a reset asks for the first page without zeroing it.
        postRepository.fetchPosts(page = if (reset) 0 else page, query = _uiState.value.searchQuery, categorySlug = _uiState.value.selectedCategorySlug).onSuccess { page ->
            _uiState.update {
                it.copy(
                    posts = if (reset) page else it.posts + page,
                    page = if (reset) 0 else it.page,
                    isRefreshing = false,
                )
            }
        }.onFailure { e ->
            _uiState.update { it.copy(postsError = true, errorMessage = e.message, isRefreshing = false) }
        }
        // Runs after success and after failure, so the saved and own lists are reloaded whenever
        // the feed is fetched.
        refreshForUser()
    }

    private suspend fun refreshForUser() {
        // The signed-in flag is read once, and the rest of the call works from that snapshot even
        // if the flag changes meanwhile.
        val session = profileState.value
        _uiState.update { state ->
            if (session) {
                state.copy(
                    userEmail = if (state.userEmail.isNullOrBlank()) "Tu sesión" else state.userEmail,
                    isLoadingSavedPosts = true,
                    loadingMyPosts = true,
                )
            } else {
                // Signed out, the lists are emptied and both loading flags are cleared, and no
                // request is sent.
                state.copy(
                    savedPostIds = emptySet(),
                    userPosts = emptyList(),
                    isLoadingSavedPosts = false,
                    loadingMyPosts = false,
                )
            }
        }
        if (session) {
            // The saved posts and the own posts load one after the other, not in parallel; a
            // failure only clears that list's loading flag and keeps the previous list.
            postRepository.refreshSaved(lastQuery).onSuccess { saved ->
                _uiState.update {
                    // The saved ids come from the loaded posts, and building a set drops duplicate
                    // ids.
                    it.copy(savedPostIds = saved.map { p -> p.id }.toSet(), savedPosts = saved, isLoadingSavedPosts = false)
                }
            }.onFailure {
                _uiState.update { it.copy(isLoadingSavedPosts = false) }
            }
            postRepository.refreshUserPosts(lastQuery).onSuccess { h ->
                _uiState.update { it.copy(userPosts = h, loadingMyPosts = false) }
            }.onFailure {
                _uiState.update { it.copy(loadingMyPosts = false) }
            }
        }
    }

    private suspend fun savePost(postId: String) {
        postRepository.savePost(postId).onSuccess { m ->
            _uiState.update { it.copy(noticeMessage = m) }
        }.onFailure { e ->
            _uiState.update { it.copy(errorMessage = e.message) }
        }
        // Runs after either outcome, so the id leaves pendingSaveIds and the post's button works
        // again.
        _uiState.update { it.copy(pendingSaveIds = it.pendingSaveIds - postId) }
    }

    /**
     * Only postsError changes; nothing is fetched.
     */
    fun setOffline(value: Boolean) = _uiState.update { it.copy(postsError = value) }

    fun setBusy(value: Boolean) = _uiState.update { it.copy(isSaving = value) }

    /**
     * Besides toggling isShowingCalculatorScreen, this always discards the seeded name, ingredients and
     * servings (back to 1).
     */
    fun setRefreshing(value: Boolean) = _uiState.update {
        it.copy(
            isShowingCalculatorScreen = value,
            selectedProduct = null,
            calculatorInitialTitle = "",
            calculatorInitialIngredients = emptyList(),
            calculatorInitialYield = 1,
        )
    }

    /** Reloads the categories and the first feed page for the current query and category. */
    fun refreshFeed(debounce: Boolean = false) {
        // The feed refresh takes the search's place, so only one of them writes the posts.
        searchJob?.cancel()
        // The debounce flag goes to ProfileRefreshCoroutine unchanged.
        searchJob = viewModelScope.launch { ProfileRefreshCoroutine(debounce, this@IxleliaViewModel)(this) }
    }

    /**
     * Unlike search, this passes debounce = true to refreshFeed and stores the same 160-character
     * cap.
     */
    fun updateSearchQuery(query: String) {
        _uiState.update { it.copy(searchQuery = query.take(160)) }
        refreshFeed(debounce = true)
    }

    fun openCategory(slug: String?) {
        // ifBlank turns "" or "   " into null, so a blank slug means no category; the tab switches
        // to IDEAS before the reload.
        _uiState.update { it.copy(currentTab = IxleliaTab.IDEAS, selectedCategorySlug = slug?.ifBlank { null }) }
        refreshFeed()
    }

    fun selectCategory(slug: String?) {
        _uiState.update { it.copy(selectedCategorySlug = slug?.ifBlank { null }) }
        refreshFeed()
    }

    /**
     * Empties the query and the category, then reloads the unfiltered feed.
     */
    fun clearFilters() {
        _uiState.update { it.copy(searchQuery = "", selectedCategorySlug = null) }
        refreshFeed()
    }

    /**
     * The guard is checked before the launch; mode 1 loads more, while deleteMyAccountData uses
     * mode 0 of the same type.
     */
    fun loadMorePosts() {
        if (_uiState.value.isLoadingMorePosts) return
        viewModelScope.launch { DeleteAccountOrLoadMoreCoroutine(1, this@IxleliaViewModel)(this) }
    }

    fun openProduct(product: IxleliaUserProduct) = selectProduct(product)

    fun openTool(id: String) = selectSort(id)

    /**
     * Saves a calculated product through the bound save (binding 28), which applies the free plan's
     * limit of 4 saved products before launching the save.
     */
    fun saveUserProduct(product: IxleliaUserProduct) {
        DispatchFunction(
            1, this, IxleliaViewModel::class.java, "saveUserProduct",
            "saveUserProduct(Lcom/teltevex/ixlelia/data/model/IxleliaUserProduct;)V", 0, 28,
        )(product)
    }

    fun deleteProduct(productId: String) {
        // The deleting flag is set before the launch, so the screen shows progress at once; mode 0
        // of ProductRemovalCoroutine gets the id and the current counter.
        _uiState.update { it.copy(isDeletingProduct = true) }
        viewModelScope.launch { ProductRemovalCoroutine(0, this@IxleliaViewModel, productId, version)() }
    }

    fun setSavedTab(tab: Int) = _uiState.update { it.copy(savedTab = tab) }

    /** Reloads the plan and the user's products, then the saved and own posts. */
    fun refreshAccount() {
        // The three launches are independent coroutines, so their state writes can land in any
        // order.
        viewModelScope.launch(block = StateUpdateTask(this, page, null, 0))
        viewModelScope.launch(block = StateUpdateTask(this, page, null, 1))
        viewModelScope.launch { refreshForUser() }
    }

    /** Stores the dark-theme choice (binding 26, [FlagTask]); uiState.darkMode follows the stored value. */
    fun setDarkMode(enabled: Boolean) {
        DispatchFunction(1, this, IxleliaViewModel::class.java, "setDarkMode", "setDarkMode(Z)V", 0, 26)(enabled)
    }

    /** The stored app settings the update check reads. */
    val appSettings get() = dataSource

    /** The update check the user asks for: any available release is shown, or a message. */
    fun checkForUpdates() {
        viewModelScope.launch(block = UpdateChecker(this, true))
    }

    /** Hides the available update; an optional one is not offered again. */
    fun dismissUpdate() {
        // With no update available there is nothing to hide, and nothing is launched.
        val update = _uiState.value.availableUpdate ?: return
        // SuspendBlock with code 14 gets the update first and this view model second.
        viewModelScope.launch(block = SuspendBlock(update, this, null, 14))
    }

    /** The creator application (full name, phone, Instagram user, specialty, presentation). */
    fun applyContributor(fullName: String, phone: String, handle: String, specialty: String, presentation: String) =
        PostFormRef(this)(fullName, phone, handle, specialty, presentation)

    /** Stores the creator application as the user's ixlelia_contributors row, pending verification, then reloads it. */
    suspend fun sendContributorApplication(fullName: String, phone: String, handle: String?, specialty: String, presentation: String) {
        // A failure only sets the message; the contributor row is reloaded either way.
        postRepository.applyContributor(fullName, phone, handle, specialty, presentation).onFailure {
            _uiState.update { it.copy(errorMessage = "No pudimos enviar tu postulación. Intentá de nuevo.") }
        }
        // getOrNull turns a failed load into null, so a failed reload clears the contributor held
        // in the state.
        val contributor = postRepository.loadContributor().getOrNull()
        _uiState.update { it.copy(contributor = contributor) }
    }

    /** Shows the recipe wizard with the draft kept so far, in memory or on the device. */
    fun openRecipeWizard() {
        viewModelScope.launch {
            // A draft already in memory wins; otherwise first() waits for the device store's first
            // value.
            val draft = _uiState.value.recipeDraft ?: dataSource.recipeDraft.first()
            _uiState.update { it.copy(isShowingRecipeWizard = true, recipeDraft = draft) }
        }
    }

    fun closeRecipeWizard() = _uiState.update { it.copy(isShowingRecipeWizard = false) }

    /** Keeps the wizard's draft on the device and in the state (CoroutineTask 16). */
    fun saveRecipeDraft(draft: CommunityRecipeDraftInput) {
        viewModelScope.launch(block = SuspendBlock(this, draft, null, 16))
    }

    /** Checks the draft (title, a named ingredient, a step) and sends it for review (CommunityRecipeHandler 3). */
    fun submitCommunityRecipe(draft: CommunityRecipeDraftInput) {
        // Runs on the caller's thread; this function launches nothing itself.
        CommunityRecipeHandler(3, this)(draft)
    }

    fun signOut() {
        // Case 5 of the type whose cases 0 to 3 start in init.
        viewModelScope.launch { StateCollectorLambda(5, this@IxleliaViewModel)(this) }
    }

    fun deleteMyAccountData() {
        viewModelScope.launch { DeleteAccountOrLoadMoreCoroutine(0, this@IxleliaViewModel)(this) }
    }

    fun showNotice(message: String) = _uiState.update { it.copy(noticeMessage = message) }

    /** Sends the password reset mail to the signed-in account's address. */
    fun requestCurrentAccountPasswordReset() {
        // With no email known, nothing is sent.
        val email = _uiState.value.userEmail ?: return
        resetPassword(email)
    }

    /**
     * Saves the profile through the bound save (binding 27): a blank name only shows a message,
     * otherwise the profile is stored (CoroutineTask 17).
     */
    fun saveUserProfile(profile: IxleliaUserProfile) {
        DispatchFunction(
            1, this, IxleliaViewModel::class.java, "saveUserProfile",
            "saveUserProfile(Lcom/teltevex/ixlelia/data/model/IxleliaUserProfile;)V", 0, 27,
        )(profile)
    }

    /**
     * Any non-null email counts as signed in, the "Tu sesión" placeholder included; false also
     * shows a message and opens the auth screen, and callers return at once.
     */
    fun requireLogin(): Boolean {
        if (_uiState.value.userEmail != null) return true
        _uiState.update {
            it.copy(
                errorMessage = "Ingresá a tu cuenta para guardar recetas, valorar y comentar.",
                isShowingAuthScreen = true,
            )
        }
        return false
    }

    companion object {
        /**
         * JvmStatic lets Java call IxleliaViewModel.refreshResults(viewModel) without going
         * through Companion; the refresh runs with no debounce.
         */
        @JvmStatic
        fun refreshResults(viewModel: IxleliaViewModel) = viewModel.refreshFeed()
    }
}
