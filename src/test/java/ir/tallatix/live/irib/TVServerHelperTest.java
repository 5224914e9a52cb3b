/*
 * Stores two channels through both addServer forms, then reads, updates and removes them, checking
 * counts and values at each step.
 */
package ir.tallatix.live.irib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TVServerHelperTest
{
	@Test
	public void storesUpdatesAndRemovesChannels()
	{
		TVServerHelper helper = new TVServerHelper(RuntimeEnvironment.getApplication());
		helper.addServer(new TVServer(0, "شبکه یک", "1", "rtmp://tv/1a", "rtmp://tv/1b", "", "mms://tv/1"));
		SQLiteDatabase db = helper.getWritableDatabase();
		// The second form writes into the caller's database; the insert is kept only because the
		// transaction is marked successful before it ends.
		db.beginTransaction();
		helper.addServer(db, new TVServer(0, "شبکه دو", "2", "rtmp://tv/2a", "", "rtmp://tv/2c", ""));
		db.setTransactionSuccessful();
		db.endTransaction();
		
		List<TVServer> all = helper.getAllTVServers();
		// getAllTVServers returns rows in insertion order here, so the second channel is at index
		// 1 and its empty addresses come back as "".
		assertEquals(2, all.size());
		TVServer second = all.get(1);
		assertEquals("شبکه دو", second.getName());
		assertEquals("2", second.getChID());
		assertEquals("rtmp://tv/2a", second.getQ1());
		assertEquals("", second.getQ2());
		assertEquals("rtmp://tv/2c", second.getQ3());
		assertEquals("", second.getQ4());
		TVServer first = helper.getServer(all.get(0).getID());
		assertEquals("شبکه یک", first.getName());
		assertEquals("mms://tv/1", first.getQ4());
		
		first.setQ3("rtmp://tv/1c");
		assertEquals(1, helper.updateServer(first));
		assertEquals("rtmp://tv/1c", helper.getServer(first.getID()).getQ3());
		// updateServer returns the number of rows changed, 0 for an id with no row, and getServer
		// then gives null for that id.
		assertEquals(0, helper.updateServer(new TVServer(999, "", "", "", "", "", "")));
		assertNull(helper.getServer(999));
		
		helper.removeTVServer(first);
		assertEquals(1, helper.getAllTVServers().size());
		assertEquals("2", helper.getAllTVServers().get(0).getChID());
		helper.removeAll();
		assertTrue(helper.getAllTVServers().isEmpty());
	}
}
