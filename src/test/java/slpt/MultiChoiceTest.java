/*
 * Tests the multiple-choice screens: sequential, random, option and chapter. Most are opened with
 * fromHub so they receive the Intent the hub sends. answer ticks boxes by letter and presses btn1,
 * which scores and moves on. et3 holds the right letters and et4 the running score, which rises by
 * 2.0 for each right answer. btn3 reads "错题" until a wrong answer, then "重做错题", and steps back
 * through the questions answered wrongly.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static slpt.NavigationTest.fromHub;
import static slpt.NavigationTest.press;
import static slpt.NavigationTest.start;
import static slpt.NavigationTest.text;
import static slpt.NounTest.click;
import static slpt.NounTest.fling;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;

import com.example.slpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiChoiceTest {
	private static final int[] BOXES = { R.id.cheBox1, R.id.cheBox2, R.id.cheBox3, R.id.cheBox4, R.id.cheBox5 };

	/** Ticks the letters, then answers with btn1. */
	private static void answer(Activity a, String letters) {
		// performClick toggles a CheckBox, so a letter given twice would untick itself. The
		// letters must be distinct and lie between A and E.
		for (char c : letters.toCharArray())
			a.findViewById(BOXES[c - 'A']).performClick();
		click(a, R.id.btn1);
	}

	/**
	 * et3's text, such as "ACD", can be passed straight to answer.
	 */
	private static String right(Activity a) {
		return text(a, R.id.et3);
	}

	private static void assertScore(Activity a, String score) {
		// Only the start of et4 is compared, and its full text becomes the failure message.
		assertTrue(text(a, R.id.et4), text(a, R.id.et4).startsWith("当前得分：" + score));
	}

	@Test
	public void sequentialScoresGoesBackRedoesAndEnds() {
		MultiActivity a = fromHub(R.id.imView2, MultiActivity.class);
		// The sequential screen shows question 1 as soon as it is opened, without a btn1 press.
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + a.arrbankm[1][1]));
		answer(a, right(a));
		assertScore(a, "2.0");
		assertTrue(text(a, R.id.et1).startsWith("第2题"));
		String q2 = text(a, R.id.et1);
		// The score stays at 2.0, so "A" alone is wrong for question 2 and the redo button takes
		// its new label.
		answer(a, "A");
		assertScore(a, "2.0");
		assertEquals("重做错题", text(a, R.id.btn3));
		click(a, R.id.btn3);
		assertEquals(q2, text(a, R.id.et1));
		// After the redo, btn1 resumes past furthest question 3, so question 4 follows.
		answer(a, right(a));
		assertScore(a, "4.0");
		assertTrue(text(a, R.id.et1).startsWith("第4题"));
		fling(a, 300);
		assertTrue(text(a, R.id.et1).startsWith("第3题\n\t  " + a.arrbankm[3][1]));
		// Going on after going back lands on question 5, one past furthest question 4.
		fling(a, -300);
		assertTrue(text(a, R.id.et1).startsWith("第5题"));
		// The loop stops at the first dialog. The cap of 300 presses bounds it over the
		// 260-question bank.
		for (int i = 0; i < 300 && ShadowDialog.getLatestDialog() == null; i++)
			click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第260题"));
		// The end dialog's positive button closes the screen.
		press(NavigationTest.dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}

	@Test
	public void randomScoresAndRedoesWrongQuestion() {
		MulRandActivity a = fromHub(R.id.imView6, MulRandActivity.class);
		click(a, R.id.btn1);
		assertFalse(text(a, R.id.et1).contains("null"));
		answer(a, right(a));
		assertScore(a, "2.0");
		String wrong = text(a, R.id.et1);
		answer(a, "A");
		assertEquals("重做错题", text(a, R.id.btn3));
		click(a, R.id.btn3);
		assertEquals(wrong, text(a, R.id.et1));
		// btn4 reveals the reference answer in et2 during a redo as well.
		click(a, R.id.btn4);
		assertEquals(View.VISIBLE, a.findViewById(R.id.et2).getVisibility());
		answer(a, right(a));
		assertScore(a, "4.0");
	}

	@Test
	public void optionGoesBackAndJumpsBySeekBar() {
		MulOptionActivity a = start(MulOptionActivity.class);
		click(a, R.id.btn1);
		String q1 = text(a, R.id.et1);
		answer(a, right(a));
		assertScore(a, "2.0");
		fling(a, 300);
		assertEquals(q1, text(a, R.id.et1));
		// btn5 shows the seek bar. Progress 150 is expected to take the next btn1 press to row
		// 131.
		click(a, R.id.btn5);
		assertEquals(View.VISIBLE, a.findViewById(R.id.seekBar1).getVisibility());
		((android.widget.SeekBar) a.findViewById(R.id.seekBar1)).setProgress(150);
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第131题\n\t  " + a.arrbankm[131][1]));
		// The second btn5 press brings the bar back after the first hid it. Progress 300 runs past
		// the bank, which must give the finish toast and no "null" text.
		click(a, R.id.btn5);
		click(a, R.id.btn5);
		((android.widget.SeekBar) a.findViewById(R.id.seekBar1)).setProgress(300);
		click(a, R.id.btn1);
		assertEquals("试题做完，请查看成绩！！", ShadowToast.getTextOfLatestToast());
		assertFalse(text(a, R.id.et1).contains("null"));
	}

	@Test
	public void chapterChoiceMovesIntoChapterUntilItEnds() {
		OptionMulChapterActivity a = fromHub(R.id.imView1_2, OptionMulChapterActivity.class);
		click(a, R.id.imageView1_title);
		AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
		// The list holds 12 chapters. Item 11, the last, covers rows 251 to 260, which is ten
		// questions.
		assertEquals(12, list.getListView().getCount());
		shadowOf(list).clickOnItem(11);
		click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第1题\n\t  " + a.arrbankm[251][1]));
		answer(a, right(a));
		assertScore(a, "2.0");
		// Nine more presses reach chapter question 10, which is row 260, and the next press
		// finishes.
		for (int i = 0; i < 9; i++)
			click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第10题\n\t  " + a.arrbankm[260][1]));
		click(a, R.id.btn1);
		assertEquals("试题做完，请查看成绩！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tappingQuestionMagnifiesIt() {
		MultiActivity a = fromHub(R.id.imView2, MultiActivity.class);
		// Tapping the question starts MagniActivity with the question text under "data", and that
		// screen shows the same text.
		click(a, R.id.et1);
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(text(a, R.id.et1), intent.getStringExtra("data"));
		MagniActivity m = start(MagniActivity.class, intent);
		assertEquals(text(a, R.id.et1), ((EditText) m.findViewById(R.id.EditText1)).getText().toString());
	}

	@Test
	public void randomStopsAfterLastQuestion() {
		MulRandActivity a = fromHub(R.id.imView6, MulRandActivity.class);
		// 260 presses reach the last question. The 261st only toasts and leaves both the counter
		// and the question unchanged.
		for (int i = 0; i < 260; i++)
			click(a, R.id.btn1);
		assertTrue(text(a, R.id.et1).startsWith("第260题"));
		click(a, R.id.btn1);
		assertEquals("重新选题！", ShadowToast.getTextOfLatestToast());
		assertEquals("260/260", text(a, R.id.btn5));
		assertTrue(text(a, R.id.et1).startsWith("第260题"));
	}

	/** Answers the question on screen wrong and returns it. */
	private static String answerWrong(Activity a) {
		String question = text(a, R.id.et1);
		// Any letter other than a lone "A" answer makes a wrong answer, as in ExamTest.
		answer(a, right(a).equals("A") ? "B" : "A");
		return question;
	}

	@Test
	public void redoListHoldsEachWrongAnswerOnce() {
		MultiActivity a = fromHub(R.id.imView2, MultiActivity.class);
		click(a, R.id.btn1);
		assertEquals("错题", text(a, R.id.btn3));
		String first = answerWrong(a);
		// The 100 presses move far enough that the second wrong answer is on a different question.
		for (int i = 0; i < 100; i++)
			click(a, R.id.btn1);
		String second = answerWrong(a);
		// Redo walks from the newest wrong question to the oldest. Past the oldest it stays there,
		// so each wrong question is listed once.
		click(a, R.id.btn3);
		assertEquals(second, text(a, R.id.et1));
		click(a, R.id.btn3);
		assertEquals(first, text(a, R.id.et1));
		click(a, R.id.btn3);
		assertEquals(first, text(a, R.id.et1));

		MulOptionActivity o = start(MulOptionActivity.class);
		click(o, R.id.btn1);
		String wrong = answerWrong(o);
		for (int i = 0; i < 100; i++)
			click(o, R.id.btn1);
		// With one wrong question, both btn3 presses must show that same question.
		click(o, R.id.btn3);
		assertEquals(wrong, text(o, R.id.et1));
		click(o, R.id.btn3);
		assertEquals(wrong, text(o, R.id.et1));
	}

	@Test
	public void moreThanHundredWrongAnswersAreAllKept() {
		for (Activity a : new Activity[] { start(MulOptionActivity.class),
				fromHub(R.id.imView6, MulRandActivity.class),
				fromHub(R.id.imView1_2, OptionMulChapterActivity.class) }) {
			// 101 answers of plain "A" make more than 100 answers. The redo label must still
			// appear on each of the three screens.
			for (int i = 0; i < 101; i++)
				answer(a, "A");
			assertEquals("重做错题", text(a, R.id.btn3));
		}
	}

	@Test
	public void turningTheScreenKeepsTheQuiz() {
		// setup runs the whole start-up sequence. After configurationChange the test reads c.get()
		// again, because the controller may hand back a recreated activity that must keep the
		// score and question.
		ActivityController<MultiActivity> c = Robolectric.buildActivity(MultiActivity.class).setup();
		answer(c.get(), right(c.get()));
		Configuration landscape = new Configuration(c.get().getResources().getConfiguration());
		landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
		c.configurationChange(landscape);
		assertScore(c.get(), "2.0");
		assertTrue(text(c.get(), R.id.et1).startsWith("第2题"));
	}
}
