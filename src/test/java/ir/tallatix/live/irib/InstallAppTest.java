/*
 * Starts InstallApp under Robolectric, checks the prompt and button labels, then clicks one button
 * and checks the store intent it starts.
 */
package ir.tallatix.live.irib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallAppTest
{
	@Test
	public void opensTheChosenPlayersStorePage()
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstallApp.class);
		InstallApp a = Robolectric.buildActivity(InstallApp.class, intent).setup().get();
		// With no text_type preference stored, the labels come back exactly as written, not
		// reshaped.
		assertEquals("برای مشاهده شبکه ها یکی از پخش کننده های زیر را نصب کنید", ((TextView) a.findViewById(R.id.text)).getText().toString());
		assertEquals("ام ایکس پلیر", ((Button) a.findViewById(R.id.mx)).getText().toString());
		assertEquals("وی پلیر", ((Button) a.findViewById(R.id.vplayer)).getText().toString());
		assertEquals("درون پلیر", ((Button) a.findViewById(R.id.daroon)).getText().toString());
		
		// The vplayer button is used because its package differs from the default the click
		// handler starts with, so a match proves the id branch ran.
		a.findViewById(R.id.vplayer).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=me.abitno.vplayer.t", started.getDataString());
	}
}
