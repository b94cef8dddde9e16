/*
 * Builds and starts Android intents for support actions: dialing, opening chat links, opening a
 * Telegram link, opening a how-to-play link, and composing an email. Each instance holds an action
 * index, the Context used to start activities, and a Compose State. The State's value is cast to a
 * different type per action: LoginState for 0 to 2, DashboardUiState for 3, HomeUiState for 4 and
 * 5, and ContactUiState for the rest. The state is read when the click happens, not at
 * construction, so the latest value is used. Most branches catch launch failures and show a short
 * toast instead.
 */
package app.ui.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import ui.home.HomeUiState;
import app.ui.actions.DashboardUiState;
import app.ui.contact.ContactUiState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.State;

import java.net.URLEncoder;

/** Click handlers for the call, chat, mail and video actions; {@link #action} picks the one to run. */
public final class ContactActionHandler implements Function0 {

    /**
     * Chooses the branch in invoke. It must agree with the type held by the State, because each
     * branch casts getValue() without checking it.
     */
    public final int action;
    public final Context ctx;
    public final State contactState$delegate;

    /**
     * Stores all three values as given. The caller is responsible for pairing the action with a
     * matching state type.
     */
    public ContactActionHandler(int action, Context context, State state) {
        this.action = action;
        this.ctx = context;
        this.contactState$delegate = state;
    }

    /**
     * Fixes the action at 3, so the State must hold a DashboardUiState.
     */
    public ContactActionHandler(State state, Context context) {
        this.action = 3;
        this.contactState$delegate = state;
        this.ctx = context;
    }

