/*
 * Tests the single-choice screens against the bank that BankLoader reads from single.txt. The
 * expected stems (column 1) and answer letters (column 8) therefore come from the same asset the
 * screens load. choose presses the radio button for a letter, and btn1 scores and moves on. et4
 * shows the score, 1.0 per right answer, and the rate. btn3 redoes a wrongly answered question,
 * and the tests check which questions count as wrong.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static slpt.NavigationTest.fromHub;
import static slpt.NavigationTest.start;
import static slpt.NavigationTest.text;
import static slpt.NounTest.click;
import static slpt.NounTest.fling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.example.slpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleChoiceTest {
	private static final int[] RADIO = { R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5 };
	/**
	 * Row 0 stays empty because BankLoader fills rows from 1. Nine columns hold the number plus at
	 * most eight tab-separated fields.
	 */
	private final String[][] bank = new String[1000][9];

	{
		// The instance initializer runs once per test, because JUnit creates a new instance for
		// each test method.
		BankLoader.load(RuntimeEnvironment.getApplication(), "single.txt", bank);
	}

	private static void choose(Activity a, String letter) {
		// indexOf maps A to E onto 0 to 4. Any other letter gives -1, and the array read throws.
		click(a, RADIO["ABCDE".indexOf(letter)]);
	}

	private static String wrong(String letter) {
		return letter.equals("A") ? "B" : "A";
	}

	@Test
	public void sequentialScoresAnswersAndRedoesWrongOne() {
		SingActivity a = fromHub(R.id.imView1, SingActivity.class);
		// One right answer gives 1.0 and 100%, and a wrong second one gives 1.0 and 50%.
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).contains(bank[1][1]));
		choose(a, bank[1][8]);
		click(a, R.id.btn1);
		assertEquals("当前得分：1.0\n正  确  率：100%", text(a, R.id.et4));
		choose(a, wrong(bank[2][8]));
		click(a, R.id.btn1);
		assertEquals("当前得分：1.0\n正  确  率：50%", text(a, R.id.et4));
		assertEquals("重做错题", text(a, R.id.btn3));
		// Redo reshows question 2. Answering it right raises the score to 2.0.
		click(a, R.id.btn3);
		assertTrue(text(a, R.id.et1).startsWith("第2题\n\t  " + bank[2][1]));
		choose(a, bank[2][8]);
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et4).startsWith("当前得分：2.0"));
	}

	@Test
	public void randomFlingBackShowsEarlierQuestionWithItsOwnAnswer() {
		SingRandActivity a = fromHub(R.id.imView5, SingRandActivity.class);
		click(a, R.id.btn1);
		int k = 1;
		// The loop stops at the first pair of drawn questions with different answer letters, so
		// the earlier answer cannot also be right for the later question.
		do {
			click(a, R.id.btn1);
			k++;
		} while (bank[a.arrRand[k]][8].equals(bank[a.arrRand[k - 1]][8]));
		// Flinging back shows question k - 1 with its own answer in et2 and et3, and answering it
		// scores 1.0.
		fling(a, 300);
		String[] row = bank[a.arrRand[k - 1]];
		assertTrue(text(a, R.id.et1).startsWith("第" + (k - 1) + "题\n\t  " + row[1]));
		assertTrue(text(a, R.id.et2).contains("答  案：" + row[8] + "\n"));
		assertEquals(row[8], text(a, R.id.et3));
		choose(a, row[8]);
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et4).startsWith("当前得分：1.0"));
	}

	/** A right answer left standing when going back is no mistake; a wrong one records the question shown. */
	@Test
	public void flingBackRecordsOnlyWrongShownQuestion() {
		SingActivity a = fromHub(R.id.imView1, SingActivity.class);
		click(a, R.id.btn1);
		choose(a, bank[1][8]);
		click(a, R.id.btn1);
		// The right answer chosen on question 2 is left standing when going back, and it must not
		// be recorded as a mistake.
		choose(a, bank[2][8]);
		fling(a, 300);
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + bank[1][1]));
		// A wrong choice on question 1 followed by a fling is recorded. Both btn3 presses show
		// only question 1.
		choose(a, wrong(bank[1][8]));
		fling(a, 300);
		click(a, R.id.btn3);
		click(a, R.id.btn3);
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + bank[1][1]));
		for (Activity b : new Activity[] { fromHub(R.id.imView5, SingRandActivity.class),
				start(SingOptionActivity.class) }) {
			click(b, R.id.btn1);
			click(b, R.id.btn1);
			// On the random and option screens, a right answer left standing must not turn btn3
			// red.
			choose(b, text(b, R.id.et3));
			fling(b, 300);
			assertTrue(((Button) b.findViewById(R.id.btn3)).getCurrentTextColor() != Color.RED);
		}
	}

	@Test
	public void randomStopsAfterLastQuestion() {
		SingRandActivity a = fromHub(R.id.imView5, SingRandActivity.class);
		// 421 presses cover all 420 questions plus one past the end.
		for (int i = 0; i <= 420; i++)
			click(a, R.id.btn1);
		assertEquals("重新选择试题", ShadowToast.getTextOfLatestToast());
		assertEquals("420/420", text(a, R.id.btn5));
	}

	@Test
	public void optionStopsOnLastQuestion() {
		SingOptionActivity a = start(SingOptionActivity.class);
		for (int i = 0; i <= 420; i++)
			click(a, R.id.btn1);
		assertEquals("试题做完，请看成绩！", ShadowToast.getTextOfLatestToast());
		assertTrue(text(a, R.id.et1).startsWith("第420题\n\t  " + bank[420][1]));
		assertEquals("420/420", text(a, R.id.btn5));
	}

	@Test
	public void chapterChoiceMovesNextQuestionIntoChapter() {
		OptionSingChapterActivity a = fromHub(R.id.imView1_1, OptionSingChapterActivity.class);
		click(a, R.id.imageView1_title);
		// Item 2 is the third chapter, rows 56 to 85, which makes thirty questions, so the counter
		// reads 1/30.
		shadowOf(NavigationTest.dialog()).clickOnItem(2);
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + bank[56][1]));
		assertEquals("1/30", text(a, R.id.btn5));
		click(a, R.id.btn4);
		assertEquals(View.VISIBLE, a.findViewById(R.id.et2).getVisibility());
		// A wrong answer moves on to row 57. Redo then brings back row 56 with its answer in et3.
		choose(a, wrong(bank[56][8]));
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).contains(bank[57][1]));
		click(a, R.id.btn3);
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + bank[56][1]));
		assertEquals(bank[56][8], text(a, R.id.et3));
	}

	@Test
	public void tappingQuestionOpensMagni() {
		SingActivity a = fromHub(R.id.imView1, SingActivity.class);
		click(a, R.id.btn1);
		click(a, R.id.et1);
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(MagniActivity.class.getName(), intent.getComponent().getClassName());
		// The Intent carries the question text exactly as shown, and that text must contain no
		// "null".
		assertEquals(text(a, R.id.et1), intent.getStringExtra("data"));
		assertFalse(text(a, R.id.et1).contains("null"));
	}

	@Test
	public void chapterScreenWithoutChapterRunsOverWholeBank() {
		OptionSingChapterActivity a = fromHub(R.id.imView1_1, OptionSingChapterActivity.class);
		// With no chapter chosen, the chapter screen runs over all 420 rows and ends like the
		// option screen.
		for (int i = 0; i <= 420; i++)
			click(a, R.id.btn1);
		assertEquals("试题做完，请看成绩！", ShadowToast.getTextOfLatestToast());
		assertTrue(text(a, R.id.et1).startsWith("第420题\n\t  " + bank[420][1]));
		assertEquals("420/420", text(a, R.id.btn5));
	}
}
