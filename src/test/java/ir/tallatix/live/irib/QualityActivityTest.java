/*
 * Drives QualityActivity through Robolectric with one fixed channel whose q2 is empty. Checks
 * which buttons show, which icon the channel id picks, which intent a click starts for each
 * installed package, and how the activity answers a returned result through its dialogs.
 */
package ir.tallatix.live.irib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class QualityActivityTest
{
	/**
	 * Every channel built here has low and high addresses and an empty q2; only the channel id and
	 * q4 vary.
	 */
	private QualityActivity open(String ch_id, String q4)
	{
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityActivity.class)
				.putExtra("name", "شبکه سه").putExtra("ch_id", ch_id).putExtra("q1", "rtmp://tv/low")
				.putExtra("q2", "").putExtra("q3", "rtmp://tv/high").putExtra("q4", q4);
		return Robolectric.buildActivity(QualityActivity.class, intent).setup().get();
	}
	
	private void install(String pkg)
	{
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}
	
	private int icon(Activity a)
	{
		return shadowOf(((ImageView) a.findViewById(R.id.ch_img)).getDrawable()).getCreatedFromResId();
	}
	
	@Test
	public void showsTheChannelAndOnlyItsAddresses()
	{
		// A q4 of spaces counts as no address: the mms button is gone, just like mid, whose q2 is
		// empty.
		QualityActivity a = open("3", "   ");
		assertEquals("شبکه سه", ((TextView) a.findViewById(R.id.ch_name)).getText().toString());
		assertEquals(R.drawable.tv3, icon(a));
		assertEquals("کیفیت پائین", ((Button) a.findViewById(R.id.low)).getText().toString());
		assertEquals("کیفیت بالا", ((Button) a.findViewById(R.id.high)).getText().toString());
		assertEquals(View.VISIBLE, a.findViewById(R.id.low).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.high).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.mid).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.mms).getVisibility());
		
		// Channel id 99 shows noicon instead of a channel icon.
		assertEquals(R.drawable.noicon, icon(open("99", "   ")));
	}
	
	@Test
	public void playsTheChosenAddressInAnInstalledPlayer()
	{
		install("com.mxtech.videoplayer.ad");
		QualityActivity a = open("3", "mms://tv/fixed");
		a.findViewById(R.id.low).performClick();
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
		assertEquals("rtmp://tv/low", started.intent.getDataString());
		// The player is started for a result with request code 1000, so its return comes back to
		// the activity, as the dialog tests rely on.
		assertEquals(1000, started.requestCode);
		assertFalse(a.isFinishing());
	}
	
	@Test
	public void mmsAndRtmpTakeTheirOwnPlayers()
	{
		// Only this package is installed: the mms address plays, but a click on the rtmp low
		// address finishes the activity and opens InstallApp instead.
		install("com.daroonsoft.player");
		QualityActivity a = open("3", "mms://tv/fixed");
		a.findViewById(R.id.mms).performClick();
		assertEquals("mms://tv/fixed", shadowOf(a).getNextStartedActivity().getDataString());
		assertFalse(a.isFinishing());
		
		a.findViewById(R.id.low).performClick();
		assertTrue(a.isFinishing());
		assertEquals(InstallApp.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
	
	/**
	 * The main looper is idled so work posted by the dialog click has run before the next
	 * assertion.
	 */
	private void answer(int button)
	{
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	@Test
	public void asksForAnUpdateWhenTheChannelDidNotPlay()
	{
		install("com.mxtech.videoplayer.ad");
		QualityActivity a = open("3", "mms://tv/fixed");
		a.findViewById(R.id.low).performClick();
		// Delivering RESULT_OK for the player intent is what makes the activity show its dialog.
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		answer(AlertDialog.BUTTON_POSITIVE);
		// A positive answer to the first dialog leaves RESULT_CANCELED and keeps the activity
		// open.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertFalse(a.isFinishing());
		
		a.findViewById(R.id.low).performClick();
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
		answer(AlertDialog.BUTTON_NEGATIVE);
		// After the negative answer the latest dialog is a new one: a positive answer on it yields
		// 10000 and finishes, where the first dialog's positive answer did neither.
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(10000, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}
}
