/*
 * Adapts a five-argument callback onto the view model. When requireLogin() returns true, it
 * launches sendContributorApplication in viewModelScope with the same arguments in the same order;
 * otherwise it does nothing.
 */
package app.community.ui

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.ui.IxleliaViewModel
import kotlinx.coroutines.launch

class PostFormRef(
    private val receiver: IxleliaViewModel
) : (String, String, String?, String, String) -> Unit {
    override fun invoke(p0: String, p1: String, p2: String?, p3: String, p4: String) {
        if (receiver.requireLogin()) {
            receiver.viewModelScope.launch {
                receiver.sendContributorApplication(p0, p1, p2, p3, p4)
            }
        }
    }
}
