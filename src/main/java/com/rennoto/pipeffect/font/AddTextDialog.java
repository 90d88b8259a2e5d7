/*
 * Collects a piece of text with its color, font and size in a dialog and hands them to a
 * TextDialogCallback. Both constructors inflate the add_text layout and wire the same controls.
 * One reopens the dialog with a given text, color, font and size; the other starts from a hint
 * with a fixed color and a two-line limit. The spinner listeners and SizeProgressListener write
 * fontName and textSize straight into this dialog's fields, and onClick reads those fields when it
 * reports back. Pressing OK once there is text, or pressing the color swatch, dismisses the dialog
 * before the listener is called.
 */
package com.rennoto.pipeffect.font;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennoto.pipeffect.AppConfig;
import com.rennoto.pipeffect.Activities.TextDialogCallback;
import com.rennoto.pipeffect1.R;

public class AddTextDialog extends Dialog implements android.view.View.OnClickListener {
    TextDialogCallback listener;
    public Context hostContext;

    EditText textInput;
    public TextView okButton;
    public TextView cancelButton;
    public SeekBar sizeBar;
   
    Spinner fontSpinner;
   
    String initialText;
    int textColor;
    /**
     * Starts as NexaLight, a name absent from fontNames, so no font branch matches it; the first
     * constructor replaces it, while the second keeps it until a real font is picked.
     */
    String fontName = "NexaLight";
    /**
     * Set only by the second constructor and passed unchanged to onTextAdded, so it is null for a
     * dialog built with the first.
     */
    String hint;
    /**
     * Starts at 15 and afterwards follows the seek bar's progress through SizeProgressListener.
     */
    int textSize = 15;

    /**
     * Row 0 is a placeholder that the listeners ignore; rows 1 to 22 must keep the order used by
     * the setSelection indices in applyFont, so inserting or moving a name means renumbering there
     * too.
     */
    String [] fontNames = {"Select font","Atelas Personal","Black Jar","BLK CHCRY",
            "Sans serif","hemi head","Jeboy Free","Laine","Otfpoc",
            "Raleway","Rio Glamour","Script","ShindlerFont",
            "Sofia","Strato","Juan Casco", "Too Freakin","Wind","Font Style1","Font Style2","Font Style3","Font Style4",
            "Font Style5"};

    View colorButton;
    
    
    /**
     * View.setBackground, used below, needs API level 16.
     */
    @TargetApi(16)
	public AddTextDialog(Context aContext, TextDialogCallback aListener, int aTextColor, String text, String fontName, int size) {
        super(aContext);
        this.listener = aListener;
        // Window features must be requested before setContentView, or the request fails; the
        // transparent window background leaves only the layout's own drawing visible.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.add_text);

        this.textColor = aTextColor;
        this.initialText = text;
        this.fontName = fontName;
        this.textSize = size;
        
        textInput = (EditText)findViewById(R.id.editData);
        sizeBar=(SeekBar)findViewById(R.id.sbFontsize);
        // The listener is attached before setProgress so the seeded size passes through
        // SizeProgressListener: with size 15 and a different starting progress, textSize is
        // written back as 15, or as the clamped value if the bar's range is smaller.
        sizeBar.setOnSeekBarChangeListener(new SizeProgressListener(this));
        sizeBar.setProgress(textSize);
        okButton = (TextView)findViewById(R.id.btnyes);
        okButton.setOnClickListener(this);
        cancelButton = (TextView)findViewById(R.id.btnno);
        cancelButton.setOnClickListener(this);
        fontSpinner = (Spinner)findViewById(R.id.font);
        
        // The adapter gets this dialog for its layout inflater and shows fontNames, the array the
        // spinner listeners index by position.
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(this,aContext,R.layout.dropdown_item,fontNames, "Sample Text");
        fontSpinner.setAdapter(adapter);
        
        fontSpinner.setOnItemSelectedListener(new FontPickListener(this));
        
        colorButton = findViewById(R.id.color);
        colorButton.setOnClickListener(this);
        
	// Tints the swatch with textColor, a ShapeDrawable through its Paint and a GradientDrawable
	// through setColor; any other drawable type is left as it is.
	Drawable colorDrawable = colorButton.getBackground();
	if (colorDrawable instanceof ShapeDrawable) { // Shape Drawable
		Paint paint = ((ShapeDrawable) colorDrawable).getPaint();
		paint.setColor(textColor);
	} else if (colorDrawable instanceof GradientDrawable) { // Xml Drawable
		((GradientDrawable) colorDrawable).setColor(textColor);
	}
	colorButton.setBackground(colorDrawable);

        
        textInput.setText(text);
        textInput.setTextColor(textColor);
       
        // Runs only after textInput and the spinner exist, since it sets both the typeface and the
        // matching spinner row.
        applyFont(this.fontName);
        
        
    }
    
