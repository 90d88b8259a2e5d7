/*
 * Checks the laid-out line count after each edit and trims characters from the end while it is
 * over the limit.
 */
package com.rennoto.pipeffect.font;

import android.text.Editable;
import android.text.TextWatcher;

// Keeps the entered text to at most two lines
class TextLineLimitWatcher implements TextWatcher {
    final AddTextDialog dialog;

    TextLineLimitWatcher(AddTextDialog addtextdialog)
    {
        dialog = addtextdialog;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
        // getLayout is null until the field has been laid out, so edits before then are not
        // checked.
        if(dialog.textInput.getLayout()!=null)
        {
            // Deletes the final character of the whole text, wherever the cursor is; that delete
            // is itself an edit, so this method runs again.
            if(dialog.textInput.getLayout().getLineCount() > 2)
                dialog.textInput.getText().delete(dialog.textInput.getText().length() - 1, dialog.textInput.getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count)
    {
    }
}
