package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.AppUpdateInfo
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile

/**
 * Every property has a default, so IxleliaUiState() is a complete starting state: Community tab,
 * empty lists and sets, no selection, no error, nothing loading, and preferencesReady false.
 * Because it is a data class, changes are made with copy(), and equality compares every field.
 * pendingSaveIds and savedPostIds are sets, so adding an id twice keeps one entry. userProfile
 * always holds an instance, while contributor and appUpdate may be null.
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
    val isSubmittingComment: Boolean = false,
    val pendingSaveIds: Set<String> = emptySet(),
    val noticeMessage: String? = null,
    val catalogError: Boolean = false,
    val commentsError: Boolean = false,
    val savedError: Boolean = false,
    val productsError: Boolean = false,
    val hasMorePosts: Boolean = false,
    val isLoadingMore: Boolean = false,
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
    val recipeSubmissions: List<IxleliaRecipeSubmissionSummary> = emptyList(),
    val contributorMessages: List<IxleliaContributorMessage> = emptyList(),
    val recipeDraft: CommunityRecipeDraftInput? = null,
    val isShowingRecipeWizard: Boolean = false,
    val isSubmittingRecipe: Boolean = false,
    val isSavingProfile: Boolean = false,
    val appUpdate: AppUpdateInfo? = null,
    val isCheckingUpdate: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
)