    @Override
    public Object invoke() {
        switch (this.action) {
            case 0:
                try {
                    // A null phone does nothing. Otherwise '+' and spaces are removed before
                    // dialing, so "+12 345" dials 12345.
                    String phone = ((LoginState) this.contactState$delegate.getValue()).phone;
                    if (phone == null) {
                        return Unit.INSTANCE;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + StringsKt.replace(StringsKt.replace(phone, "+", "", false), " ", "", false)));
                    this.ctx.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this.ctx, "Unable to make call", 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    String phone2 = ((LoginState) this.contactState$delegate.getValue()).phone;
                    if (phone2 == null) {
                        return Unit.INSTANCE;
                    }
                    // Strips the number the same way as case 0, so the chat link carries only the
                    // remaining characters.
                    String digits = StringsKt.replace(StringsKt.replace(phone2, "+", "", false), " ", "", false);
                    String message = ((LoginState) this.contactState$delegate.getValue()).message;
                    // Falls back to a fixed greeting when the state has no message. URLEncoder
                    // with UTF-8 turns spaces into '+'.
                    String enc = message == null ? "Hi, I need help with the app." : message;
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("https://wa.me/" + digits + "?text=" + URLEncoder.encode(enc, "UTF-8")));
                    this.ctx.startActivity(intent2);
                } catch (Exception e2) {
                    Toast.makeText(this.ctx, "Unable to open WhatsApp", 0).show();
                }
                return Unit.INSTANCE;
            case 2:
                // Unlike cases 0 and 1, a blank phone is skipped here as well as a null one. The
                // phone is read from the state again inside the try.
                String phone3 = ((LoginState) this.contactState$delegate.getValue()).phone;
                if (phone3 == null || StringsKt.isBlank(phone3)) {
                    return Unit.INSTANCE;
                }
                try {
                    String phone4 = ((LoginState) this.contactState$delegate.getValue()).phone;
                    if (phone4 == null) {
                        return Unit.INSTANCE;
                    }
                    String digits2 = StringsKt.replace(StringsKt.replace(phone4, "+", "", false), " ", "", false);
                    // Puts the mobile from the same LoginState into the prefilled text. For
                    // example, mobile 5551234 gives "...for mobile 5551234" before encoding.
                    String enc2 = "Hi, I forgot my password for mobile " + ((LoginState) this.contactState$delegate.getValue()).mobile;
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    intent3.setData(Uri.parse("https://wa.me/" + digits2 + "?text=" + URLEncoder.encode(enc2, "UTF-8")));
                    this.ctx.startActivity(intent3);
                } catch (Exception e3) {
                    Toast.makeText(this.ctx, "Unable to open WhatsApp", 0).show();
                }
                return Unit.INSTANCE;
            case 3:
                String url = ((DashboardUiState) this.contactState$delegate.getValue()).howToPlayUrl;
                if (url == null) {
                    return Unit.INSTANCE;
                }
                String bUrl = url;
                // Links without a scheme are opened over https.
                if (!StringsKt.startsWith(bUrl, "http://", false) && !StringsKt.startsWith(bUrl, "https://", false)) {
                    String sChar = "https://";
                    bUrl = sChar.concat(bUrl);
                }
                // Any failure to start an activity for the link shows the video toast.
                try {
                    this.ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bUrl)));
                } catch (Exception e4) {
                    Toast.makeText(this.ctx, "Unable to open video", 0).show();
                }
                return Unit.INSTANCE;
            case 4:
                // A chat link is opened only for a non-blank number, with '+' and spaces removed
                // as in case 0.
                if (!StringsKt.isBlank(((HomeUiState) this.contactState$delegate.getValue()).supportWhatsappNumber)) {
                    String msg = "https://wa.me/" + StringsKt.replace(StringsKt.replace(((HomeUiState) this.contactState$delegate.getValue()).supportWhatsappNumber, "+", "", false), " ", "", false);
                    Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(msg));
                    this.ctx.startActivity(it);
                }
                return Unit.INSTANCE;
            case 5:
                if (!StringsKt.isBlank(((HomeUiState) this.contactState$delegate.getValue()).supportCallNumber)) {
                    // Only surrounding whitespace is trimmed. Inner spaces and a leading '+' stay
                    // in the dialed number, and a failed launch is ignored without a toast.
                    String num = StringsKt.trim((CharSequence) ((HomeUiState) this.contactState$delegate.getValue()).supportCallNumber).toString();
                    Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + num));
                    try {
                        this.ctx.startActivity(it);
                    } catch (Exception e) {
                    }
                }
                return Unit.INSTANCE;
            case 6:
                try {
                    String supportWhatsappNumber = ((ContactUiState) this.contactState$delegate.getValue()).supportWhatsappNumber;
                    if (supportWhatsappNumber != null) {
                        // A null number is left as is, and only non-null numbers are stripped of
                        // '+' and spaces.
                        supportWhatsappNumber = StringsKt.replace(StringsKt.replace(supportWhatsappNumber, "+", "", false), " ", "", false);
                    }
                    String supportWhatsappTemplate = ((ContactUiState) this.contactState$delegate.getValue()).supportWhatsappTemplate;
                    if (supportWhatsappTemplate == null) {
                        supportWhatsappTemplate = "Hi, I need help with the app";
                    }
                    String template = supportWhatsappTemplate;
                    // Uri.encode percent-encodes the template, so spaces become %20 here, where
                    // URLEncoder in cases 1 and 2 gives '+'.
                    String msg2 = "https://wa.me/" + supportWhatsappNumber + "?text=" + Uri.encode(template);
                    Uri uri = Uri.parse(msg2);
                    this.ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e5) {
                    Toast.makeText(this.ctx, "Unable to open WhatsApp", 0).show();
                }
                return Unit.INSTANCE;
            case 7:
                try {
                    String supportTelegram = ((ContactUiState) this.contactState$delegate.getValue()).supportTelegram;
                    // A single leading '@' is dropped, so "@helpdesk" becomes "helpdesk". A null
                    // handle gives an empty id.
                    String tgId = supportTelegram != null ? StringsKt.removePrefix(supportTelegram, "@") : "";
                    String msg3 = "https://t.me/" + tgId;
                    Uri uri2 = Uri.parse(msg3);
                    this.ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                } catch (Exception e6) {
                    Toast.makeText(this.ctx, "Unable to open Telegram", 0).show();
                }
                return Unit.INSTANCE;
            case 8:
                try {
                    String supportCallNumber = ((ContactUiState) this.contactState$delegate.getValue()).supportCallNumber;
                    if (supportCallNumber != null) {
                        // Only spaces are removed. A leading '+' is kept, unlike in case 0.
                        supportCallNumber = StringsKt.replace(supportCallNumber, " ", "", false);
                    }
                    String msg4 = "tel:" + supportCallNumber;
                    Uri uri3 = Uri.parse(msg4);
                    this.ctx.startActivity(new Intent(Intent.ACTION_DIAL, uri3));
                } catch (Exception e7) {
                    Toast.makeText(this.ctx, "Unable to make call", 0).show();
                }
                return Unit.INSTANCE;
            default:
                // Reached by any action above 8 or below 0. The mailto address is empty when the
                // state has none, and a fixed subject is always attached.
                try {
                    String supportEmail = ((ContactUiState) this.contactState$delegate.getValue()).supportEmail;
                    String addr = supportEmail == null ? "" : supportEmail;
                    Intent it = new Intent(Intent.ACTION_SENDTO);
                    it.setData(Uri.parse("mailto:" + addr));
                    it.putExtra(Intent.EXTRA_SUBJECT, "Support Request - Sample App");
                    this.ctx.startActivity(it);
                } catch (Exception e8) {
                    Toast.makeText(this.ctx, "Unable to open email app", 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
