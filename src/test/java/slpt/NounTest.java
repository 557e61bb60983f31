/*
 * Holds the click, type and fling helpers the other test classes import, and tests the random,
 * option and chapter term screens. Terms are self-scored: btn4 shows the reference answer, a
 * number typed into et3 counts when et3 is clicked, and et4 shows the score, the full marks of 2
 * and the rate. A chapter picked from the list behind imageView1_title limits which bank rows
 * arrbanku supplies. btn5 shows a counter and toggles a seek bar for jumping.
 */
package slpt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static slpt.NavigationTest.dialog;
import static slpt.NavigationTest.start;
import static slpt.NavigationTest.text;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.slpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NounTest {

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling runs the Runnables the click handler posted before the test reads the views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Only sets text. Nothing is scored until the test clicks et3 separately.
	 */
	static void type(Activity activity, int id, String value) {
		((TextView) activity.findViewById(id)).setText(value);
	}

	/** A horizontal fling: dx > 0 (to the right) goes back, dx < 0 goes on. */
	static void fling(Activity activity, float dx) {
		// Three events share downTime t, so they form one gesture at y = 300. Down at x = 200, a
		// move halfway 10 ms later, and up at 200 + dx after 20 ms. With dx = -300 that is 200, 50
		// and -100. They go straight to the activity's onTouchEvent, bypassing the view tree.
		long t = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200 + dx / 2, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200 + dx, 300, 0));
	}

	@Test
	public void randomTermsKeepRangeAnswerAndSelfScore() {
		NounRandActivity noun = start(NounRandActivity.class);
		click(noun, R.id.imageView1_title);
		// Item 0 is the first chapter, rows 1 to 10, so the first drawn term must be one of those
		// rows.
		shadowOf(dialog()).clickOnItem(0);
		click(noun, R.id.btn1);
		String first = text(noun, R.id.et1);
		boolean inRange = false;
		for (int row = 1; row <= 10; row++) {
			inRange |= first.equals("第1题\n\t  " + noun.arrbanku[row][1]);
		}
		assertTrue(first, inRange);
		click(noun, R.id.btn4);
		type(noun, R.id.et3, "2");
		// Typing 2 and clicking gives full marks. Clicking again must not count the score twice,
		// so et4 is unchanged.
		click(noun, R.id.et3);
		assertEquals("得    分：2.0\n满    分：2\n得分率：100 %", text(noun, R.id.et4));
		click(noun, R.id.et3);
		assertEquals("得    分：2.0\n满    分：2\n得分率：100 %", text(noun, R.id.et4));
		type(noun, R.id.et5, "体液的定义");
		click(noun, R.id.btn1);
		// btn2 steps back to term 1 with its answer restored under the answer header.
		click(noun, R.id.btn2);
		assertEquals(first, text(noun, R.id.et1));
		assertEquals("第1题  答卷\n\t  体液的定义", text(noun, R.id.et5));
		click(noun, R.id.btn1);
		click(noun, R.id.btn2);
		// Term 2's answer box may only hold term 1's answer if the random draw picked the same row
		// twice.
		assertTrue(noun.arrRand[1] == noun.arrRand[2]
				|| !text(noun, R.id.et5).contains("体液的定义"));
		// Presses continue to chapter term 10. The next press toasts "重新选择试题" and the screen stays
		// on term 10.
		for (int i = 3; i < 10; i++) {
			click(noun, R.id.btn1);
		}
		click(noun, R.id.btn1);
		assertEquals("重新选择试题", ShadowToast.getTextOfLatestToast());
		assertTrue(text(noun, R.id.et1).startsWith("第10题"));
	}

	@Test
	public void optionTermsInOrderAndFlingBack() {
		NounOptionActivity noun = start(NounOptionActivity.class);
		click(noun, R.id.btn1);
		assertEquals("第1题\n\t  体液", text(noun, R.id.et1));
		// Two clicks on an empty et3 score 0.0 out of 2, a rate of 0 %.
		click(noun, R.id.et3);
		click(noun, R.id.et3);
		assertEquals("得    分：0.0\n满    分：2\n得分率：0 %", text(noun, R.id.et4));
		// radiobtn1 switches the term to its English form, and a second press is expected to
		// switch it back.
		click(noun, R.id.radiobtn1);
		assertEquals("第1题\n\t  body fluid", text(noun, R.id.et1));
		click(noun, R.id.radiobtn1);
		type(noun, R.id.et5, "人体内的液体");
		click(noun, R.id.btn1);
		assertEquals("第2题\n\t  细胞外液", text(noun, R.id.et1));
		fling(noun, 300);
		assertEquals("第1题\n\t  体液", text(noun, R.id.et1));
		assertEquals("第1题  答卷\n\t  人体内的液体", text(noun, R.id.et5));
		fling(noun, -300);
		// Going on from term 1 lands past furthest term 2. Going back then shows term 2, whose box
		// must not carry term 1's answer.
		fling(noun, 300);
		assertEquals("第2题\n\t  细胞外液", text(noun, R.id.et1));
		assertFalse(text(noun, R.id.et5).contains("人体内的液体"));
	}

	@Test
	public void chapterChoiceStartsAtItsFirstTermAndStopsAtItsEnd() {
		OptionNounChapterActivity noun = start(OptionNounChapterActivity.class);
		click(noun, R.id.imageView1_title);
		// Item 11 is the last chapter, rows 186 to 190. The fifth press runs past its end, so the
		// screen stays on term 5 with the counter at 5/5.
		shadowOf(dialog()).clickOnItem(11);
		click(noun, R.id.btn1);
		assertEquals("第1题\n\t  " + noun.arrbanku[186][1], text(noun, R.id.et1));
		for (int i = 0; i < 5; i++) {
			click(noun, R.id.btn1);
		}
		assertEquals("第5题\n\t  " + noun.arrbanku[190][1], text(noun, R.id.et1));
		assertEquals("5/5", ((TextView) noun.findViewById(R.id.btn5)).getText().toString());
		// Choosing chapter 0 restarts the numbering at 1 and the counter at 1/10.
		click(noun, R.id.imageView1_title);
		shadowOf(dialog()).clickOnItem(0);
		click(noun, R.id.btn1);
		assertEquals("第1题\n\t  体液", text(noun, R.id.et1));
		assertEquals("1/10", text(noun, R.id.btn5));
	}

	@Test
	public void chapterTermsKeepAnswersAndScoreBox() {
		OptionNounChapterActivity noun = start(OptionNounChapterActivity.class);
		click(noun, R.id.btn1);
		click(noun, R.id.et3);
		click(noun, R.id.et3);
		assertEquals("得    分：0.0\n满    分：2\n得分率：0 %", text(noun, R.id.et4));
		type(noun, R.id.et5, "人体内的液体");
		click(noun, R.id.btn1);
		fling(noun, 300);
		fling(noun, -300);
		fling(noun, 300);
		assertEquals("第2题\n\t  细胞外液", text(noun, R.id.et1));
		assertFalse(text(noun, R.id.et5).contains("人体内的液体"));
	}

	@Test
	public void chapterSeekBarStaysInTheChosenRows() {
		OptionNounChapterActivity noun = start(OptionNounChapterActivity.class);
		SeekBar bar = noun.findViewById(R.id.seekBar1);
		click(noun, R.id.btn5);
		// With no chapter chosen, progress 300 followed by btn2 shows row 190's term as question
		// 1.
		bar.setProgress(300);
		click(noun, R.id.btn2);
		assertEquals("第1题\n\t  人绒毛膜促性腺激素", text(noun, R.id.et1));
		click(noun, R.id.imageView1_title);
		shadowOf(dialog()).clickOnItem(11);
		click(noun, R.id.btn5);
		click(noun, R.id.btn5);
		// After chapter 11 is chosen the bar must stay inside rows 186 to 190, so progress 180
		// lands on a term from that chapter.
		bar.setProgress(180);
		click(noun, R.id.btn1);
		assertEquals("第1题\n\t  着床", text(noun, R.id.et1));
	}

	@Test
	public void optionTermsStopOnTerm190() {
		NounOptionActivity noun = start(NounOptionActivity.class);
		// 190 presses reach the last term, and the next press gives the finish toast.
		for (int i = 0; i < 190; i++) {
			click(noun, R.id.btn1);
		}
		assertEquals("第190题\n\t  人绒毛膜促性腺激素", text(noun, R.id.et1));
		click(noun, R.id.btn1);
		assertEquals("试题做完，请查看成绩！", ShadowToast.getTextOfLatestToast());
		// Resetting the toast record proves that the fling raised a new finish toast rather than
		// leaving the old one.
		ShadowToast.reset();
		fling(noun, -300);
		assertEquals("试题做完，请查看成绩！", ShadowToast.getTextOfLatestToast());
		assertEquals("第190题\n\t  人绒毛膜促性腺激素", text(noun, R.id.et1));
		// At the end, btn2 also only toasts and keeps term 190 on screen.
		click(noun, R.id.btn2);
		assertEquals("重新选择试题", ShadowToast.getTextOfLatestToast());
		assertEquals("第190题\n\t  人绒毛膜促性腺激素", text(noun, R.id.et1));
		NounOptionActivity dragged = start(NounOptionActivity.class);
		click(dragged, R.id.btn5);
		((SeekBar) dragged.findViewById(R.id.seekBar1)).setProgress(300);
		ShadowToast.reset();
		click(dragged, R.id.btn1);
		assertEquals("试题做完，请查看成绩！", ShadowToast.getTextOfLatestToast());
	}
}