    /**
     * Starts a fresh entry: nothing selects a font here, so the spinner stays on the placeholder
     * row and fontName keeps NexaLight until the user picks one.
     */
    public AddTextDialog(Context aContext, String hint, TextDialogCallback aListener ) {
        super(aContext);
        this.hostContext = aContext;
        this.listener = aListener;
        this.hint = hint;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        setContentView(R.layout.add_text);
        
        okButton = (TextView)findViewById(R.id.btnyes);
        okButton.setOnClickListener(this);
        cancelButton = (TextView)findViewById(R.id.btnno);
        cancelButton.setOnClickListener(this);
         
        fontSpinner = (Spinner)findViewById(R.id.font);
        
        textInput = (EditText)findViewById( R.id.editData );
        sizeBar=(SeekBar)findViewById(R.id.sbFontsize);
        sizeBar.setOnSeekBarChangeListener(new SizeProgressListener(this));
        sizeBar.setProgress(textSize);
        // Only this constructor limits the text to two lines.
        textInput.addTextChangedListener(new TextLineLimitWatcher(this));
        
        
        FontSpinnerAdapter adapter = new FontSpinnerAdapter(this,aContext,R.layout.dropdown_item,fontNames, "Sample Text");
        fontSpinner.setAdapter(adapter);
  
        fontSpinner.setOnItemSelectedListener(new FontSelectListener(this));

        colorButton = findViewById(R.id.color);        
        colorButton.setOnClickListener(this);
        
        // Fixed starting color, painted on the swatch and later reported by onTextAdded; the other
        // constructor takes its color from the caller.
        textColor = 0xFF4488CC;
		Drawable colorDrawable = colorButton.getBackground();
		if (colorDrawable instanceof ShapeDrawable) { // Shape Drawable
			Paint paint = ((ShapeDrawable) colorDrawable).getPaint();
			paint.setColor(textColor);
		} else if (colorDrawable instanceof GradientDrawable) { // Xml Drawable
			((GradientDrawable) colorDrawable).setColor(textColor);
		}

		// The hint goes in as real editable text, so pressing OK without edits reports the hint
		// itself.
		textInput.setText(hint);
	}
  
