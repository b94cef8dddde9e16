/*
 * A no-argument callback that opens one support channel, chosen by kind: 0 a WhatsApp chat, 1 a
 * Telegram chat, 2 the phone dialer, and any other value an email composer. Each branch reads its
 * contact value from the dashboard state, builds a view, dial or sendto intent, and starts it
 * through the stored context. If anything in a branch throws, the branch shows a short toast
 * naming the channel instead. Every path returns Unit.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import kotlin.text.StringsKt;

public final class ContactIntentAction implements Function0 {
    public final int kind;
    public final DashboardUiState contact;

    public final Context context;

    public ContactIntentAction(DashboardUiState dashboardUiState, Context context, int kind) {
        this.kind = kind;
        this.contact = dashboardUiState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DashboardUiState contact = this.contact;
                Context context = this.context;
                try {
                    String contactValue = contact.getSupportWhatsappNumber();
                    // Removes every plus sign and space, so "+12 345 678" becomes "12345678"
                    // before it goes into the chat link.
                    String cleaned = contactValue != null ? StringsKt.replace(StringsKt.replace(contactValue, "+", "", false), " ", "", false) : null;
                    String msg = contact.getSupportWhatsappTemplate();
                    // Without a configured template, a fixed greeting is sent as the prefilled
                    // message.
                    if (msg == null) {
                        msg = "Hi, I need help with the app";
                    }
                    // Uri.encode percent-escapes the message so that spaces and symbols survive in
                    // the query string; the cleaned number is appended as is.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/" + cleaned + "?text=" + Uri.encode(msg)));
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    // The literal 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "Unable to open WhatsApp", 0).show();
                    return Unit.INSTANCE;
                }
            case 1:
                DashboardUiState contact2 = this.contact;
                Context context2 = this.context;
                try {
                    String contactValue2 = contact2.getSupportTelegram();
                    // A leading at sign is dropped, so "@helpdesk" and "helpdesk" give the same
                    // path; a null handle gives an empty path.
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/" + (contactValue2 != null ? StringsKt.removePrefix(contactValue2, "@") : "")));
                    context2.startActivity(intent2);
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    Toast.makeText(context2, "Unable to open Telegram", 0).show();
                    return Unit.INSTANCE;
                }
            case 2:
                DashboardUiState contact3 = this.contact;
                Context context3 = this.context;
                try {
                    String contactValue3 = contact3.getSupportCallNumber();
                    // ACTION_DIAL only opens the dialer with the number filled in. The user still
                    // places the call, so no call permission is needed.
                    Intent intent3 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + (contactValue3 != null ? StringsKt.replace(contactValue3, " ", "", false) : null)));
                    context3.startActivity(intent3);
                    return Unit.INSTANCE;
                } catch (Exception e3) {
                    Toast.makeText(context3, "Unable to make call", 0).show();
                    return Unit.INSTANCE;
                }
            default:
                DashboardUiState contact4 = this.contact;
                Context context4 = this.context;
                try {
                    String contactValue4 = contact4.getSupportEmail();
                    // A null address becomes empty, which leaves a mailto URI with no recipient.
                    if (contactValue4 == null) {
                        contactValue4 = "";
                    }
                    // SENDTO with a mailto URI is answered by email apps; the subject extra fills
                    // in the subject line.
                    Intent intent4 = new Intent("android.intent.action.SENDTO");
                    intent4.setData(Uri.parse("mailto:" + contactValue4));
                    intent4.putExtra("android.intent.extra.SUBJECT", "Support Request - Example Games");
                    context4.startActivity(intent4);
                    return Unit.INSTANCE;
                } catch (Exception e4) {
                    Toast.makeText(context4, "Unable to open email app", 0).show();
                    return Unit.INSTANCE;
                }
        }
    }
}
