/*
 * Holds the app's whole UI state as one immutable value and lets each screen read it under its own
 * names. The constructor fields are the stored state, and the body adds read-only getters that
 * rename, negate or merge those fields. Getters compute on every read, so they cannot fall out of
 * step with the fields behind them. To change what a getter returns, a caller copies the field it
 * reads. Several getters share one field, so a single copy() can change what more than one screen
 * shows.
 */
package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.AppUpdateInfo
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/**
 * Every property has a default, so IxleliaUiState() is a complete starting state: Community tab,
 * empty lists and sets, no selection, no error, nothing loading, and preferencesReady false.
 * Because it is a data class, changes are made with copy(), and equality compares every field.
 * pendingSaveIds and savedPostIds are sets, so adding an id twice keeps one entry. userProfile
 * always holds an instance, while contributor and availableUpdate may be null.
 */
data class IxleliaUiState(
    val preferencesReady: Boolean = false,
    val currentTab: IxleliaTab = IxleliaTab.Community,
    val categories: List<IxleliaCategory> = emptyList(),
    val selectedCategorySlug: String? = null,
    val searchQuery: String = "",
    val posts: List<IxleliaPost> = emptyList(),
    val savedPosts: List<IxleliaPost> = emptyList(),
    val selectedProduct: IxleliaUserProduct? = null,
    val savedTab: Int = 0,
    val toolId: String = "",
    val isSaving: Boolean = false,
    val isReplying: Boolean = false,
    val pendingSaveIds: Set<String> = emptySet(),
    val noticeMessage: String? = null,
    val catalogError: Boolean = false,
    val commentsLoadFailed: Boolean = false,
    val savedError: Boolean = false,
    val productsError: Boolean = false,
    val hasMorePosts: Boolean = false,
    val isLoadingMorePosts: Boolean = false,
    val savedPostIds: Set<String> = emptySet(),
    val userProducts: List<IxleliaUserProduct> = emptyList(),
    val selectedPostDetail: IxleliaPostDetail? = null,
    val comments: List<IxleliaComment> = emptyList(),
    val isShowingStepsMode: Boolean = false,
    val isShowingPlans: Boolean = false,
    val isShowingCalculatorScreen: Boolean = false,
    val isShowingAuthScreen: Boolean = false,
    val calculatorInitialTitle: String = "",
    val calculatorInitialIngredients: List<IxleliaCalculatorIngredient> = emptyList(),
    val calculatorInitialYield: Int = 0,
    val hasActivePlan: Boolean = false,
    val userEmail: String? = null,
    val userProfile: IxleliaUserProfile = IxleliaUserProfile(),
    val contributor: IxleliaContributor? = null,
    val contributorMessages: List<IxleliaContributorMessage> = emptyList(),
    val recipeDraft: CommunityRecipeDraftInput? = null,
    val isShowingRecipeWizard: Boolean = false,
    val isSubmittingRecipe: Boolean = false,
    val isSavingProfile: Boolean = false,
    val availableUpdate: AppUpdateInfo? = null,
    val isCheckingUpdate: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isAuthInProgress: Boolean = false,
    val isSigningOut: Boolean = false,
    val isSendingPasswordReset: Boolean = false,
    val isRefreshing: Boolean = false,
    val postsError: Boolean = false,
    val isLoadingSavedPosts: Boolean = false,
    val likedPostIds: Set<String> = emptySet(),
    val recentPosts: List<IxleliaPost> = emptyList(),
    val selectedPost: IxleliaPost? = null,
    val userPosts: List<IxleliaRecipeSubmissionSummary> = emptyList(),
    val userDrafts: List<CommunityRecipeDraftInput> = emptyList(),
    val communityRecipes: List<IxleliaPost> = emptyList(),
    val isShowingProfileEditor: Boolean = false,
    val isDeletingProduct: Boolean = false,
    val isProductDialogOpen: Boolean = false,
    val message: String? = null,
    val infoMessage: String? = null,
    val contactError: String? = null,
    val communityMessage: String? = null,
    val communityError: String? = null,
    val price: Int = 0,
    val page: Int = 0,
    val servings: Int = 1,
    val revealGallery: Boolean = false,
    val cloning: Boolean = false,
    val userPlan: String = "",
    val monthlyProductEntries: Int = 0,
    val monthlyProductEntriesUsed: Int = 0,
    val darkMode: Boolean = false,
    val loadingMyPosts: Boolean = false,
    val importHelp: String? = null,
) {
    // Body getters are not constructor parameters, so copy() cannot set them, and equals, hashCode
    // and toString ignore them. Two states with equal fields give equal getter results.
    val selectedTab: IxleliaTab get() = currentTab
    val authLoading: Boolean get() = isLoading
    val authError: String? get() = errorMessage
    // noticeMessage takes precedence. With notice "Check your inbox" and info "Saved", the result
    // is "Check your inbox". infoMessage shows only when noticeMessage is null, and both null give
    // null.
    val authInfo: String? get() = noticeMessage ?: infoMessage
    val commentsError: Boolean get() = commentsLoadFailed
    // This getter and commentSending both read isReplying, so one flag drives both comment-sending
    // indicators.
    val isSubmittingComment: Boolean get() = isReplying
    val commentSending: Boolean get() = isReplying
    val profile: IxleliaUserProfile get() = userProfile
    // recipes, savedProducts and selectedProducts all return the userProducts list itself, so they
    // list the same products in the same order.
    val recipes: List<IxleliaUserProduct> get() = userProducts
    val savedProducts: List<IxleliaUserProduct> get() = userProducts
    val selectedProducts: List<IxleliaUserProduct> get() = userProducts
    // Premium status depends on the plan flag alone; userPlan and the monthly entry counts do not
    // affect it.
    val isPremium: Boolean get() = hasActivePlan
    val recipeSubmissions: List<IxleliaRecipeSubmissionSummary> get() = userPosts
    /** The category names the recipe wizard offers: the creator specialties. */
    val recipeCategories: List<String> get() = app.apply.specialtyOptions.map { it.second }
    val isSavingRecipe: Boolean get() = isSubmittingRecipe

    // Names the main shell (HomeContentLambda) reads.
    val section: IxleliaTab get() = currentTab
    // Sign-in visibility follows isShowingAuthScreen and the overlay follows
    // isShowingCalculatorScreen, so opening the calculator screen is what makes showOverlay true.
    val showSignIn: Boolean get() = isShowingAuthScreen
    val showOverlay: Boolean get() = isShowingCalculatorScreen
    val postDetail: IxleliaPostDetail? get() = selectedPostDetail
    /** The detail's compact (step-by-step) form, the target of the detail's AnimatedContent. */
    val postDetailVisible: Boolean get() = isShowingStepsMode
    /** Null for a guest. */
    val userId: String? get() = userEmail
    // loading shares isRefreshing with deletingAccount, so while an account deletion runs this
    // also reads true.
    val loading: Boolean get() = isRefreshing
    val loadingMore: Boolean get() = isLoadingMorePosts
    // This is the negation of hasMorePosts. The default false makes a fresh state report
    // endReached true until some update sets hasMorePosts.
    val endReached: Boolean get() = !hasMorePosts
    val selectedCategory: String? get() = selectedCategorySlug
    val savedLoading: Boolean get() = isLoadingSavedPosts
    val accountLoading: Boolean get() = loadingMyPosts
    // accountRefreshing reads the saved-posts flag, the same one savedLoading reads, while
    // accountLoading reads loadingMyPosts.
    val accountRefreshing: Boolean get() = isLoadingSavedPosts
    val savingProfile: Boolean get() = isSavingProfile
    /** The account deletion runs with isRefreshing set (DeleteAccountOrLoadMoreCoroutine). */
    val deletingAccount: Boolean get() = isRefreshing
    // profileItems and recipeSubmissions both return userPosts, the submission summaries, not
    // userDrafts.
    val profileItems: List<IxleliaRecipeSubmissionSummary> get() = userPosts
    val contributorItems: List<IxleliaContributorMessage> get() = contributorMessages

    // Names the calculator step content (IxleliaStepContent.CalculatorContent) reads.
    val stepKey: String get() = toolId
    // These calculator names read toolId, selectedProduct and the calculatorInitial seed fields.
    // With defaults, stepKey and productName are empty strings, costItems is an empty list and
    // productCount is 0.
    val userProduct: IxleliaUserProduct? get() = selectedProduct
    val productName: String get() = calculatorInitialTitle
    val costItems: List<IxleliaCalculatorIngredient> get() = calculatorInitialIngredients
    val productCount: Int get() = calculatorInitialYield
}