    /**
     * Matches fontName case-insensitively against each known name. The names are distinct, so at
     * most one branch runs, and a name matching none, such as NexaLight, leaves spinner and
     * typeface untouched. fontName must not be null because it is the receiver of
     * equalsIgnoreCase. Example: Raleway selects row 9 and sets the Raleway typeface.
     */
    private void applyFont(String fontName){
        
        if(fontName.equalsIgnoreCase("Atelas Personal")){
            fontSpinner.setSelection(1);
            textInput.setTypeface(AppConfig.atelasPersonal(getContext()));
        }
        if(fontName.equalsIgnoreCase("Black Jar")){
            fontSpinner.setSelection(2);
            textInput.setTypeface(AppConfig.blackJar(getContext()));
        }
        if(fontName.equalsIgnoreCase("BLK CHCRY")){
            fontSpinner.setSelection(3);
            textInput.setTypeface(AppConfig.blkChcry(getContext()));
        }
        if(fontName.equalsIgnoreCase("Sans serif")){
            fontSpinner.setSelection(4);
            // The one entry backed by a platform typeface rather than AppConfig.
            textInput.setTypeface(Typeface.SANS_SERIF);
        }
        if(fontName.equalsIgnoreCase("hemi head")){
            fontSpinner.setSelection(5);
            textInput.setTypeface(AppConfig.hemiHead(getContext()));
        }
        if(fontName.equalsIgnoreCase("Jeboy Free")){
            fontSpinner.setSelection(6);
            textInput.setTypeface(AppConfig.jeboyFree(getContext()));
        }
        if(fontName.equalsIgnoreCase("Laine")){
            fontSpinner.setSelection(7);
            textInput.setTypeface(AppConfig.laine(getContext()));
        }
        if(fontName.equalsIgnoreCase("Otfpoc")){
            fontSpinner.setSelection(8);
            textInput.setTypeface(AppConfig.otfpoc(getContext()));
        }
        if(fontName.equalsIgnoreCase("Raleway")){
            fontSpinner.setSelection(9);
            textInput.setTypeface(AppConfig.raleway(getContext()));
        }
        if(fontName.equalsIgnoreCase("Rio Glamour")){
            fontSpinner.setSelection(10);
            textInput.setTypeface(AppConfig.rioGlamour(getContext()));
        }
        if(fontName.equalsIgnoreCase("Script")){
            fontSpinner.setSelection(11);
            textInput.setTypeface(AppConfig.script(getContext()));
        }
        if(fontName.equalsIgnoreCase("ShindlerFont")){
            fontSpinner.setSelection(12);
            textInput.setTypeface(AppConfig.shindlerFont(getContext()));
        }
        if(fontName.equalsIgnoreCase("Sofia")){
            fontSpinner.setSelection(13);
            textInput.setTypeface(AppConfig.sofia(getContext()));
        }
        if(fontName.equalsIgnoreCase("Strato")){
            fontSpinner.setSelection(14);
            textInput.setTypeface(AppConfig.strato(getContext()));
        }
      
        if(fontName.equalsIgnoreCase("Juan Casco")){
            fontSpinner.setSelection(15);
            textInput.setTypeface(AppConfig.juanCasco(getContext()));
        }
        if(fontName.equalsIgnoreCase("Too Freakin")){
            fontSpinner.setSelection(16);
            textInput.setTypeface(AppConfig.tooFreakin(getContext()));
        }
         if(fontName.equalsIgnoreCase("Wind")){
            fontSpinner.setSelection(17);
            textInput.setTypeface(AppConfig.wind(getContext()));
        }
         if(fontName.equalsIgnoreCase("Font Style1")){
            fontSpinner.setSelection(18);
            textInput.setTypeface(AppConfig.fontStyle1(getContext()));
        }
         if(fontName.equalsIgnoreCase("Font Style2")){
            fontSpinner.setSelection(19);
            textInput.setTypeface(AppConfig.fontStyle2(getContext()));
        }
         if(fontName.equalsIgnoreCase("Font Style3")){
            fontSpinner.setSelection(20);
            textInput.setTypeface(AppConfig.fontStyle3(getContext()));
        }
         if(fontName.equalsIgnoreCase("Font Style4")){
            fontSpinner.setSelection(21);
            textInput.setTypeface(AppConfig.fontStyle4(getContext()));
        }
         if(fontName.equalsIgnoreCase("Font Style5")){
            fontSpinner.setSelection(22);
            textInput.setTypeface(AppConfig.fontStyle5(getContext()));
        }
        
    }
    
    /**
     * Text made only of whitespace trims to length 0 and counts as empty.
     */
    private boolean hasText() {
        return (textInput.getText().toString() != null && textInput.getText().toString().trim().length() > 0);
    }

    @Override
    public void onClick(View v) {
        // OK with text dismisses first, then reports text, color, font, hint and size; with no
        // text the dialog stays open and the field shows an error.
        if( v == okButton ) {
            if (hasText()) {
                String st = textInput.getText().toString();
                dismiss();
                listener.onTextAdded(st, textColor, fontName, hint , textSize);
            }
            else {
            	 textInput.setError("Please enter text.");
            }
        }
          
        if (v == cancelButton) {
            dismiss();
        }
        
        // The swatch dismisses the dialog and reports text, font and size but not textColor,
        // leaving the color choice to the listener.
        if (v == colorButton) {
            dismiss();
            String st = textInput.getText().toString();
            listener.onColorRequested( st, fontName, textSize);  
        }
    }

    
}
