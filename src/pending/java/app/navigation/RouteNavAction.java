package app.navigation;

import app.functions.Function0;
import V3.Unit;
import app.routing.NavHelper;
import app.routing.NavHostController;
import app.ui.components.NavigateActionLambda;

import bids.LambdaDispatcher;

/**
 * Maps caseId to a pop or a route. Pops happen only for 0, 1, 3, 4, 5 and 7 to 10. Several ids
 * share a target: 14 and 18 open deposit, 15 and 19 open withdraw, 2, 24 and 25 open starline
 * history, and 6, 26 and the default open jackpot history.
 */
public final class RouteNavAction implements Function0 {
    public final NavHostController navController;
    public final int caseId;

    public RouteNavAction(NavHostController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        String route;
        // Unlike NavRouteAction, any id above 26 or below 0 does not pop. It falls to the default
        // branch and opens jackpot history.
        switch (this.caseId) {
            case 0:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                // Case 2 is the history callback on the starline dashboard. Case 6 does the same
                // job on the jackpot dashboard.
                NavHelper.navigateTo(this.navController, "starline_history", null, 6);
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
                NavHelper.navigateTo(this.navController, "jackpot_history", null, 6);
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
                // Splash, funds and home pass their own builder to navigate instead of using
                // NavHelper. The funds and home builders also receive the controller.
                route = "splash";
                LambdaDispatcher builder = new LambdaDispatcher(8);
                this.navController.navigate(route, builder);
                return Unit.INSTANCE;
            case 12:
                NavHelper.navigateTo(this.navController, "notices", null, 6);
                return Unit.INSTANCE;
            case 13:
                NavigateActionLambda builder2 = new NavigateActionLambda(this.navController, 1);
                this.navController.navigate("funds", builder2);
                return Unit.INSTANCE;
            case 14:
                NavHelper.navigateTo(this.navController, "deposit", null, 6);
                return Unit.INSTANCE;
            case 15:
                NavHelper.navigateTo(this.navController, "withdraw", null, 6);
                return Unit.INSTANCE;
            case 16:
                NavHelper.navigateTo(this.navController, "starline_dashboard", null, 6);
                return Unit.INSTANCE;
            case 17:
                NavHelper.navigateTo(this.navController, "jackpot_dashboard", null, 6);
                return Unit.INSTANCE;
            case 18:
                NavHelper.navigateTo(this.navController, "deposit", null, 6);
                return Unit.INSTANCE;
            case 19:
                NavHelper.navigateTo(this.navController, "withdraw", null, 6);
                return Unit.INSTANCE;
            case 20:
                NavHelper.navigateTo(this.navController, "bank_details", null, 6);
                return Unit.INSTANCE;
            case 21:
                NavigateActionLambda builder3 = new NavigateActionLambda(this.navController, 4);
                this.navController.navigate("home", builder3);
                return Unit.INSTANCE;
            case 22:
                NavHelper.navigateTo(this.navController, "bid_history", null, 6);
                return Unit.INSTANCE;
            case 23:
                NavHelper.navigateTo(this.navController, "win_history", null, 6);
                return Unit.INSTANCE;
            case 24:
                NavHelper.navigateTo(this.navController, "starline_history", null, 6);
                return Unit.INSTANCE;
            case 25:
                NavHelper.navigateTo(this.navController, "starline_history", null, 6);
                return Unit.INSTANCE;
            case 26:
                NavHelper.navigateTo(this.navController, "jackpot_history", null, 6);
                return Unit.INSTANCE;
            default:
                NavHelper.navigateTo(this.navController, "jackpot_history", null, 6);
                return Unit.INSTANCE;
        }
    }
}
