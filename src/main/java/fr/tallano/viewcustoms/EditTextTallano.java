/*
 * An EditText whose font comes from the font_edit XML attribute. When it is inflated outside the
 * layout editor with that attribute set to a non-blank asset path, it loads the font from the
 * app's assets and applies it as the typeface.
 */
package fr.tallano.viewcustoms;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextTallano extends EditText {

	/**
	 * Used when the field is created in code. No attributes exist here, so it keeps the default
	 * typeface.
	 */
	public EditTextTallano(Context context) {
		super(context);
	}
	
	public EditTextTallano(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Layout editor previews skip the asset font loading.
		if (isInEditMode()) return;
		
		final Theme theme = context.getTheme();
		TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.EditTextTallano, 0, 0);
		try {
		   String fontFile = ta.getString(R.styleable.EditTextTallano_font_edit);
		   // An absent or blank value, such as "" or "  ", keeps the default typeface.
		   if (fontFile != null && fontFile.trim().length() > 0) {
			   Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFile);
			   setTypeface(tf);
		   }
		    
		} finally {
		  // Done in finally so the TypedArray is recycled even if createFromAsset throws.
		  ta.recycle();
		}

	}
	
	public EditTextTallano(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if (isInEditMode()) return;
		
		final Theme theme = context.getTheme();
		// defStyle goes only to super. The font is read from the XML attributes and theme, not
		// from that style.
		TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.EditTextTallano, 0, 0);
		try {
		   String fontFile = ta.getString(R.styleable.EditTextTallano_font_edit);
		   if (fontFile != null && fontFile.trim().length() > 0) {
			   Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFile);
			   setTypeface(tf);
		   }
		    
		} finally {
		  ta.recycle();
		}
	}
	
	
}
