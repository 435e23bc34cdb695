/*
 * Fetches data for one post from postRepository: kind 0 loads the recipe by id, any other kind
 * loads its comments by slug.
 */
package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.IxleliaPostSummary

private class PostLookupCoroutine(
    private val kind: Int,
    private val viewModel: IxleliaViewModel,
    private val post: IxleliaPostSummary,
) {
    suspend operator fun invoke() =
        if (kind == 0) {
            viewModel.postRepository.fetchRecipe(post.id)
        } else {
            viewModel.postRepository.fetchComments(post.slug)
        }
}
