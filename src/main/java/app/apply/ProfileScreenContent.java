/*
 * Captures every input of ProfileUiKt.ProfileContent at construction and replays them when invoked
 * with a Composer and an Integer, so the profile screen can be passed around as a two-argument
 * composable. The constructor's parameter order, not the field declaration order, matches the call
 * in invoke. Adding or reordering a parameter means changing the constructor, the field list and
 * that call together. All fields are final, so new values need a new instance.
 */
package app.apply;

import androidx.compose.runtime.Composer;
import com.teltevex.ixlelia.data.model.IxleliaContributor;
import com.teltevex.ixlelia.data.model.IxleliaUserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function2 so it fits wherever a composable lambda taking a Composer and an Int is
 * expected.
 */
public final class ProfileScreenContent
implements Function2 {
    public final boolean isLoading;
    public final boolean isPremium;
    public final boolean showBanner;
    public final boolean showDiscount;
    public final int selectedIndex;
    public final int totalCount;
    public final List courses;
    public final List offers;
    public final List services;
    public final Function0 onBack;
    public final Function0 onContact;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final Function0 onEdit;
    public final Function0 onHelp;
    public final Function0 onLogout;
    public final Function0 onOpenPlans;
    public final Function0 onShare;
    /**
     * The Function1 and Function3 callbacks are held untyped, so their argument types are not
     * checked here.
     */
    public final Function1 onOpenAccount;
    public final Function1 onPlanSelected;
    public final Function1 onRetry;
    public final IxleliaContributor contributor;
    public final IxleliaUserProfile profile;
    public final Function3 onTabSelected;
    public final String title;

    /**
     * The trailing changed argument is accepted but not stored; invoke passes k0.d_2.U(1) in its
     * place.
     */
    public ProfileScreenContent(String title, boolean isLoading, int selectedIndex, int totalCount, boolean isPremium, Function1 onRetry, Function0 onEdit, Function0 onDelete, Function0 onShare, Function0 onOpenPlans, Function0 onContact, IxleliaUserProfile profile, IxleliaContributor contributor, List courses, List offers, List services, boolean showBanner, Function1 onPlanSelected, Function3 onTabSelected, Function0 onBack, Function0 onHelp, Function0 onLogout, Function1 onOpenAccount, boolean showDiscount, Function0 onDismiss, int changed) {
        this.title = title;
        this.isLoading = isLoading;
        this.selectedIndex = selectedIndex;
        this.totalCount = totalCount;
        this.isPremium = isPremium;
        this.onRetry = onRetry;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onOpenPlans = onOpenPlans;
        this.onContact = onContact;
        this.profile = profile;
        this.contributor = contributor;
        this.courses = courses;
        this.offers = offers;
        this.services = services;
        this.showBanner = showBanner;
        this.onPlanSelected = onPlanSelected;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.onHelp = onHelp;
        this.onLogout = onLogout;
        this.onOpenAccount = onOpenAccount;
        this.showDiscount = showDiscount;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument must be an Integer, or the cast below throws ClassCastException; its
        // value does not reach ProfileContent.
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n = k0.d_2.U(1);
        // Arguments run in the same order as the constructor's parameters, with composer and the
        // computed int appended last.
        ProfileUiKt.ProfileContent(this.title, this.isLoading, this.selectedIndex, this.totalCount, this.isPremium, this.onRetry, this.onEdit, this.onDelete, this.onShare, this.onOpenPlans, this.onContact, this.profile, this.contributor, this.courses, this.offers, this.services, this.showBanner, this.onPlanSelected, this.onTabSelected, this.onBack, this.onHelp, this.onLogout, this.onOpenAccount, this.showDiscount, this.onDismiss, composer, n);
        return Unit.INSTANCE;
    }
}
