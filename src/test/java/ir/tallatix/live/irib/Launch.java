/*
 * Reads every input from system properties, so a run needs no code change. Listed packages go into
 * Robolectric's package manager first; then QualityActivity is built with the channel extras, its
 * screen is printed, and one named button may be clicked.
 */
package ir.tallatix.live.irib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test: opens QualityActivity as a channel list would, with the extras taken from
 * the launch.* system properties, and prints what the screen shows. Robolectric stands in for
 * Android, and its package manager for the video players installed on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void launch()
	{
		// An unset property gives "", which splits into one empty entry; the blank check below
		// skips it, and trim lets "a, b" work.
		for (String pkg : System.getProperty("launch.players", "").split(","))
		{
			if (pkg.trim().equals(""))
				continue;
			PackageInfo info = new PackageInfo();
			info.packageName = pkg.trim();
			// Packages are installed before the activity is built, as QualityActivityTest also
			// does.
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualityActivity.class);
		for (String key : new String[] { "name", "ch_id", "q1", "q2", "q3", "q4" })
			intent.putExtra(key, System.getProperty("launch." + key, ""));
		Activity a = Robolectric.buildActivity(QualityActivity.class, intent).setup().get();
		
		System.out.println("channel: " + ((TextView) a.findViewById(R.id.ch_name)).getText());
		// getCreatedFromResId yields the drawable's resource id, printed below as its entry name,
		// such as tv3 or noicon.
		int icon = shadowOf(((ImageView) a.findViewById(R.id.ch_img)).getDrawable()).getCreatedFromResId();
		System.out.println("icon: " + a.getResources().getResourceEntryName(icon));
		for (int id : new int[] { R.id.low, R.id.mid, R.id.high, R.id.mms })
		{
			Button b = (Button) a.findViewById(id);
			if (b.getVisibility() == View.VISIBLE)
				System.out.println("button " + a.getResources().getResourceEntryName(id) + ": " + b.getText());
		}
		
		String press = System.getProperty("launch.press", "");
		if (press.equals(""))
			return;
		// press is a view id name such as low or mms, looked up in the app's own package.
		a.findViewById(a.getResources().getIdentifier(press, "id", a.getPackageName())).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		// null means the click started nothing; an explicit intent, such as the one for
		// InstallApp, has a component, and a player intent is printed as action and data URI.
		if (started == null)
			System.out.println("started: nothing");
		else if (started.getComponent() != null)
			System.out.println("started: " + started.getComponent().getShortClassName());
		else
			System.out.println("started: " + started.getAction() + " " + started.getData());
		System.out.println("finished: " + a.isFinishing());
	}
}
