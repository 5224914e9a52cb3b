package ir.tallatix.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PersianReshaperTest
{
	@Test
	public void joinsLettersByTheirNeighbours()
	{
		// lam-alef: one ligature, final after a joining letter, isolated after a space
		assertEquals("\uFEB3\uFEFC\uFEE1", PersianReshaper.reshape("سلام"));
		assertEquals("\uFEF5 \uFEFB", PersianReshaper.reshape("لآ لا"));
		// a letter after one that never joins forward starts anew
		assertEquals("\uFEA9\uFEE3\uFEE2", PersianReshaper.reshape("دمم"));
		// hamza joins neither way
		assertEquals("\uFE8F\uFE80\uFE8F", PersianReshaper.reshape("بءب"));
		// a Latin letter between two Persian ones breaks the joining
		assertEquals("\uFB8Ea\uFBFC", PersianReshaper.reshape("کaی"));
	}
}
