/*
 * Builds each of the three widgets from a context alone and checks that its typeface equals one
 * created from the bundled fonts/font.ttf asset.
 */
package ir.tallatix.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FDWidgetsTest
{
	@Test
	public void widgetsCarryTheBundledFont()
	{
		Context c = RuntimeEnvironment.getApplication();
		Typeface font = Typeface.createFromAsset(c.getAssets(), "fonts/font.ttf");
		// Only the one-argument constructors are exercised.
		assertEquals(font, new FDEditText(c).getTypeface());
		assertEquals(font, new FDButton(c).getTypeface());
		assertEquals(font, new FDTextView(c).getTypeface());
	}
}
