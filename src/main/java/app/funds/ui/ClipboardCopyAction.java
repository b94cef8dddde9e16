/*
 * Copies a fixed string to the Compose clipboard when invoked, as a zero-argument callback that
 * fits a click handler. The clipboard manager and the text are captured at construction and are
 * final, so one instance always copies the same text.
 */
package app.funds.ui;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final int variant;
    public final ClipboardManager clipboard;
    public final String text;

    public ClipboardCopyAction(ClipboardManager clipboardManager, String str, int i) {
        this.variant = i;
        this.clipboard = clipboardManager;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Whichever variant was given, the branch taken wraps the text in an AnnotatedString with
        // empty span-style and paragraph-style lists. The clipboard therefore receives plain text
        // with no styling, and the callback returns Unit.
        switch (this.variant) {
            case 0:
                this.clipboard.setText(new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList()));
                return Unit.INSTANCE;
            case 1:
                this.clipboard.setText(new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList()));
                return Unit.INSTANCE;
            default:
                this.clipboard.setText(new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList()));
                return Unit.INSTANCE;
        }
    }
}
