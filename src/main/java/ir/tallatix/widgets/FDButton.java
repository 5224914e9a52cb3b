/*
 * A Button that loads fonts/font.ttf from the app assets in each of its three constructors and
 * applies it, so the font is set whether the view is inflated from XML, with or without a default
 * style, or created in code.
 */
package ir.tallatix.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

public class FDButton extends Button {

	public FDButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}

	public FDButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}
	
	public FDButton(Context context) {
		super(context);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}
}
