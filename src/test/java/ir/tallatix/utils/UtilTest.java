/*
 * Checks how the text_type and fa preferences decide what Util.getString returns for literals and
 * resource ids, that PersianSettings stores a choice and restarts the screen, and the first-run
 * flag.
 */
package ir.tallatix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ListView;

import ir.tallatix.live.irib.QualityActivity;
import ir.tallatix.live.irib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilTest
{
	private final Context c = RuntimeEnvironment.getApplication();
	
	private void set(String type, boolean fa)
	{
		// commit writes synchronously, so the next Util call reads the new values.
		PreferenceManager.getDefaultSharedPreferences(c).edit().putString("text_type", type).putBoolean("fa", fa).commit();
	}
	
	@Test
	public void textTypeDecidesHowTextsAreShown()
	{
		// With nothing stored, Persian settings are still needed.
		assertTrue(Util.needPersianSettings(c));
		String name = c.getString(R.string.app_name);
		set("1", true);
		assertFalse(Util.needPersianSettings(c));
		// Mode 1 reshapes: پ starts the word, 0xFB56+2; ی sits between joiners, 0xFBFC+3; ا takes
		// its final form, 0xFE8D+1; م follows a non-joining alef, so it stays isolated.
		assertEquals("\uFB58\uFBFF\uFE8E\uFEE1", Util.getString(c, "پیام"));
		assertEquals(PersianReshaper.reshape(name), Util.getString(c, R.string.app_name));
		set("2", true);
		// Mode 2 reverses first, so م now starts the word (0xFEE1+2) and پ ends it in final form
		// (0xFB56+1).
		assertEquals("\uFEE3\uFE8E\uFBFE\uFB57", Util.getString(c, "پیام"));
		assertEquals(PersianReshaper.reshape(new StringBuilder(name).reverse().toString()), Util.getString(c, R.string.app_name));
		set("3", true);
		assertEquals("پیام", Util.getString(c, "پیام"));
		assertEquals(name, Util.getString(c, R.string.app_name));
		set("1", false);
		// With fa off the text is unchanged whatever text_type says.
		assertEquals("پیام", Util.getString(c, "پیام"));
		assertEquals(name, Util.getString(c, R.string.app_name));
	}
	
	@Test
	public void choosingAModeReloadsTheScreen()
	{
		Intent intent = new Intent(c, QualityActivity.class).putExtra("name", "شبکه سه").putExtra("ch_id", "3")
				.putExtra("q1", "rtmp://tv/low").putExtra("q2", "").putExtra("q3", "").putExtra("q4", "");
		QualityActivity a = Robolectric.buildActivity(QualityActivity.class, intent).setup().get();
		Util.PersianSettings(a, a, false);
		ListView rows = (ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals(3, rows.getAdapter().getCount());
		// The row at position 1 stores text_type "1" and finishes the activity.
		rows.performItemClick(null, 1, 1);
		assertEquals("1", PreferenceManager.getDefaultSharedPreferences(c).getString("text_type", "0"));
		assertTrue(a.isFinishing());
		
		Intent restart = shadowOf(a).getNextStartedActivity();
		// The restart reuses the activity's own intent, so the channel extras carry over to the
		// new screen, whose labels are then reshaped.
		assertEquals(intent, restart);
		QualityActivity b = Robolectric.buildActivity(QualityActivity.class, restart).setup().get();
		assertEquals(PersianReshaper.reshape("کیفیت پائین"), ((Button) b.findViewById(R.id.low)).getText().toString());
	}
	
	@Test
	public void firstRunLastsUntilSetFirst()
	{
		assertTrue(Util.getFirst(c));
		Util.setFirst(c);
		assertFalse(Util.getFirst(c));
	}
}
