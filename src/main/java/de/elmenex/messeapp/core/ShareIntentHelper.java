package de.elmenex.messeapp.core;

import android.content.Intent;

import de.elmenex.messeapp.core.tools.AppUtils;

/**
 * Shares a plain text with an optional subject through the system's share chooser, started from
 * the current activity.
 */
public class ShareIntentHelper {
    private String subject;
    private String text;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Opens the share chooser for the subject and text set before. */
    public void showChooser() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        if (subject != null)
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        AppUtils.startIntent(Intent.createChooser(sendIntent, AppUtils.resString(StringIds.shareChooserTitle)), false);
    }
}
