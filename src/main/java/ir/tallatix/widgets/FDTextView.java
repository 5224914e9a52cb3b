/*
 * A TextView that loads fonts/font.ttf from the app assets and sets it as its typeface in each of
 * its three constructors, covering layout inflation with or without a default style as well as
 * creation from code.
 */
package ir.tallatix.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class FDTextView extends TextView {

	public FDTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}

	public FDTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}
	
	public FDTextView(Context context) {
		super(context);
		Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		super.setTypeface(myTypeface);
	}

}
