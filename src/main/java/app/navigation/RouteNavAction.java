/*
 * Turns a numeric case id into one navigation step on the captured NavHostController, used as a
 * no-argument callback by the destination composables. Cases 0, 1, 3, 4, 5 and 7 to 10 pop the
 * back stack, and the rest navigate to a named route, some of them with options. Every id above
 * 26, and any negative id, opens "jackpot_history". In this code case 2 opens starline history for
 * the starline dashboard, and case 6 opens jackpot history for the jackpot dashboard.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavHostController;
import app.ui.components.NavigateActionLambda;

import androidx.navigation.NavOptionsBuilder;

public final class RouteNavAction implements Function0 {
    public final NavHostController navController;
    /**
     * Chosen by the creating code and read on each invoke, so the same id always produces the same
     * navigation step.
     */
    public final int caseId;

    public RouteNavAction(NavHostController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        String route;
        switch (this.caseId) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Navigation resolves the plain route string against registered destinations, so a
                // route without a matching destination makes navigate fail.
                this.navController.navigate("starline_history", null, null);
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
                this.navController.navigate("jackpot_history", null, null);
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
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 11:
                route = "splash";
                // The builder calls popUpTo with destination id 0 and inclusive true, so that
                // destination and everything above it leave the stack before "splash" is pushed.
                Function1<NavOptionsBuilder, Unit> builder = options -> { options.popUpTo(0, popUpTo -> { popUpTo.setInclusive(true); return Unit.INSTANCE; }); return Unit.INSTANCE; };
                this.navController.navigate(route, builder);
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate("notices", null, null);
                return Unit.INSTANCE;
            case 13:
                // The id 1 passed to NavigateActionLambda selects the options applied to this
                // "funds" navigation; case 21 passes id 4 for "home".
                NavigateActionLambda builder2 = new NavigateActionLambda(this.navController, 1);
                this.navController.navigate("funds", builder2);
                return Unit.INSTANCE;
            case 14:
                // Cases 14 and 18 both open "deposit", and 15 and 19 both open "withdraw", so
                // either id gives the same result.
                this.navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate("starline_dashboard", null, null);
                return Unit.INSTANCE;
            case 17:
                this.navController.navigate("jackpot_dashboard", null, null);
                return Unit.INSTANCE;
            case 18:
                this.navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 19:
                this.navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            case 20:
                this.navController.navigate("bank_details", null, null);
                return Unit.INSTANCE;
            case 21:
                NavigateActionLambda builder3 = new NavigateActionLambda(this.navController, 4);
                this.navController.navigate("home", builder3);
                return Unit.INSTANCE;
            case 22:
                this.navController.navigate("bid_history", null, null);
                return Unit.INSTANCE;
            case 23:
                this.navController.navigate("win_history", null, null);
                return Unit.INSTANCE;
            case 24:
                // Cases 24 and 25 repeat case 2, and 26 and the default repeat case 6.
                this.navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 25:
                this.navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 26:
                this.navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            default:
                this.navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
        }
    }
}
