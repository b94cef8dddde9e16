/*
 * Renders one of thirty small pieces of Compose UI, chosen by an integer id. The pieces are icon
 * buttons for top-bar navigation slots, whole top app bars, two filled buttons, a text button and
 * a bottom navigation bar. Each instance holds the id and a no-argument click callback.
 * invoke(composer, flags) switches on the id, and each branch wires that callback into the button,
 * navigation icon or bottom-bar handler it draws. Top-bar branches 1, 17, 25 and the default build
 * their navigation icon by wrapping a new ScreenLambda with ids 0, 16, 24 or 28 around the same
 * callback. Every branch has the same skip-or-render shape and returns Unit.INSTANCE.
 */
package app.ui.auth;

import kotlin.Unit;

import app.ui.bid.BetScreenComposables;
import app.ui.bid.BidEntryComposables;
import app.ui.bid.BidComposableSingletons;
import app.ui.bid.ComposableSingletons;
import app.ui.bid.ComposableSingletons2;
import app.ui.bid.ComposableSingletons3;
import app.ui.bid.DpMotorBetSingletons;
import app.ui.bid.HalfSangamBetComposables;
import app.ui.bid.JodiBulkBetSingletonsKt;
import app.ui.bid.JodiDigitBetLambdas;
import app.ui.bid.SingleDigitBetComposables;

import bids.BackIconLambda;
import bids.BidHistoryScreenLambdasKt;

import app.funds.ui.BankDetailsLambdas;
import app.funds.ui.CloseIconButton;
import app.funds.ui.UtrFieldLambdas;

import app.gametype.ui.BackButtonContentKt;
import app.gametype.ui.GameTypeSelectionComposables;

import app.timetable.GameRateLambda;
import app.timetable.GameRulesComposables;
import app.timetable.TimeTableComposables;

import app.jackpot.ui.JackpotBetButtonContent;
import app.jackpot.ui.JackpotDashboardComposables;
import app.jackpot.ui.JackpotHistoryComposableSingletons;

import app.ui.components.NavigationComponents;

import app.input.KeyboardDoneHandler;

