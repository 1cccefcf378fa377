/*
 * A Button whose font comes from the font_bttoun XML attribute. When it is inflated outside the
 * layout editor with that attribute set to a non-blank asset path, it loads the font from the
 * app's assets and applies it as the typeface.
 */
package fr.tallano.viewcustoms;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonTallano extends Button {

	/**
	 * Used when the button is created in code. No attributes exist here, so it keeps the default
	 * typeface.
	 */
	public ButtonTallano(Context context) {
		super(context);
	}
	
	public ButtonTallano(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// Layout editor previews skip the asset font loading.
		if (isInEditMode()) return;
		
		final Theme theme = context.getTheme();
		TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.ButtonTallano, 0, 0);
		try {
		   String fontFile = ta.getString(R.styleable.ButtonTallano_font_bttoun);
		   // An absent or blank value, such as "  " trimming to length 0, keeps the default
		   // typeface.
		   if (fontFile != null && fontFile.trim().length() > 0) {
			   Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFile);
			   setTypeface(tf);
		   }
		    
		} finally {
		  // Done in finally so the TypedArray is recycled even if createFromAsset throws.
		  ta.recycle();
		}

	}
	
	public ButtonTallano(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if (isInEditMode()) return;
		
		final Theme theme = context.getTheme();
		// defStyle goes only to super. The font is read from the XML attributes and theme, not
		// from that style.
		TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.ButtonTallano, 0, 0);
		try {
		   String fontFile = ta.getString(R.styleable.ButtonTallano_font_bttoun);
		   if (fontFile != null && fontFile.trim().length() > 0) {
			   Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFile);
			   setTypeface(tf);
		   }
		    
		} finally {
		  ta.recycle();
		}
	}

}
