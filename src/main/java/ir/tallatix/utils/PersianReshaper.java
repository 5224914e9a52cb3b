package ir.tallatix.utils;

/**
 * Replaces each Persian or Arabic letter with its contextual presentation form (isolated, final,
 * initial or medial), for devices that draw the letters unjoined.
 */
public class PersianReshaper
{
	// Each letter and, at the same index, its isolated form; the final, initial and medial forms
	// follow the isolated one in that order.
	private static final String LETTERS = "\u0621\u0622\u0623\u0624\u0625\u0626\u0627\u0628\u0629\u062A\u062B\u062C\u062D\u062E"
			+ "\u062F\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063A\u0641\u0642\u0643\u0644\u0645\u0646"
			+ "\u0647\u0648\u064A\u067E\u0686\u0698\u06A9\u06AF\u06CC";
	private static final String ISOLATED = "\uFE80\uFE81\uFE83\uFE85\uFE87\uFE89\uFE8D\uFE8F\uFE93\uFE95\uFE99\uFE9D\uFEA1\uFEA5"
			+ "\uFEA9\uFEAB\uFEAD\uFEAF\uFEB1\uFEB5\uFEB9\uFEBD\uFEC1\uFEC5\uFEC9\uFECD\uFED1\uFED5\uFED9\uFEDD\uFEE1\uFEE5"
			+ "\uFEE9\uFEED\uFEF1\uFB56\uFB7A\uFB8A\uFB8E\uFB92\uFBFC";
	// Letters that never join the letter after them: they have only isolated and final forms.
	private static final String NON_JOINING = "\u0622\u0623\u0624\u0625\u0627\u0629\u062F\u0630\u0631\u0632\u0648\u0698";
	// Alefs that merge with a lam before them, and the isolated form of each ligature.
	private static final String ALEFS = "\u0627\u0622\u0623\u0625";
	private static final String LAM_ALEFS = "\uFEFB\uFEF5\uFEF7\uFEF9";
	
	// How many forms the character has: 0 when it is no letter, 1 for hamza, which joins neither
	// way, 2 for a non-joining letter and 4 for the others.
	private static int forms(String text, int i)
	{
		// Positions outside the text count as no letter, so the text's ends act like spaces.
		if (i < 0 || i >= text.length() || LETTERS.indexOf(text.charAt(i)) < 0)
			return (0);
		if (text.charAt(i) == '\u0621')
			return (1);
		if (NON_JOINING.indexOf(text.charAt(i)) >= 0)
			return (2);
		return (4);
	}
	
	public static String reshape(String text)
	{
		StringBuilder shaped = new StringBuilder();
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			int count = forms(text, i);
			if (count == 0)
			{
				shaped.append(c);
				continue;
			}
			// Only a four-form letter joins forward. After a non-joining letter or hamza, this
			// letter starts anew.
			boolean joinsBefore = forms(text, i - 1) == 4;
			int alef = (c == '\u0644' && i + 1 < text.length()) ? ALEFS.indexOf(text.charAt(i + 1)) : -1;
			if (alef >= 0)
			{
				shaped.append((char) (LAM_ALEFS.charAt(alef) + (joinsBefore ? 1 : 0)));
				// Skips the alef, which the ligature already stands for.
				i++;
				continue;
			}
			// The next letter needs only to accept a join from behind, so non-joining letters
			// count too. Hamza and non-letters do not.
			boolean joinsAfter = forms(text, i + 1) > 1;
			int form = 0;
			if (joinsBefore && count > 1)
				form = 1;
			if (joinsAfter && count == 4)
				form = joinsBefore ? 3 : 2;
			shaped.append((char) (ISOLATED.charAt(LETTERS.indexOf(c)) + form));
		}
		return (shaped.toString());
	}
}
