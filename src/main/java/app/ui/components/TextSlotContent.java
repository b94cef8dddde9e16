/*
 * Replays one of three composable calls from stored arguments: kind 0 draws
 * LoadingIndicators.iconTextAction, kind 1 draws FundsCardsKt.actionCard, and kind 2 draws
 * FundsScreenKt.FundsScreen. The untyped fields hold different values per kind, so each
 * constructor both fixes kind and decides which casts in invoke will succeed. In every branch the
 * int argument is only cast, and the callee receives changedFlags with bit 0 set.
 */
package app.ui.components;

import kotlin.Unit;

import app.funds.ui.FundsCardsKt;
import app.funds.ui.FundsScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

public final class TextSlotContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Holds a Modifier for kinds 0 and 1 and the funds view model for kind 2.
     */
    public final Object modifier;
    /**
     * Holds the text for kind 0, the title for kind 1 and the wallet view model for kind 2.
     */
    public final Object text;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Holds the content description for kind 0, the subtitle for kind 1 and the second callback
     * for kind 2.
     */
    public final Object contentDescription;
    public final int changedFlags;
    /**
     * Holds an ImageVector for kind 0, the icon content lambda for kind 1 and the third callback
     * for kind 2.
     */
    public final Object icon;

    /**
     * Kind 0: the icon and content description reach iconTextAction after the text and onClick.
     */
    public TextSlotContent(Modifier modifier, String text, kotlin.jvm.functions.Function0 onClick, ImageVector icon, String contentDescription, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object icon = this.icon;
                Object contentDescription = this.contentDescription;
                LoadingIndicators.iconTextAction((Modifier) this.modifier, (String) this.text, this.onClick, (ImageVector) icon, (String) contentDescription, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                Modifier modifier = (Modifier) this.modifier;
                // actionCard gets the title and subtitle, then the icon content cast to a
                // two-argument function, then onClick, with the Modifier last.
                FundsCardsKt.actionCard((String) this.text, (String) this.contentDescription, (kotlin.jvm.functions.Function2) this.icon, onClick, modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) intArg).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Object secondAction = this.contentDescription;
                Object thirdAction = this.icon;
                // FundsScreen also receives a trailing 0 after the flags; the three callbacks are
                // passed in the order they were stored.
                FundsScreenKt.FundsScreen((FundsViewModel) this.modifier, (WalletViewModel) this.text, this.onClick, (kotlin.jvm.functions.Function0) secondAction, (kotlin.jvm.functions.Function0) thirdAction, composer3, updateChangedFlags3, 0);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 2: both view models go into the Object fields modifier and text, and the three
     * callbacks go into onClick, contentDescription and icon.
     */
    public TextSlotContent(FundsViewModel fundsViewModel, WalletViewModel walletViewModel, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function0 thirdAction, int changedFlags) {
        this.kind = 2;
        this.modifier = fundsViewModel;
        this.text = walletViewModel;
        this.onClick = firstAction;
        this.contentDescription = secondAction;
        this.icon = thirdAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: the composable icon content is stored in icon and later cast to Function2.
     */
    public TextSlotContent(String title, String subtitle, ComposableLambda iconContent, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 1;
        this.text = title;
        this.contentDescription = subtitle;
        this.icon = iconContent;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
