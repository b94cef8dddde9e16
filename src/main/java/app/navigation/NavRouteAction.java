/*
 * Maps a numeric case id to one navigation step on the captured NavHostController, giving screens
 * a ready no-argument callback. Most ids, including every id not listed in the switch, pop the
 * back stack. Id 6 opens the "auth" route, id 20 opens "bank_details", and id 10 opens "dashboard"
 * after popping up to destination id 0 inclusively. In this code NotificationNavComposable uses id
 * 6 and TwoActionNavComposable uses ids 19 and 20.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavRouteAction implements Function0 {
    public final NavHostController navController;
    /**
     * Fixed at construction and read on each invoke to select one branch of the switch; values
     * outside 0 to 28 fall to the default pop.
     */
    public final int caseId;

    public NavRouteAction(NavHostController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The boolean result of popBackStack is discarded, so the callback returns Unit
                // whether or not an entry was removed.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 6:
                // Plain navigation with no options or extras, so the auth destination is pushed on
                // top of the current stack.
                this.navController.navigate("auth", null, null);
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                // The options lambda calls popUpTo with destination id 0 and inclusive true, so
                // that matched destination and the entries above it are removed before "dashboard"
                // is pushed.
                this.navController.navigate("dashboard", options -> { options.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; }); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                // Case 20 is the only branch here that opens "bank_details";
                // TwoActionNavComposable passes it as the result screen's bank details callback.
                this.navController.navigate("bank_details", null, null);
                return Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 24:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 26:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 27:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 28:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            // Every other id, including negative ones, pops the back stack.
            default:
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