import app.ui.components.MangledCalls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content for top bars, navigation icons and dialog buttons of several screens,
 * selected by {@code id} and bound to the given click action.
 */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch that invoke runs. Values 0 to 28 pick a numbered case. Any other value,
     * including negatives and 29 or more, falls to the default branch, which draws a top bar.
     */
    public final int id;
    /**
     * Click callback for whatever the selected branch draws. Branches that nest another
     * ScreenLambda hand this same instance down, so one callback serves both the outer bar and its
     * inner icon. Case 21 wraps it in a remembered KeyboardDoneHandler instead of passing it
     * directly.
     */
    public final kotlin.jvm.functions.Function0 action;

    /**
     * Stores both arguments as given without checking them. An id outside 0 to 28 does not fail
     * here; it only changes which branch invoke later runs.
     */
    public ScreenLambda(int id, kotlin.jvm.functions.Function0 action) {
        this.id = id;
        this.action = action;
    }

    /**
     * Compose calls this with a Composer and an Integer of change flags. Because of the Function2
     * signature both arrive as Object, so every branch casts them first, and arguments of another
     * type would throw ClassCastException at those casts.
     */
    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        // Each case casts its arguments, then renders when the low two bits of flags differ from 2
        // or the composer is not skipping. Otherwise it calls skipToGroupEnd. The trace start and
        // end calls run only while a trace is in progress and are kept paired inside the render
        // path.
        switch (this.id) {
            // Back icon button. IconButton gets action as its click handler and the back-arrow
            // lambda from AuthComposables as its content. Case 1 nests this branch as its
            // navigation icon.
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // Worked example: flags 2 with a skipping composer gives 2 & 3 = 2 and
                // getSkipping() true, so the else branch skips. Flags 3 gives 3 & 3 = 3, and flags
                // 0 gives 0; both render even while the composer is skipping.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1924959653, flags, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous> (ChangePasswordScreen.kt:85)");
                    }
                    AuthComposables.INSTANCE.getClass();
                    Function2 icon = AuthComposables.INSTANCE.getBackArrowIconLambda();
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Moves the composer past this group without running any of the calls in the
                    // render path, so nothing is drawn anew and action is not rebound on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                // The return value carries no data; callers of a Compose content lambda only need
                // the side effects on the composer.
                return Unit.INSTANCE;
            }
            // Complete top app bar: title from AuthComposables, navigation icon from case 0, and
            // MangledCalls.primary as the only non-zero colour argument.
            case 1: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2124892833, flags, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous> (ChangePasswordScreen.kt:75)");
                    }
                    AuthComposables.INSTANCE.getClass();
                    // The navigation icon is remembered under key 1924959653, the same number case
                    // 0 passes to traceEventStart, and it wraps a fresh ScreenLambda(0, action).
                    // Clicking the icon therefore runs this instance's action.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) AuthComposables.INSTANCE.getChangePasswordTitleLambda(), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1924959653, true, new ScreenLambda(0, this.action), composer, 54), null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.primary, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Filled Button labelled with BetScreenComposables.failureButtonContent. Its colours
            // are built from MangledCalls.error, and clicking runs action.
            case 2: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1933055024, flags, -1, "com.example.sattamatka.ui.screens.bid.BetFailureDialog.<anonymous> (BetScreenComponents.kt:144)");
                    }
                    // The colours come from buttonColors_ro_MJ88 with error as the only non-zero
                    // colour argument. They are recomputed on every render of this group.
                    ButtonColors colors = MangledCalls.buttonColors_ro_MJ88(MangledCalls.error, 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 14);
                    BetScreenComposables.INSTANCE.getClass();
                    Function3 content = BetScreenComposables.failureButtonContent;
                    // Button's content is a Function3 because it receives a row scope as well as
                    // the composer and flags, unlike the Function2 content of IconButton. The
                    // colours object goes in the fifth argument.
                    ButtonKt.Button(this.action, null, false, null, colors, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same shape as case 2; only the colour (MangledCalls.accent) and the label
            // (BetScreenComposables.successButtonContent) differ.
            case 3: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(871133538, flags, -1, "com.example.sattamatka.ui.screens.bid.BetSuccessDialog.<anonymous> (BetScreenComponents.kt:123)");
                    }
                    ButtonColors colors = MangledCalls.buttonColors_ro_MJ88(MangledCalls.accent, 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 14);
                    BetScreenComposables.INSTANCE.getClass();
                    Function3 content = BetScreenComposables.successButtonContent;
                    // Button runs action on click. Any dialog-closing or navigation behaviour must
                    // live in the callback the caller supplied, not here.
                    ButtonKt.Button(this.action, null, false, null, colors, null, null, null, null, (kotlin.jvm.functions.Function3) content, composer, 805306368, 494);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button whose content is BetScreenComposables.navIcon and whose click runs
            // action. No colours or modifier are passed, so IconButton defaults apply.
            case 4: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(494038695, flags, -1, "com.example.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:206)");
                    }
                    BetScreenComposables.INSTANCE.getClass();
                    Function2 icon = BetScreenComposables.navIcon;
                    // Same IconButton call as case 0; only the icon source differs.
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with BidEntryComposables.backIcon as content, clicking runs action.
            case 5: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(65344868, flags, -1, "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous> (BidEntryScreen.kt:71)");
                    }
                    BidEntryComposables.INSTANCE.getClass();
                    Function2 icon = BidEntryComposables.backIcon;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using DpMotorBetSingletons.backIcon. That field is typed
            // ComposableLambda and cast to Function2 at the call, which works because
            // ComposableLambda is itself a two-argument function for this shape.
            case 6: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1564046592, flags, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous>.<anonymous> (DpMotorBetScreen.kt:106)");
                    }
                    DpMotorBetSingletons.INSTANCE.getClass();
                    ComposableLambda icon = DpMotorBetSingletons.backIcon;
                    // Click runs action directly; no remembering is needed since the callback and
                    // icon are passed as they are on each render.
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using the lambda returned by ComposableSingletons.getLambda1() as its
            // content.
            case 7: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1072208982, flags, -1, "com.example.sattamatka.ui.screens.bid.FullSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (FullSangamBetScreen.kt:137)");
                    }
                    ComposableSingletons.INSTANCE.getClass();
                    Function2 backIconLambda = ComposableSingletons.INSTANCE.getLambda1();
                    // The icon comes through a getter here rather than a field read, but the
                    // IconButton call is unchanged from the other icon cases.
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) backIconLambda, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with HalfSangamBetComposables.backIcon as content.
            case 8: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-276821070, flags, -1, "com.example.sattamatka.ui.screens.bid.HalfSangamBetScreen.<anonymous>.<anonymous>.<anonymous> (HalfSangamBetScreen.kt:177)");
                    }
                    HalfSangamBetComposables.INSTANCE.getClass();
                    Function2 icon = HalfSangamBetComposables.backIcon;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button whose content comes from the static getter
            // JodiBulkBetSingletonsKt.getBackIcon().
            case 9: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-797648229, flags, -1, "com.example.sattamatka.ui.screens.bid.JodiBulkBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiBulkBetScreen.kt:107)");
                    }
                    JodiBulkBetSingletonsKt.class.getClass();
                    Function2 icon = JodiBulkBetSingletonsKt.getBackIcon();
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with the lambda from JodiDigitBetLambdas.INSTANCE.getBackIconLambda().
            case 10: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1907772677, flags, -1, "com.example.sattamatka.ui.screens.bid.JodiDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (JodiDigitBetScreen.kt:109)");
                    }
                    JodiDigitBetLambdas.INSTANCE.getClass();
                    Function2 icon = JodiDigitBetLambdas.INSTANCE.getBackIconLambda();
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using ComposableSingletons2.backIconLambda, a ComposableLambda cast to
            // Function2.
            case 11: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(849747330, flags, -1, "com.example.sattamatka.ui.screens.bid.PannaBetScreen.<anonymous>.<anonymous>.<anonymous> (PannaBetScreen.kt:135)");
                    }
                    ComposableSingletons2.INSTANCE.getClass();
                    ComposableLambda icon = ComposableSingletons2.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using BidComposableSingletons.lambda1 as content.
            case 12: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1727627653, flags, -1, "com.example.sattamatka.ui.screens.bid.SingleBulkDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (SingleBulkDigitBetScreen.kt:108)");
                    }
                    BidComposableSingletons.INSTANCE.getClass();
                    ComposableLambda icon = BidComposableSingletons.lambda1;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using SingleDigitBetComposables.backIconLambda as content.
            case 13: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-984893627, flags, -1, "com.example.sattamatka.ui.screens.bid.SingleDigitBetScreen.<anonymous>.<anonymous>.<anonymous> (SingleDigitBetScreen.kt:116)");
                    }
                    SingleDigitBetComposables.INSTANCE.getClass();
                    Function2 icon = SingleDigitBetComposables.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button using ComposableSingletons3.lambda_1 as content.
            case 14: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1972511488, flags, -1, "com.example.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous>.<anonymous>.<anonymous> (SpMotorBetScreen.kt:102)");
                    }
                    ComposableSingletons3.INSTANCE.getClass();
                    ComposableLambda icon = ComposableSingletons3.lambda_1;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Top app bar with its title from BidHistoryScreenLambdasKt and a navigation icon
            // built by BackIconLambda around action. Unlike cases 1, 17, 25 and the default, the
            // icon is another class rather than a nested ScreenLambda.
            case 15: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1698362873, flags, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous> (BidHistoryScreen.kt:70)");
                    }
                    BidHistoryScreenLambdasKt.class.getClass();
                    Function2 title = BidHistoryScreenLambdasKt.getBidHistoryScreenTitleLambda();
                    // The icon lambda is remembered under key 1889420991, so the same wrapper is
                    // kept across renders at this call site. It receives this instance's action.
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(1889420991, true, new BackIconLambda(this.action), composer, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accent = MangledCalls.accent;
                    // MangledCalls.accent fills the first two colour arguments here, where cases
                    // 1, 17, 25 and the default set only the first and leave the rest at 0L.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) title, null, (kotlin.jvm.functions.Function2) navigationIcon, null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(accent, accent, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 0x36, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with BankDetailsLambdas' back icon. Case 17 nests this branch as its
            // navigation icon.
            case 16: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(299196676, flags, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous> (BankDetailsScreen.kt:102)");
                    }
                    BankDetailsLambdas.INSTANCE.getClass();
                    Function2 icon = BankDetailsLambdas.INSTANCE.getBackIconLambda();
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Top app bar for the bank-details title from BankDetailsLambdas. Its navigation icon
            // is case 16 wrapped around the same action, and its first colour argument is
            // MangledCalls.primary.
            case 17: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-563571010, flags, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:92)");
                    }
                    BankDetailsLambdas.INSTANCE.getClass();
                    // Remembered under key 299196676, which matches the key case 16 traces with.
                    // Changing one without the other would leave the two numbers out of step.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) BankDetailsLambdas.INSTANCE.getTitleLambda(), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(299196676, true, new ScreenLambda(16, this.action), composer, 54), null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.primary, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Text-style button rather than a filled one. Its label comes from
            // UtrFieldLambdas.getSubmitLabelLambda(), and clicking runs action.
            case 18: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(814272478, flags, -1, "com.example.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1492)");
                    }
                    UtrFieldLambdas.INSTANCE.getClass();
                    Function3 label = UtrFieldLambdas.INSTANCE.getSubmitLabelLambda();
                    // No colours argument is given, so TextButton uses its own defaults. The label
                    // is a Function3 like Button's content.
                    ButtonKt.TextButton(this.action, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) label, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Top app bar whose title comes from app.funds.ui.ComposableSingletons and whose
            // navigation icon is produced by MangledCalls.CloseIconButton(action), remembered
            // under key -1487189389.
            case 19: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1046765357, flags, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:113)");
                    }
                    app.funds.ui.ComposableSingletons.INSTANCE.getClass();
                    Function2 title = app.funds.ui.ComposableSingletons.INSTANCE.getTitleLambda();
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1487189389, true, MangledCalls.CloseIconButton(this.action), composer, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accent = MangledCalls.accent;
                    // Same colour arguments as case 15: accent for the first two, 0L for the rest.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) title, null, (kotlin.jvm.functions.Function2) navigationIcon, null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(accent, accent, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 0x36, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The only top-bar branch that fills the actions slot, using
            // GameTypeSelectionComposables.actionsLambda. Its navigation icon is built by
            // BackButtonContentKt.BackButtonContent(action).
            case 20: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1520750978, flags, -1, "com.example.sattamatka.ui.screens.gametype.GameTypeSelectionScreen.<anonymous> (GameTypeSelectionScreen.kt:57)");
                    }
                    GameTypeSelectionComposables.INSTANCE.getClass();
                    Function2 title = GameTypeSelectionComposables.titleLambda;
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(104042104, true, BackButtonContentKt.BackButtonContent(this.action), composer, 54);
                    Function3 actions = GameTypeSelectionComposables.actionsLambda;
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accent = MangledCalls.accent;
                    // The actions lambda goes in the fourth argument, which every other top-bar
                    // branch leaves null. The last two integers therefore differ from those of the
                    // other bars.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) title, null, (kotlin.jvm.functions.Function2) navigationIcon, (kotlin.jvm.functions.Function3) actions, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(accent, accent, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 0x36, 28), null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Bottom navigation bar with "home" as its first argument. action reaches it through a
            // remembered KeyboardDoneHandler rather than directly.
            case 21: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(951029055, flags, -1, "com.example.sattamatka.ui.screens.gametype.GameTypeSelectionScreen.<anonymous> (GameTypeSelectionScreen.kt:152)");
                    }
                    // The replace group keyed -231803287 holds the remembered handler's slot.
                    // startReplaceGroup and endReplaceGroup must stay balanced or the composer's
                    // slot table goes out of step.
                    composer.startReplaceGroup(-231803287);
                    kotlin.jvm.functions.Function0 currentAction = this.action;
                    // changed() compares action with the value stored on the previous pass and
                    // records the new one. A different callback instance therefore counts as a
                    // change.
                    boolean actionChanged = composer.changed(currentAction);
                    Object remembered = composer.rememberedValue();
                    // A new handler is built on the first pass, while the slot still holds
                    // Composer.Companion.getEmpty(), or whenever action changed. Otherwise the
                    // stored handler is reused, so the bottom bar keeps receiving the same
                    // callback object.
                    if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new KeyboardDoneHandler(currentAction, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) remembered;
                    composer.endReplaceGroup();
                    // The remembered handler is cast to Function1 and passed as AppBottomBar's
                    // one-argument callback.
                    NavigationComponents.AppBottomBar("home", onNavigate, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Top app bar with its title from app.timetable.ComposableSingletons.getLambdaTitle()
            // and its navigation icon from GameRateLambda around action, remembered under key
            // -1604370036.
            case 22: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1223269306, flags, -1, "com.example.sattamatka.ui.screens.info.GameRateScreen.<anonymous> (GameRateScreen.kt:50)");
                    }
                    app.timetable.ComposableSingletons.INSTANCE.getClass();
                    Function2 title = app.timetable.ComposableSingletons.INSTANCE.getLambdaTitle();
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1604370036, true, new GameRateLambda(this.action), composer, 54);
                    TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
                    long accent = MangledCalls.accent;
                    // Colour arguments match cases 15, 19 and 20: accent first and second, 0L
                    // after.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) title, null, (kotlin.jvm.functions.Function2) navigationIcon, null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(accent, accent, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 0x36, 28), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with GameRulesComposables.backIconLambda as content, clicking runs
            // action.
            case 23: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(756538946, flags, -1, "com.example.sattamatka.ui.screens.info.GameRulesScreen.<anonymous>.<anonymous>.<anonymous> (GameRulesScreen.kt:27)");
                    }
                    GameRulesComposables.INSTANCE.getClass();
                    Function2 icon = GameRulesComposables.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with TimeTableComposables' back icon. Case 25 nests this branch.
            case 24: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-113195655, flags, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous>.<anonymous> (TimeTableScreen.kt:78)");
                    }
                    TimeTableComposables.INSTANCE.getClass();
                    Function2 icon = TimeTableComposables.INSTANCE.getBackIconLambda();
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Top app bar whose title comes from TimeTableComposables.getTitleLambda(). Its
            // navigation icon is case 24 wrapped around the same action, and its first colour
            // argument is MangledCalls.primary.
            case 25: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1660088447, flags, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous> (TimeTableScreen.kt:68)");
                    }
                    TimeTableComposables.INSTANCE.getClass();
                    // Key -113195655 here equals the number case 24 traces with, just as in the
                    // other nested pairs.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) TimeTableComposables.INSTANCE.getTitleLambda(), null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-113195655, true, new ScreenLambda(24, this.action), composer, 54), null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.primary, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with JackpotBetButtonContent.backIconLambda as content.
            case 26: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(454951931, flags, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous>.<anonymous> (JackpotBetScreen.kt:125)");
                    }
                    JackpotBetButtonContent.INSTANCE.getClass();
                    Function2 icon = JackpotBetButtonContent.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with JackpotDashboardComposables.backIconLambda as content.
            case 27: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992025504, flags, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:51)");
                    }
                    JackpotDashboardComposables.INSTANCE.getClass();
                    Function2 icon = JackpotDashboardComposables.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Icon button with JackpotHistoryComposableSingletons.backIconLambda, a
            // ComposableLambda cast to Function2. The default branch nests this case.
            case 28: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(856614150, flags, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous>.<anonymous> (JackpotHistoryScreen.kt:39)");
                    }
                    JackpotHistoryComposableSingletons.INSTANCE.getClass();
                    ComposableLambda icon = JackpotHistoryComposableSingletons.backIconLambda;
                    IconButtonKt.IconButton(this.action, null, false, null, null, (kotlin.jvm.functions.Function2) icon, composer, 196608, 30);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs for id 29 and above and for any negative id. It draws a top app bar with
            // JackpotHistoryComposableSingletons.titleLambda as the title, case 28 as the
            // navigation icon and MangledCalls.accent as the only non-zero colour argument.
            default: {
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(722319936, flags, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous> (JackpotHistoryScreen.kt:36)");
                    }
                    JackpotHistoryComposableSingletons.INSTANCE.getClass();
                    // Remembered under key 856614150, the number case 28 traces with. Unlike the
                    // other accent bars, only the first colour argument is set here.
                    MangledCalls.TopAppBar_GHTll3U((kotlin.jvm.functions.Function2) JackpotHistoryComposableSingletons.titleLambda, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(856614150, true, new ScreenLambda(28, this.action), composer, 54), null, 0.0F, null, MangledCalls.topAppBarColors_zjMxDiM(MangledCalls.accent, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 390, 186);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Like every other branch, the default returns Unit.INSTANCE whether it rendered
                // or skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
