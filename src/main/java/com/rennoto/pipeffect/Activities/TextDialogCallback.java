/*
 * onColorRequested passes the text, font and size so the dialog can be reopened unchanged apart
 * from its colour.
 */
package com.rennoto.pipeffect.Activities;

/**
 * Receives the results of AddTextDialog: the finished text, or a request to choose a colour for
 * the text being edited.
 */
public interface TextDialogCallback {
    void onTextAdded(String text, int color, String font, String hint, int size);

    void onColorRequested(String text, String font, int size);
}
